/*
 * Connection and login control: connectAndLogin and reconnectAndLogin take a host, port and
 * credentials and return a boolean. The inherited gatewayIpsResponsed and loginResponsed callbacks
 * carry results apart from that boolean.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;

public interface ConnectAndLoginManager extends ControlManager, ConnectAndLoginDelegator {

	public boolean connectAndLogin(String host, int port,
			String coCode, String userCode, String userType,
			String loginPassword);

	/**
	 * Takes exactly the same arguments as connectAndLogin.
	 */
	public boolean reconnectAndLogin(String host, int port,
			String coCode, String userCode, String userType,
			String loginPassword);

	/**
	 * Unlike LogoutManager.logout, this logout returns nothing.
	 */
	public void logout(String coCode, String userCode, String userType);

	public void setConnectAndLoginDelegator(ConnectAndLoginDelegator delegator);

}
