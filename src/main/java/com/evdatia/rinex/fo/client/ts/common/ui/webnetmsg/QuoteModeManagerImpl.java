/*
 * Sends quote get and quote cancel requests through the trading station connector, and forwards
 * the matching responses to a QuoteModeDelegator. Requests and responses are separate calls, so a
 * request method only sends the request, and the outcome arrives through quoteGetResponsed or
 * quoteCnlResponsed.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.QuoteModeDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.QuoteModeManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteCnlReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteGetReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class QuoteModeManagerImpl extends BaseControlManager implements QuoteModeManager {

    /**
     * Set through setQuoteModeDelegator. While it is null, both kinds of response are dropped.
     */
    protected QuoteModeDelegator delegator;

    public QuoteModeManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
        super(tradingStationConnector);
    }

    @Override
    public void quoteGetResponsed(String coCode, String userCode, String userType, String cltCode, String cont, String mode,
            short returnCode) {

        // Any exception thrown by the delegator is logged here and not passed back to whoever
        // delivered the response.
        try {
            if (this.delegator != null) {
                this.delegator.quoteGetResponsed(coCode, userCode, userType, cltCode, cont, mode, returnCode);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public void quoteCnlResponsed(String coCode, String userCode, String userType, String cltCode, String cont, short returnCode) {

        try {
            if (this.delegator != null) {
                this.delegator.quoteCnlResponsed(coCode, userCode, userType, cltCode, cont, returnCode);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public void setQuoteModeDelegator(QuoteModeDelegator delegator) {
        this.delegator = delegator;
    }

    public void requestQuoteGet(String coCode, String userCode, String userType, String cltCode, String cont, String bs,
            BigDecimal lot, Boolean isNew) {
        try {
            // A failed send is logged and swallowed, so the caller gets no sign that the quote
            // request did not go out. requestQuoteCnl behaves the same way.
            WebQuoteGetReqMsg requestMessage = new WebQuoteGetReqMsg(coCode, userCode, userType, cltCode, cont, bs, lot, isNew);
            tradingStationConnector.sendMessage(requestMessage);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    public void requestQuoteCnl(String coCode, String userCode, String userType, String cltCode, String cont, String bs, String mode) {
        try {
            WebQuoteCnlReqMsg requestMessage = new WebQuoteCnlReqMsg(coCode, userCode, userType, cltCode, cont, bs, mode);
            this.tradingStationConnector.sendMessage(requestMessage);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

}
