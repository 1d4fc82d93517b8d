package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;

import java.util.List;

/**
 * Callbacks for the two connection steps: the gateway address list first, then the login result.
 */
public interface ConnectAndLoginDelegator extends Delegator {

	void gatewayIpsResponsed(String status, 
			String serverTime, 
			String unableToConnectAhead, 
			List<HostAddressVo> hostAddresses, 
			String message, 
			short resultCode);

	void loginResponsed(LoginResult loginResult);
}
