/*
 * Writes four record objects (AeVo, TradeVo, LiquidationVo, OpenPositionVo) into a ByteBuffer one
 * field at a time through WebMsgUtil, and rebuilds each object from such a buffer. Each write
 * method has a matching get method, and the two must list the same fields in the same order with
 * the same numeric code. The reader never names a field; it only relies on each getRecField call
 * continuing where the previous one left off in the shared buffer. In every pair the writer passes
 * an extra true on its first field and the reader passes true on its last field, so that flag
 * placement is part of the pairing too.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041404;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;

import java.nio.ByteBuffer;

/**
 * Adds these four record codecs on top of DataProfileAPIImpl041404 and keeps no fields of its own,
 * so one instance can serve any buffer passed in.
 */
public class DataProfileTsAppImpl041404 extends DataProfileAPIImpl041404{
	
	/**
	 * Writes six fields: four with code 6, then LastUdt with code 7, then LastUdtUsr with code 6.
	 * getAeVo reads them back in that same order, and a field added here must be added at the same
	 * position there.
	 */
	public void writeAeVo(AeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		// The getLpwd and getTpwd values are written as ordinary code 6 fields like the name, with
		// nothing extra done to them here.
		WebMsgUtil.putRecField((short) 6, p_objVo.getLpwd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getTpwd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the six fields written by writeAeVo. Each cast matches the code passed: the code 6
	 * reads are cast to String and the code 7 read to java.util.Date, so a wrong code or order
	 * shows up as a ClassCastException or as values landing in the wrong setter.
	 */
	public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception {
		AeVo l_objVo = new AeVo();
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLpwd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setTpwd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The trailing true sits on the last field read, mirroring the true that writeAeVo passes
		// on its first field.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	
	/**
	 * Writes 27 fields in a fixed sequence, which getTradeVo reads back one for one. Ref, OrderRef
	 * and ClosePosRef use code 4 and are read back as Long; amounts and lots use code 11 and are
	 * read back as BigDecimal.
	 */
	public void writeTradeVo(TradeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
		// Dt and ValDt use code 16 while EntryDt and ExecDt below use code 7. The reader casts
		// both kinds to java.util.Date, so the codes must not be swapped even though the Java type
		// is the same.
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getExecDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getExecLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccCgseFee(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getOrderRef(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getClosePosRef(), p_objByteBuffer);
		// IsNew and IsPartial use code 9 and getTradeVo casts them to Boolean.
		WebMsgUtil.putRecField((short) 9, p_objVo.getIsNew(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getIsPartial(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getInMtd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		// RtnCode is the only code 5 field in this file, and the reader casts it to Short.
		WebMsgUtil.putRecField((short) 5, p_objVo.getRtnCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	} 
	
	/**
	 * Rebuilds a TradeVo by reading the 27 fields of writeTradeVo in the same order. For example,
	 * the eleventh to fourteenth reads (Lot, ExecLot, Pce, PcePip) all use code 11, so swapping
	 * two of them in either method silently exchanges values without any cast error.
	 */
	public TradeVo getTradeVo(ByteBuffer p_objByteBuffer) throws Exception {
		TradeVo l_objVo = new TradeVo();
		l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setExtRef((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setValDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setExecDt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setExecLot((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPce((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPcePip((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccComm((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCgseFee((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOrderRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setClosePosRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setIsNew((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setIsPartial((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setInMtd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setStatus((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRtnCode((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setLastUdt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// True on the last read again pairs with the true on Ref in writeTradeVo.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	
	/**
	 * Writes 19 fields. The record starts with two code 4 references, RefBuy then RefSell, and has
	 * no ExtRef, unlike the trade and open position layouts.
	 */
	public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		// Only this first field carries true; the rest use the three-argument form.
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getOpenDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		// Buy and sell prices and their pip values are four separate code 11 fields. Their order
		// (PceBuy, PceSell, PceBuyPip, PceSellPip) must match getLiquidationVo exactly.
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuyPip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSellPip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 19 fields of writeLiquidationVo back in the same order. The code 16 reads fill Dt
	 * and OpenDt, and the code 7 read fills LastUdt.
	 */
	public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception {
		LiquidationVo l_objVo = new LiquidationVo();
		l_objVo.setRefBuy((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setRefSell((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setOpenDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceBuy((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceSell((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceBuyPip((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceSellPip((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccComm((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// Ends with the flagged read that pairs with RefBuy's flagged write.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	
	/**
	 * Writes 17 fields. This layout shares its first eleven fields with TradeVo's layout minus
	 * EntryDt, ExecDt and ExecLot. It adds PlCcy before AccCcy and keeps AccPlAmt and AccPipComm
	 * but not AccComm.
	 */
	public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
		// PlCcy and AccCcy are consecutive code 6 fields, so exchanging them in only one of the
		// two methods would go unnoticed by the casts.
		WebMsgUtil.putRecField((short) 6, p_objVo.getPlCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Rebuilds an OpenPositionVo from the 17 fields of writeOpenPositionVo in the same order,
	 * casting each by the code it is read with.
	 */
	public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception {
		OpenPositionVo l_objVo = new OpenPositionVo();
		l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setExtRef((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setValDt((java.util.Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPce((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPcePip((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPlCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((java.math.BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((java.util.Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The final flagged read closes the record. Any field added after LastUdtUsr would need
		// the flag moved to it here and kept off LastUdtUsr.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
}
