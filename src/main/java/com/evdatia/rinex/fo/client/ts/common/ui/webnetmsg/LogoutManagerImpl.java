/*
 * Sends a logout request through the trading station connector, but only while the session is
 * authenticated, and passes the server's logout result to a delegator. Sending and receiving are
 * separate calls: logout only reports whether the request went out, and the result comes back
 * later through logoutResponsed.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LogoutDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLogoutReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class LogoutManagerImpl extends BaseControlManager implements LogoutManager {

    /**
     * Set through setLogoutDelegator. While it is null, logout results are dropped.
     */
    private LogoutDelegator delegator;

    public LogoutManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
        super(tradingStationConnector);
    }

    @Override
    public void setLogoutDelegator(LogoutDelegator logoutDelegator) {
        this.delegator = logoutDelegator;
    }

    public boolean logout(String coCode, String userCode, String userType) {

        // Becomes true only when the session is authenticated and sendMessage returns without
        // throwing. If the session is not authenticated, nothing is sent; a failed send is logged;
        // both cases return false.
        boolean loggedOutPeacefully = false;
        if (isAuthenticated()) {
            try {
                WebLogoutReqMsg requestMessage = new WebLogoutReqMsg(coCode, userCode, userType);
                tradingStationConnector.sendMessage(requestMessage);

                loggedOutPeacefully = true;

            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
        }

        return loggedOutPeacefully;
    }

    public void logoutResponsed(LogoutResult result) {

        if (delegator != null) {
            delegator.logoutResponsed(result);
        }
    }

}
