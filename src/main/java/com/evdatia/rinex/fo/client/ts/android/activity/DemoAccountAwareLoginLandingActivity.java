/*
 * When its widgets are set up, it starts ClearHisotryDummyActivity, then switches to
 * DemoAccountAwareLoginActivity and finishes itself.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

public class DemoAccountAwareLoginLandingActivity extends TradingStationActivity {

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		changeActivity(ClearHisotryDummyActivity.class);
		changeAndFinishActivity(DemoAccountAwareLoginActivity.class);
	}
}
