/*
 * Password change control: changePassword sends the old and new passwords for a user and password
 * type. The interface also inherits changePasswordResponsed, which carries the password type and a
 * short return code, and setChangePasswordDelegator installs another such delegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ChangePasswordDelegator;

public interface ChangePasswordManager extends ControlManager, ChangePasswordDelegator {

	public void changePassword(String coCode, String userCode,
			String userType, String passwordType, String oldPassword, String newPassword);

	public void setChangePasswordDelegator(ChangePasswordDelegator delegator);
}
