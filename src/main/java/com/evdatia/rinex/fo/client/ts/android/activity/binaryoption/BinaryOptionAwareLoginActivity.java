/*
 * Login screen that, after login, opens the binary option rate monitor with the back history
 * cleared and a slide-in-left/slide-out-right transition, and adds no post-login or extra service
 * steps.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;

public class BinaryOptionAwareLoginActivity extends LoginActivity {

	@Override
	protected void redirectToMainPage() {
		changeAndFinishActivityClearHistory(BinaryOptionAwareRateMonitorActivity.class);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	@Override
	protected void postLoginCompleted(String coCode, String userCode,
			String userType) {

	}

	@Override
	protected void registerAdditionalServices(String coCode, String accountCode) {

	}
}
