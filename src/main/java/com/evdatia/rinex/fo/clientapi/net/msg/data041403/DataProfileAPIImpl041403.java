/*
 * Writes a contract record into a ByteBuffer as a fixed sequence of typed fields through
 * WebMsgUtil, and builds a new ContractVo by reading that same sequence back. The writer and the
 * reader are a matched pair. The reader takes fields only by their order from the buffer, so each
 * position and numeric code on the write side must equal the one on the read side. A field added,
 * removed or moved in one method has to be mirrored at the same point in the other.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041403;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.data041402.DataProfileAPIImpl041402;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;

import java.math.BigDecimal;

public class DataProfileAPIImpl041403 extends DataProfileAPIImpl041402 {
	public DataProfileAPIImpl041403() {}

	/**
	 * Writes sixteen fields in a fixed order. The numeric code before each value is the code
	 * getContractVo uses to read that slot back; there, for example, code 6 is cast to String and
	 * code 11 to BigDecimal.
	 */
	public void writeContractVo( ContractVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		// Only the first field written gets the trailing true argument, and only the last field
 		// read in getContractVo gets it. A new field placed before cont or after lastUdtUsr
 		// therefore means moving that argument.
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCont(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getContGrp(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getType(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 5, p_objVo.getDps(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 3, p_objVo.getLotSize(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getLotUnit(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getContCcy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getPlCcy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getQuoteMtd(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getRateCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getTickAmt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 5, p_objVo.getTcat(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 9, p_objVo.getEtrade(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getStatus(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getLastUdt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer ); 
	}

	/**
	 * Returns a fresh ContractVo on each call, filled by sixteen reads that each take the next
	 * field from the buffer. Each cast must match the type getRecField returns for that slot, or
	 * it throws ClassCastException.
	 */
	public ContractVo getContractVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		ContractVo l_objVo = new ContractVo();
 
 		l_objVo.setCont( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setContGrp( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setType( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setDps( (Short)WebMsgUtil.getRecField( (short) 5, p_objByteBuffer ) ); 
 		l_objVo.setLotSize( (Integer)WebMsgUtil.getRecField( (short) 3, p_objByteBuffer ) ); 
 		l_objVo.setLotUnit( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setContCcy( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setPlCcy( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setQuoteMtd( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setRateCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setTickAmt( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setTcat( (Short)WebMsgUtil.getRecField( (short) 5, p_objByteBuffer ) ); 
 		l_objVo.setEtrade( (Boolean)WebMsgUtil.getRecField( (short) 9, p_objByteBuffer ) ); 
 		l_objVo.setStatus( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setLastUdt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setLastUdtUsr( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer, true ) ); 

		return l_objVo;
	}


}
