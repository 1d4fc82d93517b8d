/*
 * Callbacks for the connect-and-login flow: one delivers a list of gateway host addresses with a
 * secureConn string and a short return code, and the other delivers a LoginResult.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;

import java.util.List;

public interface ConnectAndLoginDelegator extends Delegator {

	void gatewayIpsResponsed(String coCode, 
			String userCode, 
			String userType, 
			List<HostAddressVo> gatewayAddresses, 
			String secureConn, 
			short returnCode);

	void loginResponsed(LoginResult loginResult);
}
