/*
 * Fills the login form from static fields in IntentExtraConstants that hold a demo account's
 * details. It then selects and saves the demo connection profile. After creation it clicks the
 * login button when both a user code and a password are available. It then resets the static
 * fields, so a later visit does not reuse them.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import com.evdatia.rinex.fo.client.ts.android.lang.IntentExtraConstants;

public class DemoAccountAwareLoginActivity extends LoginActivity {

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		// These are static mutable fields read directly, not Intent extras; they hold whatever was
		// last assigned to them.
		final boolean isLoginInfoSaved = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED;
		final String userCode = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE;
		final String password = IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD;
		logger.debug("After demo account registration: {}/{}", isLoginInfoSaved, userCode);
		
		cbSavePassword.setChecked(isLoginInfoSaved);
		etUserCode.setText(userCode);
		etPassword.setText(password);

		// Both selecting the spinner row and saving the profile index are needed, so the saved
		// choice matches what is shown.
		spinnerServer.setSelection(applicationConfigurationManager.getDemoConnectionProfileIndex());
		saveSelectedConnectionProfile(applicationConfigurationManager.getDemoConnectionProfileIndex());
	}
	
	@Override
	protected void onPostCreate() {
		super.onPostCreate();
		final String userCode = getLoginUserCode();
		final String loginPassword = getLoginPassword();
		// Auto-login fires only when both getters return non-null.
		if (userCode != null && loginPassword != null) {
			btnLogin.performClick();
		}
		
		// Cleared after use so the same credentials are not applied or auto-submitted again.
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED = false;
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE = null;
		IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD = null;
	}

	@Override
	protected void login() {
		superLogin();
	}

	private void superLogin() {
		super.login();
	}
}
