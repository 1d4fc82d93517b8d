package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddTradeDelegator;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Overloads add optional trailing fields. A shorter overload leaves out the later parameters.
 */
public interface AddTradeManager extends ControlManager, AddTradeDelegator {

	public void addTradeRequest(String exchaneCode, String clientCode, String accountCode, String productCode,
	                            String instrCode, String orderSide, BigDecimal tradePrice, BigDecimal tradeAmount, BigDecimal tradeValue,
	                            Boolean isSerial, Long[] orderId, BigDecimal[] tradeAmt, Boolean isMatched);

	public void addTradeRequest(String exchaneCode, String clientCode, String accountCode, String productCode,
	                            String instrCode, String orderSide, BigDecimal tradePrice, BigDecimal tradeAmount, BigDecimal tradeValue,
	                            Boolean isSerial, Long[] orderId, BigDecimal[] tradeAmt, Boolean isMatched, String remark);

	/**
	 * Adds a reference number, phone number, commission and placed-trade fields to the shorter
	 * overload.
	 */
	public void addTradeRequest(String exchaneCode, String clientCode, String accountCode, String productCode,
	                            String instrCode, String orderSide, BigDecimal tradePrice, BigDecimal tradeAmount, BigDecimal tradeValue,
	                            Boolean isSerial, Long[] orderId, BigDecimal[] tradeAmt, Boolean isMatched, String remark, String tradeRefNo, String mobilePhoneNo, BigDecimal commission, Long placedTradeId,
	                            Boolean enablePlacedTrade);

	/**
	 * Adds the placed trade time to the previous overload.
	 */
	public void addTradeRequest(String exchaneCode, String clientCode, String accountCode, String productCode,
	                            String instrCode, String orderSide, BigDecimal tradePrice, BigDecimal tradeAmount, BigDecimal tradeValue,
	                            Boolean isSerial, Long[] orderId, BigDecimal[] tradeAmt, Boolean isMatched, String remark, String tradeRefNo, String mobilePhoneNo, BigDecimal commission, Long placedTradeId,
	                            Boolean enablePlacedTrade, Date placedTradeTime);

	public void setAddTradeDelegator(AddTradeDelegator delegator);

}
