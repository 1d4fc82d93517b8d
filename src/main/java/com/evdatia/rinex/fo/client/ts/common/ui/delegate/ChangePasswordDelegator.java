package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface ChangePasswordDelegator extends Delegator {

	/**
	 * Reports the result of a password change, with the password type and return code.
	 */
	public void changePasswordResponsed(String coCode,
			String userCode, String userType, String passwordType, short returnCode);
}
