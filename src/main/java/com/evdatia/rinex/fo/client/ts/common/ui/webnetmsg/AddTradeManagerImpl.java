/*
 * Builds trade add requests from the caller's fields and sends them through the shared trading
 * station connector. The short overload passes an empty analysis code to the full overload. The
 * full overload builds the message through the static create factory, logs the close-position refs
 * and lots, and then sends it. Any failure while building, logging or sending is logged and not
 * rethrown, so the caller cannot tell that the request was never sent.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddTradeDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

public class AddTradeManagerImpl extends BaseControlManager implements AddTradeManager {

	private AddTradeDelegator delegator;

	public AddTradeManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		super(tradingStationConnector);
	}

	@Override
	public void setAddTradeDelegator(final AddTradeDelegator delegator) {
		this.delegator = delegator;
	}

	@Override
	public void addTradeRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot, final BigDecimal rate, final BigDecimal rateVar,
			final Boolean isNew, final Long[] closePosRefs, final BigDecimal[] closePosLots, final Boolean isPartial) {
		
		// Supplies an empty analysis code, so both overloads share one build-and-send path.
		this.addTradeRequest(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial, "");

	}

	@Override
	public void addTradeRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot, final BigDecimal rate, final BigDecimal rateVar,
			final Boolean isNew, final Long[] closePosRefs, final BigDecimal[] closePosLots, final Boolean isPartial, final String analysisCode) {

		try {
			// The message is built first. If create throws, the info log and the send below are
			// both skipped and only the error is logged.
			final WebTradeAddReqMsg requestMessage = WebTradeAddReqMsg.create(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial, analysisCode);
			// Logs the close-position arrays exactly as the caller passed them, before the send.
			// This helps match a later reply to the positions that were requested for closing.
			this.logger.info(" **** closePosRefs: {}, closePosLots: {}", closePosRefs, closePosLots);
			this.tradingStationConnector.sendMessage(requestMessage);

		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public void addTradeRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot, final BigDecimal rate, final BigDecimal rateVar,
			final Boolean isNew, final Long[] closePosRefs, final BigDecimal[] closePosLots, final Boolean isPartial, final String analysisCode, final String cp, final String duration, final BigDecimal payoutLevel, final Long schRef,
			final Boolean isSta) {
		
		throw new NotImplementedException();
	}

	@Override
	public void addTradeRequest(final String coCode, final String userCode, final String userType, final String cltCode, final String cont, final String bs, final BigDecimal lot, final BigDecimal rate, final BigDecimal rateVar,
			final Boolean isNew, final Long[] closePosRefs, final BigDecimal[] closePosLots, final Boolean isPartial, final String analysisCode, final String cp, final String duration, final BigDecimal payoutLevel,
			final Long schRef, final Boolean isSta, final Date expiryTime) {
		throw new NotImplementedException();
	}

}
