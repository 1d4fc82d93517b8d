/*
 * Logout control: logout returns a boolean, the inherited logoutResponsed callback carries a
 * LogoutResult, and setLogoutDelegator installs another logout delegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LogoutDelegator;

public interface LogoutManager extends ControlManager, LogoutDelegator {

	public boolean logout(String coCode, String userCode, String userType);

	public void setLogoutDelegator(LogoutDelegator delegator);

}
