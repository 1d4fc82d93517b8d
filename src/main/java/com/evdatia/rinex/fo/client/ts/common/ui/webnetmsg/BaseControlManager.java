/*
 * Common base for the web-message managers. It holds the connector they send through and gives
 * them small helpers for checking return codes, checking authentication and copying bean
 * properties.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.ui.AbstractControlManager;
import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * Control manager is of type manager, but it depends on
 * trading station connector.
 */
public abstract class BaseControlManager extends AbstractControlManager {
	
	/**
	 * Set once in the constructor and read directly by subclasses, which call its connect, send
	 * and login-state methods.
	 */
	protected final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;
	
	public BaseControlManager(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		this.tradingStationConnector = tradingStationConnector;
	}
	
	protected boolean isReturnCodeValid(final int returnCode) {
		// A return code counts as success only when it is exactly 0. Any other value, negative
		// ones included, is treated as failure; the login manager relies on this.
		return returnCode == 0;
	}
	
	protected boolean isAuthenticated() {
		// Keeps no state of its own and simply asks the connector.
		return this.tradingStationConnector.isAuthenticated();
	}
	
	protected void copyProperties(final Object source, final Object target) throws Exception {
		// Any exception from the copy reaches the caller unchanged.
		BeanUtils.copyProperties(source, target);	
	}

}
