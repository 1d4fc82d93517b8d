/*
 * Carries the answer to a historic-data request: identity fields, ack number, codes, a snapshot
 * time and two byte payloads. Both payloads share one record layout. Two parallel walkers decode
 * them, one into HistoricDataItem objects and one into RateVo objects. The public combiners decode
 * every persistent record and append only the first transient record, so a caller gets the
 * persistent records followed by at most one transient record.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * @description Respond for the initial historic data request
 */
public class InitialHistoricDataResult extends DataWrapper {

    /**
     * Serial id
     */
    private static final long serialVersionUID = 4988033764591565573L;

    /**
     * acknowledged sequence number
     */
    private int ackNum;

    /**
     * time scale reference
     */
    private String timeScaleCode;

    /**
     * rate code reference
     */
    private String rateCode;

    /**
     * Payload of consecutive records, each made of:
     * scaleCode, rateCode, recordTime, bidOpen, bidHigh, bidLow, bidClose, askOpen, askHigh, askLow, askClose
     * recordTime: 8-byte long of milliseconds
     * other fields: 4-byte content length followed by the text content
     */
    private byte[] persistentData;
    /**
     * Uses the same record layout as persistentData; the combining methods read only its first
     * record.
     */
    private byte[] transientData;

    /**
     * snapshot time
     */
    private Date snapshotTime;

    public InitialHistoricDataResult(String coCode, String userCode, String userType ,final int ackNum, final String timeScaleCode, final String rateCode, final byte[] persistentData,
            final byte[] transientData, final Date snapshotTime) {
        super(coCode, userCode, userType);
        this.ackNum = ackNum;
        this.timeScaleCode = timeScaleCode;
        this.rateCode = rateCode;
        this.persistentData = persistentData;
        this.transientData = transientData;
        this.snapshotTime = snapshotTime;
    }

    public int getAckNum() {
        return ackNum;
    }

    public void setAckNum(final int ackNum) {
        this.ackNum = ackNum;
    }

    public String getTimeScaleCode() {
        return timeScaleCode;
    }

    public void setTimeScaleCode(final String timeScaleCode) {
        this.timeScaleCode = timeScaleCode;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(final String rateCode) {
        this.rateCode = rateCode;
    }

    public byte[] getPersistentData() {
        return persistentData;
    }

    public void setPersistentData(final byte[] persistentData) {
        this.persistentData = persistentData;
    }

    public byte[] getTransientData() {
        return transientData;
    }

    public void setTransientData(final byte[] transientData) {
        this.transientData = transientData;
    }

    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public void setSnapshotTime(final Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    @Override
    public String toString() {
        return "InitialHistoricDataResult [" +
            "coCode=" + coCode + ", " +
            "userCode=" + userCode + ", " +
            "userType=" + userType + ", " +
            "ackNum=" + ackNum + ", " +
            "timeScaleCode=" + timeScaleCode + ", " +
            "rateCode=" + rateCode + ", " +
            "persistentData=" + Arrays.toString(persistentData) + ", " +
            "transientData=" + Arrays.toString(transientData) + ", " +
            "snapshotTime=" + snapshotTime + "]";
    }

	/**
	 * @description this method will get the combined persistent data and the transient data
	 * @return ArrayList
	 */
	public ArrayList<HistoricDataItem> getHistoricDataItem(){
		// select the persistent data
		
		ArrayList<HistoricDataItem> persistentArray = getHistoricData(persistentData);
		
		// persistentData must be non-null because its length is read. A null or empty
		// transientData adds nothing; otherwise the first decoded transient record is appended.
		if(transientData != null && transientData.length > 0){
			// append the first transient record
			persistentArray.add(getHistoricData(transientData).get(0));
		}
		return persistentArray;
	}
	
	/**
	 * Walks the payload record by record, using c as the offset inside the current record and
	 * adding it to index once all eleven fields are read. For example, if every text field is 3
	 * bytes long, a record takes 10 × (4 + 3) + 8 = 78 bytes, so the second record starts at index
	 * 78.
	 */
	private ArrayList<HistoricDataItem> getHistoricData(byte[] resultData){
		ArrayList<HistoricDataItem> historicDataItems = new ArrayList<HistoricDataItem>();
		int index = 0;
		int count = resultData.length;
		// Stops when fewer than two bytes remain; the payload must end on a record boundary,
		// because a cut-off record makes System.arraycopy throw.
		while(index < count-1){
			int c = 0;
			HistoricDataItem  hdi = new HistoricDataItem();
			for(int i=0;i<11;i++){
				// Field 2 is the record time: an 8-byte value converted by Tools.bytes2long and
				// used as epoch milliseconds.
				if(i==2){
					// record time as 8-byte long
					byte[] dateBuf = new byte[8];
					System.arraycopy(resultData, index+c, dateBuf, 0, 8);
					long date = Tools.bytes2long(dateBuf);
					hdi.recordTime = new Date(date);
					c+=8;
				}
				else{
					// Every other field is a 4-byte length read with Tools.bytes2int, followed by
					// that many bytes of text decoded with the platform default charset.
					byte[] lenBuf = new byte[4];
					System.arraycopy(resultData, index+c, lenBuf, 0, 4);
					int len = Tools.bytes2int(lenBuf);
					c+=4;
					byte[] contentBuf = new byte[len];
					System.arraycopy(resultData, index+c, contentBuf, 0, len);
					String content = new String(contentBuf);
					// Passes fields 0, 1 and 3 to 10 to setValueByIndex, which parses the prices
					// with BigDecimal.
					hdi.setValueByIndex(content, i);
					c+=len;
				}
			}
			index+=c;
			
			historicDataItems.add(hdi);
		}
		return historicDataItems;
	}
	
	/**
	 * Combines records the same way as getHistoricDataItem but yields RateVo objects: persistent
	 * records first, then at most one transient record.
	 */
	public ArrayList<RateVo> getHistoricDataRateVoList(){
		// select the persistent data
		
		ArrayList<RateVo> persistentArray = getHistoricDataRateVo(persistentData);
		
		if(transientData != null && transientData.length > 0){
			// append the first transient record
			persistentArray.add(getHistoricDataRateVo(transientData).get(0));
		}
		return persistentArray;
	}
	
	/**
	 * Decodes with the same layout and offsets as getHistoricData; only the destination object
	 * differs.
	 */
	private ArrayList<RateVo> getHistoricDataRateVo(byte[] resultData){
		ArrayList<RateVo> rateVoList = new ArrayList<RateVo>();
		int index = 0;
		int count = resultData.length;
		while(index < count-1){
			int c = 0;
			RateVo rateVo = new RateVo();
			for(int i=0;i<11;i++){
				if(i==2){
					// record time as 8-byte long
					byte[] dateBuf = new byte[8];
					System.arraycopy(resultData, index+c, dateBuf, 0, 8);
					long date = Tools.bytes2long(dateBuf);
					// The record time becomes the RateVo last-update time.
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
					// Indexes 0 and 1 fill the codes, 3 to 6 the bid open, high, low and close,
					// and 7 to 10 the matching ask prices; BigDecimal throws NumberFormatException
					// on non-numeric text.
					if(i == 0){
						rateVo.setTimeScaleCode(content);
					}else if(i == 1){
						rateVo.setRateCode(content);
					}else if(i == 3){
						rateVo.setOpenBid(new BigDecimal(content));
					}else if(i == 4){
						rateVo.setHighBid(new BigDecimal(content));
					}else if(i == 5){
						rateVo.setLowBid(new BigDecimal(content));
					}else if(i == 6){
						rateVo.setCloseBid(new BigDecimal(content));
					}else if(i == 7){
						rateVo.setOpenAsk(new BigDecimal(content));
					}else if(i == 8){
						rateVo.setHighAsk(new BigDecimal(content));
					}else if(i == 9){
						rateVo.setLowAsk(new BigDecimal(content));
					}else if(i == 10){
						rateVo.setCloseAsk(new BigDecimal(content));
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
