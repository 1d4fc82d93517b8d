/*
 * Converts client, AE, liquidation, order, money-voucher and open-position value objects to and
 * from a ByteBuffer as a sequence of typed record fields, overriding the parent profile's versions
 * of these methods. Each write method puts an object's fields in a fixed order through
 * WebMsgUtil.putRecField. The matching get method builds a new object by reading the same fields
 * back through WebMsgUtil.getRecField, in the same order and with the same type codes. The buffer
 * position is the only shared state, so a get must start where its write began. A field added,
 * removed or reordered on one side must be mirrored on the other, or every later field is misread.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042200;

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
 * The short passed first to each WebMsgUtil call is a field type code, and the casts in the get
 * methods show the Java type each code carries here: 4 is Long, 6 is String, 7 is Date, 9 is
 * Boolean and 11 is BigDecimal. In every pair, the extra true argument goes on the first field
 * written and on the last field read.
 */
public class DataProfileIbAppImpl042200 extends DataProfileAPIImpl042200 {
	
	@Override
	public void writeClientVo(ClientVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName1(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateViewable(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateTradeable(), p_objByteBuffer);
	}
	@Override
	public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception {
		ClientVo l_objVo = new ClientVo();
		l_objVo.setCltCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setName(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setName1(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setRateViewable(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setRateTradeable(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer, true)));
		return l_objVo;
	}
	
	@Override
	public void writeAeVo(AeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getNewInTeam(), p_objByteBuffer);
	}
	@Override
	public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception {
		AeVo l_objVo = new AeVo();
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setName(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setNewInTeam(
				(Boolean)(WebMsgUtil.getRecField((short) 9, p_objByteBuffer, true)));
		return l_objVo;
	}
	
	@Override
	public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		// Lot, buy price and sell price share type code 11, so only their position tells them
		// apart. Swapping two of them would pass every cast and silently exchange the values.
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	@Override
	public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception {
		LiquidationVo l_objVo = new LiquidationVo();
		l_objVo.setRefBuy(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setRefSell(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setEntryDt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setCltCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setCont(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setBs(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setLot(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setPceBuy(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setPceSell(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setAccCcy(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAccPlAmt(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setLastUdt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setLastUdtUsr(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true)));
		return l_objVo;
	}
	
	@Override
	public void writeOrderVo(OrderVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExpMode(), p_objByteBuffer);
		// These seven decimals form one block with a single type code. Their relative order is the
		// only thing that separates lot from the open and close exec-lot, limit and stop values,
		// so the reader must keep the same sequence.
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
	@Override
	public OrderVo getOrderVo(ByteBuffer p_objByteBuffer) throws Exception {
		OrderVo l_objVo = new OrderVo();
		l_objVo.setRef(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setEntryDt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setCltCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setCont(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setBs(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setType(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setExpMode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setLot(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setOpenExecLot(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setOpenLimitRate(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setOpenStopRate(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setCloseExecLot(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setCloseLimitRate(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setCloseStopRate(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setStatus(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setLastUdt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setLastUdtUsr(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true)));
		return l_objVo;
	}
	
	@Override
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
	@Override
	public MoneyVoucherVo getMoneyVoucherVo(ByteBuffer p_objByteBuffer) throws Exception {
		MoneyVoucherVo l_objVo = new MoneyVoucherVo();
		l_objVo.setRef(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setCat(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setType(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setEntryDt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setCltCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setCcy(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAmt(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setLastUdt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setLastUdtUsr(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true)));
		return l_objVo;
	}
	
	@Override
	public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		// Fills the second type-7 slot with the entry date as well, so the record carries two date
		// fields before the client code.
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
	@Override
	public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception {
		OpenPositionVo l_objVo = new OpenPositionVo();
		l_objVo.setRef(
				(Long)(WebMsgUtil.getRecField((short) 4, p_objByteBuffer)));
		l_objVo.setEntryDt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		// Reading this slot is needed to move the buffer past the second date. Because it calls
		// setEntryDt again, the object keeps the value from this second slot and drops the first.
		l_objVo.setEntryDt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		l_objVo.setCltCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAeCode(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setCont(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setBs(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setLot(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setPce(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setAccCcy(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer)));
		l_objVo.setAccPlAmt(
				(BigDecimal)(WebMsgUtil.getRecField((short) 11, p_objByteBuffer)));
		l_objVo.setLastUdt(
				(Date)(WebMsgUtil.getRecField((short) 7, p_objByteBuffer)));
		// The last-update user is the final field and takes the true flag, matching the true on
		// the reference written first.
		l_objVo.setLastUdtUsr(
				(String)(WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true)));
		return l_objVo;
	}
	
}
