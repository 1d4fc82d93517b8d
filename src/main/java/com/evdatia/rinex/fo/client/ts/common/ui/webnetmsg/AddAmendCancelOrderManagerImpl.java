/*
 * Turns order add, amend and cancel calls into web request messages and sends each one through the
 * trading station connector held by the base manager. The shorter add overload forwards to the
 * full one with an empty analysis code, so both add paths build the same message type. Each
 * request method catches any exception from building or sending the message and only logs it.
 * Callers get no return value and no thrown error when a send fails, and replies are not handled
 * in this class.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddAmendCancelOrderDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAmdReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderCnlReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class AddAmendCancelOrderManagerImpl extends BaseControlManager implements AddAmendCancelOrderManager {

	private AddAmendCancelOrderDelegator delegator;

	public AddAmendCancelOrderManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		super(tradingStationConnector);
	}

	@Override
	public void setAddAmendCancelOrderDelegator(final AddAmendCancelOrderDelegator delegator) {
		this.delegator = delegator;
	}

	@Override
	public void addOrderRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot,
			final String type, final String expMode, final BigDecimal openLimitRate, final BigDecimal openStopRate, final BigDecimal closeLimitRate, final BigDecimal closeStopRate, final Long closePosRef, final Boolean isPartial,
			final Short trailStopDist, final Short trailStopStep) {
		
		// Fills the trailing analysis code with an empty string, so callers that have no analysis
		// code still reach the single message-building path below.
		this.addOrderRequest(coCode, userCode, userType, cltCode, cont, bs, lot, type, expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate, closePosRef, isPartial,
				trailStopDist, trailStopStep, "");
	}
	
	@Override
	public void addOrderRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot, final String type, final String expMode, final BigDecimal openLimitRate,
			final BigDecimal openStopRate, final BigDecimal closeLimitRate, final BigDecimal closeStopRate, final Long closePosRef,
			final Boolean isPartial, final Short trailStopDist, final Short trailStopStep, final String analysisCode) {

		try {
			// The message is built and sent inside one try block. If the constructor throws,
			// nothing is sent, and the error is logged rather than passed to the caller.
			final WebOrderAddReqMsg requestMessage = new WebOrderAddReqMsg(coCode, userCode, userType, cltCode, cont, bs, lot, type, expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate,
					closePosRef, isPartial, trailStopDist, trailStopStep, analysisCode);
			this.tradingStationConnector.sendMessage(requestMessage);
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public void amendOrderRequest(final String coCode, final String userCode, final String userType, final Long ref, final String type, final String expMode, final BigDecimal openLimitRate, final BigDecimal openStopRate,
			final BigDecimal closeLimitRate, final BigDecimal closeStopRate, final Short trailStopDist, final Short trailStopStep) {

		try {
			// An amend names the existing order only by its single ref rather than by client,
			// contract and side. Only the order type, expiry mode, rates and trailing-stop values
			// are sent with it.
			final WebOrderAmdReqMsg requestMessage = new WebOrderAmdReqMsg(coCode, userCode, userType, ref, type, expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate, trailStopDist, trailStopStep);
			this.tradingStationConnector.sendMessage(requestMessage);
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public void cancelOrderRequest(final String coCode, final String userCode, final String userType, final Long[] refs) {
		try {
			// A cancel takes an array of refs, so one message can carry several orders. It uses
			// the same log-and-swallow handling as add and amend.
			final WebOrderCnlReqMsg requestMessage = new WebOrderCnlReqMsg(coCode, userCode, userType, refs);
			this.tradingStationConnector.sendMessage(requestMessage);
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

}
