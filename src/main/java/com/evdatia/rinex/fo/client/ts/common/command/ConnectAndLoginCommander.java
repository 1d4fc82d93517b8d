/*
 * Starts a connect-and-login to the configured host and port through the login manager. It uses
 * the user code and password given at construction unless the command supplies both.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;

public class ConnectAndLoginCommander extends TradingStationCommander {
	private ConnectAndLoginManager connectAndLoginManager;
	private String host;
	private int port;

	private String loginPassword;
	
	public ConnectAndLoginCommander(ConnectAndLoginManager connectAndLoginManager, final String host, final int port, String coCode, String userCode, String userType,
			String loginPassword) {
		super("login", coCode, userCode, userType);
		this.connectAndLoginManager = connectAndLoginManager;
		this.host = host;
		this.port = port;
		this.loginPassword = loginPassword;
	}
	
	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		String userCode = this.userCode;
		String loginPassword = this.loginPassword;

		// Both values are replaced only when exactly two arguments are given. One or three
		// arguments fall back to the stored pair without a FAIL.
		if (args != null && args.length == 2) {
			userCode = args[0];
			loginPassword = args[1];
		}
		// The result is always SUCCESS because it only reports that the request was made.
		connectAndLoginManager.connectAndLogin(host, port, coCode, userCode, userType, loginPassword);

		// Only the user code is echoed back in the result message.
		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Logging on with " + userCode);
	}

	@Override
	public String getUsage() {
		return name + " <userCode> <password>";
	}
}
