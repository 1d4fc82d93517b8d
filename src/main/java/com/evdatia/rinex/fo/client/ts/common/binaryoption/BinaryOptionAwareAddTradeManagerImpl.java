/*
 * Sends trade-add requests carrying binary-option fields: each overload builds a WebTradeAddReqMsg
 * from its arguments, logs the close-position arrays and writes the message through the inherited
 * connector.
 */
package com.evdatia.rinex.fo.client.ts.common.binaryoption;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddTradeManagerImpl;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

public class BinaryOptionAwareAddTradeManagerImpl extends AddTradeManagerImpl {
	public BinaryOptionAwareAddTradeManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		super(tradingStationConnector);
	}
	/**
	 * Nothing is returned, and a failure in WebTradeAddReqMsg.create or in sending is only logged,
	 * so the caller cannot tell whether the request went out.
	 */
	@Override
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar, Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial, String analysisCode, String cp, String duration, BigDecimal payoutLevel, Long schRef, Boolean isSta) {
		try {
			WebTradeAddReqMsg requestMessage = WebTradeAddReqMsg.create(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial, analysisCode, cp, duration, payoutLevel, schRef, isSta);
			logger.info(" **** closePosRefs: {}, closePosLots: {}", closePosRefs, closePosLots);
			// With WebNetMsgAwareTradingStationConnector, write errors are already caught inside
			// sendMessage, so this catch mostly sees errors from building the message.
			tradingStationConnector.sendMessage(requestMessage);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}
	/**
	 * Works like the overload above, but also passes expiryTime into the request and logs it
	 * before sending.
	 */
	@Override
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot, BigDecimal rate, BigDecimal rateVar, Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial, String analysisCode, String cp, String duration, BigDecimal payoutLevel, Long schRef, Boolean isSta, Date expiryTime) {
		try {
			WebTradeAddReqMsg requestMessage = WebTradeAddReqMsg.create(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial, analysisCode, cp, duration, payoutLevel, schRef, isSta, expiryTime);
			logger.info("Going to add WebTradeAddReqMsg with expiryTime: {}", expiryTime);
			logger.info(" **** closePosRefs: {}, closePosLots: {}", closePosRefs, closePosLots);
			tradingStationConnector.sendMessage(requestMessage);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}
}
