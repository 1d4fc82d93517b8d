/*
 * Trade entry control with four addTradeRequest overloads, each taking all the parameters of the
 * one before and adding more: first an analysis code, then cp, duration, payout level, schedule
 * ref and isSta, then an expiry time. Every overload returns void. A delegator is installed
 * through setAddTradeDelegator, and since the interface extends AddTradeDelegator, a manager can
 * itself be passed there.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddTradeDelegator;

import java.math.BigDecimal;
import java.util.Date;

public interface AddTradeManager extends ControlManager, AddTradeDelegator {

	/**
	 * The shortest overload; isNew, isPartial and both close-position arrays are object types, so
	 * as far as the signature goes any of them may be null.
	 */
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode,
	                            String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar,
	                            Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial);

	/**
	 * The same parameters as the shortest overload plus analysisCode, the same pairing
	 * AddAmendCancelOrderManager offers for orders.
	 */
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode,
	                            String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar,
	                            Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial, String analysisCode);

	/**
	 * Adds the cp, duration, payout level, schedule ref and isSta fields to the shorter
	 * overload.
	 */
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode,
	                            String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar,
	                            Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial, String analysisCode, String cp, String duration, BigDecimal payoutLevel, Long schRef,
	                            Boolean isSta);

	/**
	 * Adds the expiry time to the previous overload.
	 */
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode,
	                            String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar,
	                            Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial, String analysisCode, String cp, String duration, BigDecimal payoutLevel, Long schRef,
	                            Boolean isSta, Date expiryTime);

	/**
	 * Installs the AddTradeDelegator used by the implementation.
	 */
	public void setAddTradeDelegator(AddTradeDelegator delegator);

}
