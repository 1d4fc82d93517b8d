/*
 * Encodes and decodes client, account-executive, liquidation, order, money-voucher and
 * open-position value objects to and from a ByteBuffer, one WebMsgUtil record field per property.
 * Each write method and its matching get method walk the same properties in the same order with
 * the same short type code, and the code lines up with the cast on the read side: 4 with Long, 6
 * with String, 7 with Date, 9 with Boolean, 11 with BigDecimal. There is no field tag on the wire
 * here, so a buffer written by one method can only be read by its partner, starting at the buffer
 * position where the write began.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042000;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Adds methods only and holds no fields of its own, so buffer position and ownership are entirely
 * the caller's concern.
 */
public class DataProfileIbAppImpl042000 extends DataProfileAPIImpl042000 {
	/**
	 * Writes six fields; the trailing true is passed only on the first write, while the reader
	 * passes it only on its last read, and every write/get pair in this class keeps that pattern.
	 */
	public void writeClientVo(ClientVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName1(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		// Both rate flags travel as code 4 and come back as Long, so the getters and setters on
		// the value object must accept that type.
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateViewable(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateTradeable(), p_objByteBuffer);
	}
	
	/**
	 * Reads the six fields in exactly the order writeClientVo wrote them; reordering one side
	 * alone would hand a value to the wrong setter or make a cast fail with ClassCastException.
	 */
	public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception { 
		ClientVo l_objVo = new ClientVo();
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName1((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRateViewable((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		// The true flag sits on the final read, mirroring the writer's flag on its first field.
		l_objVo.setRateTradeable((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer, true));
		return l_objVo; 
	}
	/**
	 * Three fields, with the team flag as code 9, the only Boolean-coded field in this class.
	 */
	public void writeAeVo(AeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getNewInTeam(), p_objByteBuffer);
	}
	
	/**
	 * Mirrors writeAeVo field for field; the Boolean cast on the last read must match the code 9
	 * written above.
	 */
	public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception { 
		AeVo l_objVo = new AeVo();
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setNewInTeam((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer, true));
		return l_objVo; 
	}
	
	/**
	 * Writes fourteen fields: two Long references, dates as code 7, codes and currency as strings,
	 * and lot, prices and amount as code 11.
	 */
	public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		// Lot, both prices and the P/L amount use code 11 and are read back as BigDecimal, so
		// precision is whatever WebMsgUtil keeps for that code.
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the fourteen fields in writeLiquidationVo order; for example the third read is the
	 * entry date because the writer's third field is code 7 getEntryDt.
	 */
	public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception { 
		LiquidationVo l_objVo = new LiquidationVo();
		l_objVo.setRefBuy((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setRefSell((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceBuy((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceSell((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// Last field, so it carries the true flag that matches the writer's first-field flag.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo; 
	}
	
	/**
	 * Writes eighteen fields; the open and close lots and rates are seven consecutive code 11
	 * values, so their relative order matters as much as the type codes.
	 */
	public void writeOrderVo(OrderVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExpMode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOpenExecLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOpenLimitRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOpenStopRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseExecLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseLimitRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseStopRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the eighteen fields back in writeOrderVo order and returns a new OrderVo; nothing is
	 * read past the last update user.
	 */
	public OrderVo getOrderVo(ByteBuffer p_objByteBuffer) throws Exception { 
		OrderVo l_objVo = new OrderVo();
		l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setExpMode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOpenExecLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		// The open and close limit and stop rates all share code 11, so a swap between them would
		// decode without any cast error and only show up as wrong values.
		l_objVo.setOpenLimitRate((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOpenStopRate((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseExecLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseLimitRate((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseStopRate((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setStatus((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo; 
	}
	/**
	 * Writes ten fields, with category and type as two adjacent strings ahead of the entry date.
	 */
	public void writeMoneyVoucherVo(MoneyVoucherVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCat(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Mirrors writeMoneyVoucherVo; category and type are both strings, so their order is kept only
	 * by matching the writer.
	 */
	public MoneyVoucherVo getMoneyVoucherVo(ByteBuffer p_objByteBuffer) throws Exception { 
		MoneyVoucherVo l_objVo = new MoneyVoucherVo();
		l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setCat((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo; 
	}
	/**
	 * Writes thirteen fields in the same layout as a liquidation, but with a single price and one
	 * reference.
	 */
	public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		// Two code 7 fields are written here, both taken from getEntryDt; getOpenPositionVo reads
		// both, so removing one side alone would shift every later field.
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the thirteen fields in writeOpenPositionVo order and returns a new OpenPositionVo.
	 */
	public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception { 
		OpenPositionVo l_objVo = new OpenPositionVo();
		l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// Second of the two date reads; it replaces the entry date set just above, and both reads
		// keep the buffer position aligned with the writer.
		l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPce((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// Final read with the true flag, matching the first-field flag in writeOpenPositionVo.
		l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo; 
	}
}
