/*
 * Converts seventeen kinds of value objects to and from a flat, field-by-field layout in a
 * ByteBuffer, with one writer and one reader per type. Each field goes through
 * WebMsgUtil.putRecField or getRecField together with a short type code. The casts in the readers
 * pair those codes with Java types: 3 with Integer, 4 with Long, 5 with Short, 6 with String, 7
 * and 16 with Date, 9 with Boolean, and 11 with BigDecimal. No field names or offsets are passed,
 * so the order of calls is the only thing tying a reader to its writer. Every writer passes an
 * extra true on its first field, and every reader passes true on its last field.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041402;

import com.evdatia.rinex.fo.clientapi.net.msg.data.DataProfileAPIBase;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.AeTreeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CommissionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Holds no fields of its own. All progress lives in the ByteBuffer the caller passes, and since no
 * offset goes to WebMsgUtil, the buffer's own position has to carry each call on from where the
 * previous one stopped. Because of that, one record must be written or read in full before the
 * next one starts on the same buffer.
 */
public class DataProfileAPIImpl041402 extends DataProfileAPIBase{
	/**
	 * Writes four fields in this order: name, val, lastUdt and lastUdtUsr. Three use code 6 and
	 * lastUdt uses code 7. getSystemParamVo reads them back in exactly this order, so a field
	 * added, removed or moved here has to be changed there in the same position.
	 */
	@Override
	public void writeSystemParamVo(SystemParamVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		// Only the first put of each record passes true. The matching reader puts its true on the
		// last get instead, so that asymmetry should be kept when fields are added at either end.
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getVal(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Builds an empty SystemParamVo and fills it by reading four fields in the order
	 * writeSystemParamVo wrote them. Each cast must match the Java type its code yields, as listed
	 * at the top: here 6 gives String and 7 gives Date.
	 */
	@Override
	public SystemParamVo getSystemParamVo(ByteBuffer p_objByteBuffer) throws Exception {
		SystemParamVo l_objVo = new SystemParamVo();
		l_objVo.setName((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setVal((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The final read of the record carries the true argument, mirroring the true on the first
		// write in writeSystemParamVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 18 fields. They are the rate code, three Shorts, six BigDecimal prices, five more
	 * Shorts, the status, and the lastUdt/lastUdtUsr pair that closes most records here. For
	 * example, inserting one field after dps would shift all 14 later reads in getRateVo by one
	 * place.
	 */
	@Override
	public void writeRateVo(RateVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 5, p_objVo.getSpdGrp(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getSpdMode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getDps(), p_objByteBuffer);
		// Six code-11 values follow in pairs: bid/ask, then highBid/highAsk, then lowBid/lowAsk.
		// getRateVo reads them in that same pairing.
		WebMsgUtil.putRecField((short) 11, p_objVo.getBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAsk(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getHighBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getHighAsk(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLowBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLowAsk(), p_objByteBuffer);
		// Five code-5 Shorts run back to back here. Swapping two of them here but not in getRateVo
		// would raise no error at the cast, because both are Short, so the two values would just
		// land in each other's fields.
		WebMsgUtil.putRecField((short) 5, p_objVo.getOrderLowerLmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getOrderUpperLmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getOrderIfdoneLmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getDispGrp(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getDispSeq(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 18 fields of writeRateVo in the same order into a new RateVo. Code 5 reads are
	 * cast to Short and code 11 reads to BigDecimal.
	 */
	@Override
	public RateVo getRateVo(ByteBuffer p_objByteBuffer) throws Exception {
		RateVo l_objVo = new RateVo();
		l_objVo.setRateCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setSpdGrp((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setSpdMode((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setDps((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		// The six price reads match the bid/ask, high and low pairs written at the same place in
		// writeRateVo.
		l_objVo.setBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setHighBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setHighAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLowBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLowAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		// These five Short reads must keep writeRateVo's order: lower limit, upper limit, if-done
		// limit, display group, display sequence.
		l_objVo.setOrderLowerLmt((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setOrderUpperLmt((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setOrderIfdoneLmt((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setDispGrp((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setDispSeq((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The true argument goes on this last read, just as writeRateVo put it on the first write.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 10 fields: ccy, four BigDecimal prices (current bid/ask, then previous bid/ask),
	 * setDps as a Short, quoteMtd and rateCode as Strings, then the update time and user.
	 */
	@Override
	public void writeCurrencyVo(CurrencyVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 11, p_objVo.getBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAsk(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPrevBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPrevAsk(), p_objByteBuffer);
		// setDps is the only Short in this record. Its position between the prices and the two
		// strings must match the read in getCurrencyVo.
		WebMsgUtil.putRecField((short) 5, p_objVo.getSetDps(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getQuoteMtd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Rebuilds a CurrencyVo from the 10 fields written by writeCurrencyVo, reading them in the
	 * same order and casting each by its code.
	 */
	@Override
	public CurrencyVo getCurrencyVo(ByteBuffer p_objByteBuffer) throws Exception {
		CurrencyVo l_objVo = new CurrencyVo();
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		// The previous bid and ask come right after the current pair. Reading them in a different
		// order would swap current and previous values without any error.
		l_objVo.setPrevBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPrevAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setSetDps((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setQuoteMtd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRateCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The last read passes true, the counterpart of the true on ccy in writeCurrencyVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 13 fields for a contract. It is the only writer in this class that uses code 3, for
	 * lotSize, which getContractVo reads back as an Integer. lotUnit follows as a code-11
	 * BigDecimal, and etrade goes out as a code-9 Boolean taken from getEtrade.
	 */
	@Override
	public void writeContractVo(ContractVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getContGrp(), p_objByteBuffer);
		// lotSize uses code 3 rather than the code 5 or 4 used for other whole numbers here, so
		// the reader must use 3 too and cast to Integer.
		WebMsgUtil.putRecField((short) 3, p_objVo.getLotSize(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLotUnit(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getContCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getPlCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getQuoteMtd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getTcat(), p_objByteBuffer);
		// etrade comes from getEtrade here, while writeClientVo uses isEtrade for its field of the
		// same name. Both are written with code 9.
		WebMsgUtil.putRecField((short) 9, p_objVo.getEtrade(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 13 contract fields in writeContractVo's order. This is the one place in the class
	 * that casts a code-3 read to Integer.
	 */
	@Override
	public ContractVo getContractVo(ByteBuffer p_objByteBuffer) throws Exception {
		ContractVo l_objVo = new ContractVo();
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setContGrp((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		// The Integer cast pairs with code 3. Using 5 here while the writer uses 3 would break the
		// match between reader and writer.
		l_objVo.setLotSize((Integer) WebMsgUtil.getRecField((short) 3, p_objByteBuffer));
		l_objVo.setLotUnit((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setContCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setPlCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setQuoteMtd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRateCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setTcat((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		// Code 9 is read back as Boolean, the same pairing used for every flag in this class.
		l_objVo.setEtrade((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// This closing read passes true, as every reader here does on its last field.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 9 fields. The first five are Strings (cinCode, cont, contGrp, type, ccy), the same
	 * five-string head that MarginVo and CommissionVo records use. Then come the two BigDecimal
	 * rates buyInt and sellInt, and the audit pair.
	 */
	@Override
	public void writeContractInterestVo(ContractInterestVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCinCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getContGrp(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		// buyInt comes before sellInt. Both are code 11, so a swap on one side only would go
		// unnoticed at the cast.
		WebMsgUtil.putRecField((short) 11, p_objVo.getBuyInt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getSellInt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 9 fields of writeContractInterestVo in order into a new ContractInterestVo. The
	 * five leading Strings are told apart only by their position.
	 */
	@Override
	public ContractInterestVo getContractInterestVo(ByteBuffer p_objByteBuffer) throws Exception {
		ContractInterestVo l_objVo = new ContractInterestVo();
		l_objVo.setCinCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setContGrp((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBuyInt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setSellInt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// true goes on this final read, matching the first write of the record.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 12 fields. They are spdCode, five Shorts (spdGrp, spdBid, spdAsk, pipsBid, pipsAsk),
	 * three BigDecimal lot bounds, comAt as a String, then lastUdt and lastUdtUsr.
	 */
	@Override
	public void writeSpreadVo(SpreadVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getSpdCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 5, p_objVo.getSpdGrp(), p_objByteBuffer);
		// Four Shorts follow spdGrp with nothing between them. Their order here and in getSpreadVo
		// must agree exactly, because a swap gives no cast error.
		WebMsgUtil.putRecField((short) 5, p_objVo.getSpdBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getSpdAsk(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getPipsBid(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getPipsAsk(), p_objByteBuffer);
		// minLot, maxLot and maxAcceptLot are written in that order as code 11. getSpreadVo
		// expects the same order.
		WebMsgUtil.putRecField((short) 11, p_objVo.getMinLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getMaxLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getMaxAcceptLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getComAt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 12 fields of writeSpreadVo into a new SpreadVo, casting code 5 to Short, code 11
	 * to BigDecimal and code 6 to String.
	 */
	@Override
	public SpreadVo getSpreadVo(ByteBuffer p_objByteBuffer) throws Exception {
		SpreadVo l_objVo = new SpreadVo();
		l_objVo.setSpdCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setSpdGrp((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setSpdBid((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setSpdAsk((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setPipsBid((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setPipsAsk((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setMinLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setMaxLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setMaxAcceptLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setComAt((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The record's last read carries the true argument.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 13 fields. There are five Strings, then six BigDecimals in two groups of three (init,
	 * main, cut, then lockInit, lockMain, lockCut), then the audit pair.
	 */
	@Override
	public void writeMarginVo(MarginVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getMarCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getContGrp(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		// The plain group comes first and the lock group second. getMarginVo reads them in that
		// same order, so reordering one side alone would silently move values between the groups.
		WebMsgUtil.putRecField((short) 11, p_objVo.getInit(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getMain(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCut(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLockInit(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLockMain(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLockCut(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Rebuilds a MarginVo from the 13 fields of writeMarginVo. Fields 6 to 11 are all BigDecimal
	 * and are told apart only by position.
	 */
	@Override
	public MarginVo getMarginVo(ByteBuffer p_objByteBuffer) throws Exception {
		MarginVo l_objVo = new MarginVo();
		l_objVo.setMarCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setContGrp((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setInit((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setMain((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCut((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLockInit((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLockMain((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLockCut((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// As in every reader here, the last read passes true.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 11 fields. The same five-string head as the interest and margin records comes first,
	 * then dayCom and ontCom as BigDecimals, then comPer and comAt as Strings, then the audit
	 * pair.
	 */
	@Override
	public void writeCommissionVo(CommissionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getComCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getContGrp(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayCom(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOntCom(), p_objByteBuffer);
		// comPer and comAt are code-6 Strings placed after the two amounts. getCommissionVo reads
		// them at the same positions.
		WebMsgUtil.putRecField((short) 6, p_objVo.getComPer(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getComAt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 11 fields written by writeCommissionVo in the same order into a new CommissionVo.
	 */
	@Override
	public CommissionVo getCommissionVo(ByteBuffer p_objByteBuffer) throws Exception {
		CommissionVo l_objVo = new CommissionVo();
		l_objVo.setComCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setContGrp((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDayCom((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOntCom((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setComPer((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setComAt((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// true on the last read pairs with true on comCode in writeCommissionVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 20 client fields. marCode, comCode, spdCode and cinCode share getter names with the
	 * leading fields of MarginVo, CommissionVo, SpreadVo and ContractInterestVo. Here they are
	 * written only as code-6 Strings, and no nested record is written.
	 */
	@Override
	public void writeClientVo(ClientVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName1(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLpwd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getTpwd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getMarCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getComCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getSpdCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCinCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getTcat(), p_objByteBuffer);
		// The flag is read through isEtrade here, unlike getEtrade in writeContractVo. It is still
		// a code-9 value, and getClientVo reads it as a Boolean.
		WebMsgUtil.putRecField((short) 9, p_objVo.isEtrade(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		// rateViewable and rateTradeable use code 4, and getClientVo casts both back to Long.
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateViewable(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRateTradeable(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCrCcy(), p_objByteBuffer);
		// crLmtAmt is the only BigDecimal in this record. It sits between crCcy and status.
		WebMsgUtil.putRecField((short) 11, p_objVo.getCrLmtAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 20 fields of writeClientVo into a new ClientVo. Most are Strings, with a Short at
	 * position 10, a Boolean at 11, two Longs at 13 and 14, and a BigDecimal at 17.
	 */
	@Override
	public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception {
		ClientVo l_objVo = new ClientVo();
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName1((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLpwd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setTpwd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setMarCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setComCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setSpdCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCinCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setTcat((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setEtrade((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		// The Long casts match code 4. Reading these two with any other code would leave the
		// reader out of step with writeClientVo.
		l_objVo.setRateViewable((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setRateTradeable((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCrCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCrLmtAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The last read passes true, matching the first write of the record.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 18 fields: cltCode and ccy, then 14 BigDecimal amounts from dayOpn through cutMar,
	 * then the audit pair. For example, acBal is field 11 and fltPl is field 13 in both this
	 * writer and getClientCompanyVo.
	 */
	@Override
	public void writeClientCompanyVo(ClientCompanyVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		// Fields 3 to 16 are all code 11. Since the cast cannot catch a reorder, each getter here
		// must line up with the setter at the same place in getClientCompanyVo.
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayOpn(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayIn(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayInt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayAdj(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayPl(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayCommPip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getDayCgseFee(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAcBal(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOdAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getFltPl(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getInitMar(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getMainMar(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCutMar(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads writeClientCompanyVo's 18 fields in order. All 14 amounts are cast to BigDecimal, so
	 * their position alone decides which setter gets which value.
	 */
	@Override
	public ClientCompanyVo getClientCompanyVo(ByteBuffer p_objByteBuffer) throws Exception {
		ClientCompanyVo l_objVo = new ClientCompanyVo();
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDayOpn((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayIn((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayInt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayAdj((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayPl((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayCommPip((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setDayCgseFee((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAcBal((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOdAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setFltPl((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setInitMar((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setMainMar((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCutMar((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// true goes on the final read, as on the first write of the record.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 7 fields: aeCode, name, lpwd and tpwd as Strings, newInTeam as a code-9 Boolean, and
	 * the update time and user.
	 */
	@Override
	public void writeAeVo(AeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLpwd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getTpwd(), p_objByteBuffer);
		// newInTeam is written with code 9, and getAeVo reads it back as a Boolean.
		WebMsgUtil.putRecField((short) 9, p_objVo.getNewInTeam(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Rebuilds an AeVo from the 7 fields of writeAeVo, in the same order.
	 */
	@Override
	public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception {
		AeVo l_objVo = new AeVo();
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setName((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLpwd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setTpwd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setNewInTeam((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The last read passes true, like the other readers here.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes only two code-6 Strings, pntAeCode then cldAeCode. It is the one record here without
	 * the lastUdt/lastUdtUsr pair at the end.
	 */
	@Override
	public void writeAeTreeVo(AeTreeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		// With only two fields, the writer's true lands on pntAeCode and the reader's true lands
		// on cldAeCode, so each field carries the flag on one side.
		WebMsgUtil.putRecField((short) 6, p_objVo.getPntAeCode(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCldAeCode(), p_objByteBuffer);
	}
	
	/**
	 * Reads the two Strings of writeAeTreeVo into a new AeTreeVo. The second read is also the
	 * last, so it is the one that passes true.
	 */
	@Override
	public AeTreeVo getAeTreeVo(ByteBuffer p_objByteBuffer) throws Exception {
		AeTreeVo l_objVo = new AeTreeVo();
		l_objVo.setPntAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCldAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 31 trade fields. It is keyed by a code-4 Long ref instead of a String, and it mixes
	 * dates with codes 16 and 7, groups of amounts in account and base currencies, two Long
	 * references, two Boolean flags and a Short return code.
	 */
	@Override
	public void writeTradeVo(TradeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
		// dt and valDt use code 16, while entryDt and execDt use code 7. The reader casts all four
		// to Date, so using the wrong code there would not be caught by the cast.
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getExecDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		// lot, execLot, pce and pcePip are four BigDecimals in a row, and getTradeVo must read
		// them in this order.
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getExecLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccCgseFee(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBaseCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getBaseComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getBasePipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getBaseCgseFee(), p_objByteBuffer);
		// orderRef and closePosRef go out as code-4 Longs, the same code as the leading ref.
		WebMsgUtil.putRecField((short) 4, p_objVo.getOrderRef(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 4, p_objVo.getClosePosRef(), p_objByteBuffer);
		// isNew and isPartial are consecutive Booleans, so their order must match getTradeVo
		// exactly.
		WebMsgUtil.putRecField((short) 9, p_objVo.getIsNew(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getIsPartial(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getInMtd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		// rtnCode is the only Short in the trade record and uses code 5.
		WebMsgUtil.putRecField((short) 5, p_objVo.getRtnCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 31 fields of writeTradeVo into a new TradeVo, casting by code. There are Longs at
	 * positions 1, 23 and 24, Dates at 3 to 6 and 30, Booleans at 25 and 26, and a Short at 29.
	 */
	@Override
	public TradeVo getTradeVo(ByteBuffer p_objByteBuffer) throws Exception {
		TradeVo l_objVo = new TradeVo();
		l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setExtRef((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		// Codes 16 and 16 here, then 7 and 7 for the next two, must mirror writeTradeVo date by
		// date.
		l_objVo.setDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setValDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setExecDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setExecLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPce((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPcePip((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCgseFee((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setBaseCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBaseComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setBasePipComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setBaseCgseFee((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOrderRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setClosePosRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		// The two Boolean reads follow the same isNew-then-isPartial order as the writer.
		l_objVo.setIsNew((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setIsPartial((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setInMtd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRtnCode((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The record's final read carries true, mirroring the true on ref in writeTradeVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 20 fields, keyed by two Longs, refBuy then refSell, with only refBuy passing true.
	 * The dates are interleaved as 16, 7, 16 (dt, entryDt, openDt), which differs from the trade
	 * record where both code-16 dates come first.
	 */
	@Override
	public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
		// The order dt, entryDt, openDt must be copied exactly in getLiquidationVo. All three are
		// read as Date, so a mix-up between them would not show at the cast.
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getOpenDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		// pceBuy and pceSell come first, then pceBuyPip and pceSellPip. These are four code-11
		// values told apart only by position.
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuyPip(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPceSellPip(), p_objByteBuffer);
		// accCcy is followed by three amounts: accPlAmt, accComm and accPipComm.
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Rebuilds a LiquidationVo from the 20 fields of writeLiquidationVo, starting with the two
	 * Long refs and ending with the audit pair.
	 */
	@Override
	public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception {
		LiquidationVo l_objVo = new LiquidationVo();
		l_objVo.setRefBuy((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setRefSell((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setOpenDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceBuy((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceSell((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceBuyPip((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPceSellPip((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// true goes on the last read, matching the true on refBuy.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 33 fields, the largest record in this class. It has a code-4 ref, dates, six Strings,
	 * the lot, an open leg and a close leg each made of rates followed by Boolean flags, a Long
	 * position ref, two Short trailing-stop values, user and cancel data, and the status fields.
	 */
	@Override
	public void writeOrderVo(OrderVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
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
		WebMsgUtil.putRecField((short) 9, p_objVo.getOpenLimitRateApt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getOpenStopRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getOpenStopRateApt(), p_objByteBuffer);
		// The close leg mirrors the open leg field for field. getOrderVo reads both legs in the
		// same sequence.
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseExecLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseLimitRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getCloseLimitRateApt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getCloseStopRate(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getCloseStopRateApt(), p_objByteBuffer);
		// closePosRef is a code-4 Long, read back with a Long cast.
		WebMsgUtil.putRecField((short) 4, p_objVo.getClosePosRef(), p_objByteBuffer);
		// trailStopDist and trailStopStep are consecutive code-5 Shorts, so their order must match
		// the reader exactly.
		WebMsgUtil.putRecField((short) 5, p_objVo.getTrailStopDist(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getTrailStopStep(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getHitType(), p_objByteBuffer);
		// crtUsr and cnlUsr are Strings, followed by cnlTime as a code-7 date.
		WebMsgUtil.putRecField((short) 6, p_objVo.getCrtUsr(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCnlUsr(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getCnlTime(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 9, p_objVo.getIsPartial(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getInMtd(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 5, p_objVo.getRtnCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 33 fields of writeOrderVo into a new OrderVo. The Boolean reads at positions 13,
	 * 15, 18, 20 and 28 must sit exactly where the writer put its code-9 fields.
	 */
	@Override
	public OrderVo getOrderVo(ByteBuffer p_objByteBuffer) throws Exception {
		OrderVo l_objVo = new OrderVo();
		l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setExpMode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOpenExecLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOpenLimitRate((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		// Each Apt flag is read right after its rate, matching the rate-then-flag pattern of
		// writeOrderVo.
		l_objVo.setOpenLimitRateApt((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setOpenStopRate((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setOpenStopRateApt((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setCloseExecLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseLimitRate((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseLimitRateApt((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setCloseStopRate((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setCloseStopRateApt((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		// After the close leg comes the Long closePosRef, then the two Short trailing-stop reads.
		l_objVo.setClosePosRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setTrailStopDist((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setTrailStopStep((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setHitType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCrtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCnlUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCnlTime((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setIsPartial((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
		l_objVo.setInMtd((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setRtnCode((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// The final read passes true, the counterpart of the true on ref in writeOrderVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 12 fields: ref as a code-4 Long, cat and type, dt and valDt as code-16 dates, entryDt
	 * as a code-7 date, cltCode, aeCode and ccy, one BigDecimal amount, then the audit pair.
	 */
	@Override
	public void writeMoneyVoucherVo(MoneyVoucherVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCat(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
		// dt and valDt use code 16 and entryDt uses code 7, the same date layout as the head of
		// the trade record.
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 12 fields of writeMoneyVoucherVo in order into a new MoneyVoucherVo. amt is the
	 * only BigDecimal.
	 */
	@Override
	public MoneyVoucherVo getMoneyVoucherVo(ByteBuffer p_objByteBuffer) throws Exception {
		MoneyVoucherVo l_objVo = new MoneyVoucherVo();
		l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setCat((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setValDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// true on this last read pairs with true on ref in writeMoneyVoucherVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
	
	/**
	 * Writes 18 fields. Its first five match the trade record (ref, extRef, dt, valDt, entryDt),
	 * but there is no execDt, so cltCode comes sixth here against seventh in writeTradeVo.
	 */
	@Override
	public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
		WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
		WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
		// plCcy and accCcy are two Strings in a row, followed by accPlAmt and accPipComm as
		// BigDecimals.
		WebMsgUtil.putRecField((short) 6, p_objVo.getPlCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
		WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
	}
	
	/**
	 * Reads the 18 fields of writeOpenPositionVo into a new OpenPositionVo. The position after
	 * entryDt goes straight to cltCode, so this reader cannot be reused for trade records.
	 */
	@Override
	public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception {
		OpenPositionVo l_objVo = new OpenPositionVo();
		l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
		l_objVo.setExtRef((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setValDt((Date) WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
		l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPce((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPcePip((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setPlCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
		l_objVo.setAccPlAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setAccPipComm((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
		l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
		// As in every reader here, the last read passes true, matching the true on ref in
		// writeOpenPositionVo.
		l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
		return l_objVo;
	}
}
