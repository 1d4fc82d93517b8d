/*
 * Carries the answer to a tick-data request as one byte payload of consecutive tick records. The
 * payload can be decoded into TickDataItem objects or into RateVo objects. Both decoders walk the
 * same layout with the same offsets, so a change to the wire format must be made in both.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * @description Respond for the initial tick data request
 */
public class InitialTickDataResult extends DataWrapper {

    /**
     * Serial id
     */
    private static final long serialVersionUID = 5274645580409149253L;

    /**
     * data body of byte[]
     * Payload of consecutive records, each made of:
     * rateCode, bidValue, askValue, lastUpdateTime
     * rateCode, bidValue, askValue: 4-byte content length followed by the text content
     * lastUpdateTime: 8-byte long of milliseconds
     */
    private byte[] resultData;

    public InitialTickDataResult(String coCode, String userCode, String userType ,byte[] resultData) {
        super(coCode, userCode, userType);
        this.resultData = resultData;
    }

    public byte[] getResultData() {
        return resultData;
    }

    public void setResultData(final byte[] resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        return "InitialTickDataResult [" +
            "coCode=" + coCode + ", " +
            "userCode=" + userCode + ", " +
            "userType=" + userType + ", " +
            "resultData=" + Arrays.toString(resultData) + "]";
    }

	/**
	 * Reads four fields per record: rate code, bid and ask, each a 4-byte length plus text, then
	 * an 8-byte time. For example, a 6-byte rate code with 7-byte bid and ask takes
	 * (4+6)+(4+7)+(4+7)+8 = 40 bytes, so the next record starts 40 bytes later. resultData must be
	 * non-null and end on a record boundary, or System.arraycopy throws.
	 */
	public ArrayList<TickDataItem> getTickDataItem(){
		ArrayList<TickDataItem> td = new ArrayList<TickDataItem>();
		int index = 0;
		int count = resultData.length;
		// Stops when fewer than two bytes remain, so an empty payload gives an empty list.
		while(index < count-1){
			int c = 0;
			TickDataItem  tdi = new TickDataItem();
			for(int i=0;i<4;i++){
				if(i==3){
					// here is the last update lastUpdateTime
					byte[] dateBuf = new byte[8];
					System.arraycopy(resultData, index+c, dateBuf, 0, 8);
					long date = Tools.bytes2long(dateBuf);
					tdi.lastUpdateTime = new Date(date);
					c+=8;
				}
				else{
					byte[] lenBuf = new byte[4];
					System.arraycopy(resultData, index+c, lenBuf, 0, 4);
					int len = Tools.bytes2int(lenBuf);
					c+=4;
					byte[] contentBuf = new byte[len];
					System.arraycopy(resultData, index+c, contentBuf, 0, len);
					String content = new String(contentBuf);
					// Fields 0 to 2 go through TickDataItem.setValueByIndex; their text is decoded
					// with the platform default charset.
					tdi.setValueByIndex(content, i);
					c+=len;
				}
			}
			index+=c;
			
			td.add(tdi);
		}
		return td;
	}
	/**
	 * 
	 * @return ArrayList<RateVo>: get rateVo list from resultData
	 */
	public ArrayList<RateVo> getTickDataRateVoList(){
		// Fills the rate code, bid and ask from fields 0 to 2 and the last update time from field
		// 3; prices are parsed with BigDecimal, which throws NumberFormatException on non-numeric
		// text.
		ArrayList<RateVo> rateVoList = new ArrayList<RateVo>();
		
		int index = 0;
		int count = resultData.length;
		while(index < count-1){
			int c = 0;
			
			RateVo rateVo = new RateVo();
			for(int i=0;i<4;i++){
				if(i==3){
					// here is the last update lastUpdateTime
					byte[] dateBuf = new byte[8];
					System.arraycopy(resultData, index+c, dateBuf, 0, 8);
					long date = Tools.bytes2long(dateBuf);
					rateVo.setLastUdt(new Date(date));
					c+=8;
				}
				else{
					byte[] lenBuf = new byte[4];
					System.arraycopy(resultData, index+c, lenBuf, 0, 4);
					int len = Tools.bytes2int(lenBuf);
					c+=4;
					byte[] contentBuf = new byte[len];
					System.arraycopy(resultData, index+c, contentBuf, 0, len);
					String content = new String(contentBuf);
					
					if(i == 0){
						rateVo.setRateCode(content);
					}else if(i == 1){
						rateVo.setBid(new BigDecimal(content));
					}else if(i == 2){
						rateVo.setAsk(new BigDecimal(content));
					}
					
					c+=len;
				}
			}
			index+=c;
			
			rateVoList.add(rateVo);
		}
		return rateVoList;
	}
	
}
