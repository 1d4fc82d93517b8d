package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;

/**
 * Returns a boolean, presumably whether the attempt was started; reconnect takes the same
 * credentials as the first login.
 */
public interface ConnectAndLoginManager extends ControlManager, ConnectAndLoginDelegator {

	public boolean connectAndLogin(String host, int port,
			String clientCode, String password, String clientCompanyCode,
			String masterPassword);

	public boolean reconnectAndLogin(String host, int port,
			String clientCode, String password, String clientCompanyCode,
			String masterPassword);

	public void logout(String clientCode, String sessionId, String cookie);

	public void setConnectAndLoginDelegator(ConnectAndLoginDelegator delegator);

}
