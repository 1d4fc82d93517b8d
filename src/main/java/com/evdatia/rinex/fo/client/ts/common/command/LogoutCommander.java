/*
 * Sends a logout for the stored company code and user type. The user code comes from the command
 * when it is the single argument.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;

public class LogoutCommander extends TradingStationCommander {
	private LogoutManager logoutManager;
		
	public LogoutCommander(LogoutManager logoutManager, String coCode, String userCode, String userType) {
		super("logout", coCode, userCode, userType);
		this.logoutManager = logoutManager;
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		String userCode = this.userCode;
		// Any other argument count quietly uses the stored user code, and the result is SUCCESS in
		// every case.
		if (args != null && args.length == 1)
			userCode = args[0];
		logoutManager.logout(coCode, userCode, userType);

		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Logging out with " + userCode);
	}

	@Override
	public String getUsage() {
		return name + " userCode";
	}
}
