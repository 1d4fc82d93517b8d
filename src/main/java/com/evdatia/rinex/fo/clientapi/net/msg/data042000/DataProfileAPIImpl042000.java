/*
 * Turns four kinds of record (trades, liquidations, open positions and BoDefVo definitions) into a
 * flat run of typed fields in a ByteBuffer, and rebuilds them from one. Each writeXxx walks the
 * vo's getters in a fixed order and hands each value, with a short type code, to
 * WebMsgUtil.putRecField. The matching getXxx creates a fresh vo and pulls the same codes back in
 * the same order through WebMsgUtil.getRecField, casting each result to its setter's type. The two
 * sides share no state; the buffer position is the only link between them. A field added, dropped,
 * reordered or given another code on one side shifts every later field on the other. Writers pass
 * an extra true only on their first field, and readers only on their last.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042000;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.data041403.DataProfileAPIImpl041403;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Subclass of DataProfileAPIImpl041403 that holds no fields of its own; each method works only on
 * the vo and buffer it is given, so one instance can serve any number of records.
 */
public class DataProfileAPIImpl042000	extends DataProfileAPIImpl041403{
    /**
     * Writes a trade as a run of fields in exactly the order getTradeVo reads them. The reader
     * casts code 4 to Long, 6 to String, 16 and 7 to Date, 11 to BigDecimal, 9 to Boolean and 5 to
     * Short, so each getter's value type has to suit the code written beside it.
     */
    public void writeTradeVo(TradeVo p_objVo,ByteBuffer p_objByteBuffer)	throws Exception	{
		// Only this first write passes the extra true; the last write, LastUdtUsr, uses the plain
		// form. getTradeVo puts its true on the last read instead.
		WebMsgUtil.putRecField((short) 4	,p_objVo.getRef()			,p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4	,p_objVo.getMt4Ref()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getExtRef()		,p_objByteBuffer);
		// Dt and ValDt go out under code 16, while EntryDt, ExecDt, ExpiryDt and LastUdt use code
		// 7. Both codes come back as Date, but each field must keep the same code on both sides,
		// or the reader decodes the bytes differently.
		WebMsgUtil.putRecField((short) 16	,p_objVo.getDt()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16	,p_objVo.getValDt()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getEntryDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getExecDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getExpiryDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCltCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAeCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCont()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getBs()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCp()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getDuration()		,p_objByteBuffer);
		// From here to PcePip every value uses code 11 and is read back as BigDecimal: payout
		// level, ordered and executed lot, then price and its pip form.
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPayoutLevel()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getLot()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getExecLot()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPce()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPcePip()		,p_objByteBuffer);
		// Amounts come in two parallel groups, one after AccCcy and one after BaseCcy. Each has
		// P&L, commission, pip commission and CGSE fee in the same order, and getTradeVo mirrors
		// both groups exactly.
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAccCcy()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPlAmt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccComm()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPipComm()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccCgseFee()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getBaseCcy()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getBasePlAmt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getBaseComm()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getBasePipComm()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getBaseCgseFee()	,p_objByteBuffer);
		// OrderRef and ClosePosRef share code 4 with Ref and Mt4Ref and are read back as Long.
		WebMsgUtil.putRecField((short) 4	,p_objVo.getOrderRef()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4	,p_objVo.getClosePosRef()	,p_objByteBuffer);
		// IsNew and IsPartial use code 9 and come back as Boolean.
		WebMsgUtil.putRecField((short) 9	,p_objVo.getIsNew()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9	,p_objVo.getIsPartial()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getInMtd()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getStatus()		,p_objByteBuffer);
		// RtnCode is the only code 5 field in the file, and getTradeVo casts it to Short.
		WebMsgUtil.putRecField((short) 5	,p_objVo.getRtnCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getLastUdt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getLastUdtUsr()	,p_objByteBuffer);
	}
    /**
     * Builds a new TradeVo by reading fields strictly in writeTradeVo's order, one setter per
     * read. If a value arrives under a type that does not match its cast, a ClassCastException
     * ends the read. If one read is missing, every later value lands in the wrong setter.
     */
    public TradeVo getTradeVo(ByteBuffer p_objByteBuffer)	throws Exception	{
		TradeVo l_objVo = new TradeVo();
		
		l_objVo.setRef			((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setMt4Ref		((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setExtRef		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setDt			((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setValDt		((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setEntryDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setExecDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setExpiryDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setCltCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAeCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCont			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setBs			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCp			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setDuration		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setPayoutLevel	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setLot			((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setExecLot		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPce			((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPcePip		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccCcy		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAccPlAmt		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccComm		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccPipComm	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccCgseFee	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setBaseCcy		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setBasePlAmt	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setBaseComm		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setBasePipComm	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setBaseCgseFee	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setOrderRef		((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setClosePosRef	((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setIsNew		((Boolean			)WebMsgUtil.getRecField((short) 9	,p_objByteBuffer));
		l_objVo.setIsPartial	((Boolean			)WebMsgUtil.getRecField((short) 9	,p_objByteBuffer));
		l_objVo.setInMtd		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setStatus		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setRtnCode		((Short				)WebMsgUtil.getRecField((short) 5	,p_objByteBuffer));
		l_objVo.setLastUdt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		// This last read carries the true that pairs with writeTradeVo's first write. The vo is
		// returned once this field has been consumed.
		l_objVo.setLastUdtUsr	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer	, true));
		
		return l_objVo;
	}
	
    /**
     * Writes a liquidation, which pairs a buy side with a sell side, in the order getLiquidationVo
     * reads it. The field order is its own and cannot be read by the trade or open-position
     * readers.
     */
    public void writeLiquidationVo(LiquidationVo p_objVo,ByteBuffer p_objByteBuffer)	throws Exception	{
		// The buy reference comes first and takes the extra true; the sell reference follows it as
		// a second code 4 Long.
		WebMsgUtil.putRecField((short) 4	,p_objVo.getRefBuy()		,p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4	,p_objVo.getRefSell()		,p_objByteBuffer);
		// Dates alternate codes here: Dt uses 16, EntryDt uses 7, and OpenDt uses 16 again. This
		// differs from the trade layout, where both code 16 dates come first.
		WebMsgUtil.putRecField((short) 16	,p_objVo.getDt()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getEntryDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16	,p_objVo.getOpenDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCltCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAeCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCont()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getBs()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCp()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPayoutLevel()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getLot()			,p_objByteBuffer);
		// Buy and sell prices come first, then their pip values in the same buy-then-sell order.
		// getLiquidationVo reads these four code 11 fields in exactly this sequence.
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPceBuy()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPceSell()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPceBuyPip()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPceSellPip()	,p_objByteBuffer);
		// Only the account-currency amount group appears here. Unlike a trade record, it has no
		// CGSE fee and no base-currency group.
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAccCcy()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPlAmt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccComm()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPipComm()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getLastUdt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getLastUdtUsr()	,p_objByteBuffer);
	}
    /**
     * Builds a new LiquidationVo from the buffer, reading each field in writeLiquidationVo's order
     * and casting it to the setter's type. The true on its final read mirrors the writer's first
     * field.
     */
    public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer)	throws Exception	{
		LiquidationVo l_objVo = new LiquidationVo();
		
		l_objVo.setRefBuy		((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setRefSell		((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setDt			((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setEntryDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setOpenDt		((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setCltCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAeCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCont			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setBs			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCp			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setPayoutLevel	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setLot			((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPceBuy		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPceSell		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPceBuyPip	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPceSellPip	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccCcy		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAccPlAmt		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccComm		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccPipComm	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setLastUdt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		// The last field of the liquidation record; the extra true sits here on the reading side.
		l_objVo.setLastUdtUsr	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer	, true));
		
		return l_objVo;
	}
	
    /**
     * Writes an open position. It starts with the same thirteen fields as a trade record, from Ref
     * through Cp, then diverges: there is no Duration, ExecLot or base-currency group, and PlCcy
     * is added. A buffer written here therefore cannot be parsed by getTradeVo.
     */
    public void writeOpenPositionVo(OpenPositionVo p_objVo,ByteBuffer p_objByteBuffer)	throws Exception	{
		WebMsgUtil.putRecField((short) 4	,p_objVo.getRef()			,p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4	,p_objVo.getMt4Ref()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getExtRef()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16	,p_objVo.getDt()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16	,p_objVo.getValDt()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getEntryDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getExecDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getExpiryDt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCltCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAeCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCont()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getBs()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCp()			,p_objByteBuffer);
		// After Cp this record goes straight to the code 11 block: payout level, lot, price and
		// pip price.
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPayoutLevel()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getLot()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPce()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPcePip()		,p_objByteBuffer);
		// PlCcy appears only in this record. It is written before AccCcy, and getOpenPositionVo
		// reads it at the same position.
		WebMsgUtil.putRecField((short) 6	,p_objVo.getPlCcy()			,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getAccCcy()		,p_objByteBuffer);
		// Only P&L and pip commission follow the account currency here, so the amount group is
		// shorter than in trades or liquidations.
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPlAmt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getAccPipComm()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getLastUdt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getLastUdtUsr()	,p_objByteBuffer);
	}
    /**
     * Builds a new OpenPositionVo by reading fields in writeOpenPositionVo's order and casting
     * each to its setter's type. The first thirteen reads match getTradeVo's; the rest follow this
     * record's own layout.
     */
    public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer)	throws Exception	{
		OpenPositionVo l_objVo = new OpenPositionVo();
		
		l_objVo.setRef			((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setMt4Ref		((Long				)WebMsgUtil.getRecField((short) 4	,p_objByteBuffer));
		l_objVo.setExtRef		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setDt			((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setValDt		((Date				)WebMsgUtil.getRecField((short) 16	,p_objByteBuffer));
		l_objVo.setEntryDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setExecDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setExpiryDt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		l_objVo.setCltCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAeCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCont			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setBs			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setCp			((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setPayoutLevel	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setLot			((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPce			((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPcePip		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setPlCcy		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAccCcy		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setAccPlAmt		((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setAccPipComm	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
		l_objVo.setLastUdt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		// The final read passes true, matching the writer's true on Ref.
		l_objVo.setLastUdtUsr	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer	, true));
		
		return l_objVo;
	}
	
    /**
     * Writes a BoDefVo definition. Every field from CoCode to EndTime, including StartTime and
     * EndTime, is a code 6 String. Three slots in the middle are written without reading the vo,
     * so the layout stays at a fixed width.
     */
    public void writeBoDefVo(BoDefVo p_objVo,ByteBuffer p_objByteBuffer)	throws Exception	{
		WebMsgUtil.putRecField((short) 6	,p_objVo.getCoCode()		,p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getOptionType()	,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getRateCode()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getDuration()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getStartTime()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getEndTime()		,p_objByteBuffer);
		// These two code 6 slots do not come from the vo; the literal "" is written into each.
		// getBoDefVo reads both and drops them, which keeps PayoutLevel and the later fields at
		// the positions the reader expects.
		WebMsgUtil.putRecField((short) 6	,""							,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,""							,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11	,p_objVo.getPayoutLevel()	,p_objByteBuffer);
		// A literal null goes into this code 11 slot after PayoutLevel, and getBoDefVo reads and
		// discards the matching field.
		WebMsgUtil.putRecField((short) 11	,null						,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7	,p_objVo.getLastUdt()		,p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6	,p_objVo.getLastUdtUsr()	,p_objByteBuffer);
	}
    /**
     * Builds a new BoDefVo from the buffer. It must consume every slot the writer produced,
     * including the three that carry nothing for the vo, or LastUdt and LastUdtUsr would be read
     * from the wrong positions.
     */
    public BoDefVo getBoDefVo(ByteBuffer p_objByteBuffer)	throws Exception	{
		BoDefVo l_objVo = new BoDefVo();
		
		l_objVo.setCoCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setOptionType	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setRateCode		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setDuration		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setStartTime	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
		l_objVo.setEndTime		((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer));
						 		// The two reads here and the one after PayoutLevel only move the
						 		// buffer past slots writeBoDefVo filled with "" and null. Their
						 		// results are not kept, but removing any of them would shift every
						 		// later field.
						 		WebMsgUtil.getRecField((short) 6	,p_objByteBuffer);
						 		WebMsgUtil.getRecField((short) 6	,p_objByteBuffer);
		l_objVo.setPayoutLevel	((BigDecimal		)WebMsgUtil.getRecField((short) 11	,p_objByteBuffer));
							 	WebMsgUtil.getRecField((short) 11	,p_objByteBuffer);
		l_objVo.setLastUdt		((Date				)WebMsgUtil.getRecField((short) 7	,p_objByteBuffer));
		// The last read passes true, pairing with the true on writeBoDefVo's CoCode write.
		l_objVo.setLastUdtUsr	((String			)WebMsgUtil.getRecField((short) 6	,p_objByteBuffer	, true));
		
		return l_objVo;
	}
}
