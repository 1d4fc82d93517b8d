/*
 * Demo account login screen. It pre-fills the form from static IntentExtraConstants fields and
 * selects and saves the demo connection profile. After creation it clicks login when a user code
 * and password are both present, then clears those static fields so they are used only once.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import com.evdatia.rinex.fo.client.ts.android.lang.IntentExtraConstants;

public class DemoAccountAwareHnzmLoginActivity extends
		BinaryOptionAwareLoginActivity {

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		boolean autoLogin = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED;
		String userCode = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE;
		String password = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD;

		logger.debug("After demo account registration: {}/{}",
				autoLogin, userCode);
		this.cbSavePassword.setChecked(autoLogin);
		this.etUserCode.setText(userCode);
		this.etPassword.setText(password);

		// The demo profile index is both shown in the spinner and saved, so later logins use the
		// demo server.
		this.spinnerServer.setSelection(this.applicationConfigurationManager
				.getDemoConnectionProfileIndex());
		this.saveSelectedConnectionProfile(this.applicationConfigurationManager
				.getDemoConnectionProfileIndex());
	}

	@Override
	protected void onPostCreate() {
		super.onPostCreate();

		String userCode = getLoginUserCode();
		String password = getLoginPassword();

		// Login fires on its own only when both values are non-null. If either is missing, the
		// form stays for manual entry.
		if (userCode != null && password != null) {
			btnLogin.performClick();
		}

		// clear the demo account info once used
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED = false;
		// These are cleared even when no auto-login happened, so a later visit starts from empty
		// values.
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE = null;
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD = null;
	}

	/**
	 * Just delegates to the parent login through superLogin.
	 */
	@Override
	protected void login() {
		superLogin();
	}

	private void superLogin() {
		super.login();
	}

}
