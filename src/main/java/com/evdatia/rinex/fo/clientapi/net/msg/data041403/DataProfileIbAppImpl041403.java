/*
 * Writes client, AeVo, liquidation, order, money-voucher and open-position records to a ByteBuffer
 * and reads them back, adding these six pairs to the contract pair it inherits. Each write method
 * puts the record's fields in a fixed order, each with a numeric type code. The matching get
 * method creates a new value object, reads the same codes back in the same order and casts each
 * result. No state is shared: each method works only on the object and buffer it is given, so the
 * buffer's position alone links a write sequence to its read. Records must be read back in the
 * order they were written.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041403;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;

import java.math.BigDecimal;

/**
 * Inherits writeContractVo and getContractVo from DataProfileAPIImpl041403 without redefining
 * them, so one instance can carry contract records as well as the six record types below.
 */
public class DataProfileIbAppImpl041403 extends DataProfileAPIImpl041403 {
	public DataProfileIbAppImpl041403() {}

	/**
	 * Writes six fields. Codes pair with the casts in getClientVo, so rateViewable and
	 * rateTradeable, written with code 4, come back as Long.
	 */
	public void writeClientVo( ClientVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		// As in every write method here, only the first field passes the trailing true, and the
 		// reader passes it only on its last field. Keep both at the ends when adding fields.
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCltCode(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getName(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getName1(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRateViewable(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRateTradeable(), p_objByteBuffer ); 
	}

	/**
	 * Reads the six client fields back in write order into a new ClientVo. A count or order that
	 * differs from writeClientVo shifts every later read onto the wrong slot.
	 */
	public ClientVo getClientVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		ClientVo l_objVo = new ClientVo();
 
 		l_objVo.setCltCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setName( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setName1( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setRateViewable( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		// The trailing true sits on the final read, mirroring its place on the first write in
 		// writeClientVo.
 		l_objVo.setRateTradeable( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer, true ) ); 

		return l_objVo;
	}

	/**
	 * Writes three fields: aeCode and name with code 6, then newInTeam with code 9, which getAeVo
	 * casts to Boolean.
	 */
	public void writeAeVo( AeVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getName(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 9, p_objVo.getNewInTeam(), p_objByteBuffer ); 
	}

	/**
	 * With only three fields, the last read, newInTeam, is the one that passes true.
	 */
	public AeVo getAeVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		AeVo l_objVo = new AeVo();
 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setName( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setNewInTeam( (Boolean)WebMsgUtil.getRecField( (short) 9, p_objByteBuffer, true ) ); 

		return l_objVo;
	}

	/**
	 * Writes fourteen fields, led by refBuy and refSell with code 4, which the reader casts to
	 * Long. The lot, the prices and accPlAmt use code 11 and come back as BigDecimal.
	 */
	public void writeLiquidationVo( LiquidationVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRefSell(), p_objByteBuffer ); 
 		// entryDt and lastUdt use code 7, which the reader casts to java.util.Date.
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getEntryDt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCltCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCont(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getBs(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getLot(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getPceBuy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getPceSell(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAccCcy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getLastUdt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer ); 
	}

	/**
	 * Mirrors writeLiquidationVo field for field. refBuy must be read before refSell because both
	 * share code 4 and only their position tells them apart.
	 */
	public LiquidationVo getLiquidationVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		LiquidationVo l_objVo = new LiquidationVo();
 
 		l_objVo.setRefBuy( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		l_objVo.setRefSell( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		l_objVo.setEntryDt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setCltCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setCont( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setBs( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setLot( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setPceBuy( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setPceSell( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setAccCcy( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAccPlAmt( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setLastUdt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		// Closing read with true, matching the leading write of refBuy.
 		l_objVo.setLastUdtUsr( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer, true ) ); 

		return l_objVo;
	}

	/**
	 * Writes eighteen fields: a Long ref, the entry date, six code 6 strings, seven code 11
	 * amounts, then status and the last-update pair.
	 */
	public void writeOrderVo( OrderVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRef(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getEntryDt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCltCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCont(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getBs(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getType(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getExpMode(), p_objByteBuffer ); 
 		// lot, openExecLot, openLimitRate, openStopRate, closeExecLot, closeLimitRate and
 		// closeStopRate all share code 11. Swapping any two here or in getOrderVo exchanges their
 		// values without any cast failure.
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getLot(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getOpenExecLot(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getOpenLimitRate(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getOpenStopRate(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getCloseExecLot(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getCloseLimitRate(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getCloseStopRate(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getStatus(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getLastUdt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer ); 
	}

	/**
	 * Builds a new OrderVo from the next eighteen fields. The six code 6 strings from cltCode to
	 * expMode also depend on order alone, since all of them are cast to String.
	 */
	public OrderVo getOrderVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		OrderVo l_objVo = new OrderVo();
 
 		l_objVo.setRef( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		l_objVo.setEntryDt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setCltCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setCont( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setBs( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setType( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setExpMode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setLot( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setOpenExecLot( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setOpenLimitRate( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setOpenStopRate( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setCloseExecLot( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setCloseLimitRate( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setCloseStopRate( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setStatus( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setLastUdt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setLastUdtUsr( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer, true ) ); 

		return l_objVo;
	}

	/**
	 * Writes ten fields: ref with code 4, then cat and type, the entry date, three more code 6
	 * strings, the single code 11 amount amt and the last-update pair.
	 */
	public void writeMoneyVoucherVo( MoneyVoucherVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRef(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCat(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getType(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getEntryDt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCltCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCcy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getAmt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getLastUdt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer ); 
	}

	/**
	 * Reads the ten fields back in the same order. cat and type are adjacent code 6 strings, so
	 * their order must match writeMoneyVoucherVo exactly or the two values trade places.
	 */
	public MoneyVoucherVo getMoneyVoucherVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		MoneyVoucherVo l_objVo = new MoneyVoucherVo();
 
 		l_objVo.setRef( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		l_objVo.setCat( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setType( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setEntryDt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setCltCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setCcy( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAmt( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setLastUdt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setLastUdtUsr( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer, true ) ); 

		return l_objVo;
	}

	/**
	 * Writes thirteen fields starting with ref. lot and pce are consecutive code 11 values told
	 * apart only by position, as are the code 6 strings cltCode, aeCode, cont and bs.
	 */
	public void writeOpenPositionVo( OpenPositionVo p_objVo, java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
 
 		WebMsgUtil.putRecField( (short) 4, p_objVo.getRef(), p_objByteBuffer, true ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getEntryDt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getEntryDt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCltCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAeCode(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getCont(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getBs(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getLot(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getPce(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getAccCcy(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 7, p_objVo.getLastUdt(), p_objByteBuffer ); 
 		WebMsgUtil.putRecField( (short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer ); 
	}

	/**
	 * Reads as many fields as writeOpenPositionVo writes, in the same order, so the next record in
	 * the buffer starts where this one ends.
	 */
	public OpenPositionVo getOpenPositionVo( java.nio.ByteBuffer p_objByteBuffer ) throws Exception {
		OpenPositionVo l_objVo = new OpenPositionVo();
 
 		l_objVo.setRef( (Long)WebMsgUtil.getRecField( (short) 4, p_objByteBuffer ) ); 
 		l_objVo.setEntryDt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setEntryDt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		l_objVo.setCltCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAeCode( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setCont( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setBs( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setLot( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setPce( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setAccCcy( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer ) ); 
 		l_objVo.setAccPlAmt( (BigDecimal)WebMsgUtil.getRecField( (short) 11, p_objByteBuffer ) ); 
 		l_objVo.setLastUdt( (java.util.Date)WebMsgUtil.getRecField( (short) 7, p_objByteBuffer ) ); 
 		// The last read passes true, matching the first write of ref in writeOpenPositionVo.
 		l_objVo.setLastUdtUsr( (String)WebMsgUtil.getRecField( (short) 6, p_objByteBuffer, true ) ); 

		return l_objVo;
	}


}
