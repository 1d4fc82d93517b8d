/*
 * Starts the history-clearing dummy activity and then switches to the demo account login screen,
 * finishing itself. It does this as soon as its widgets are initialised.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import com.evdatia.rinex.fo.client.ts.android.activity.ClearHisotryDummyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

public class DemoAccountAwareHnzmLoginLandingActivity extends
		TradingStationActivity {

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		this.changeActivity(ClearHisotryDummyActivity.class);
		this.changeAndFinishActivity(DemoAccountAwareHnzmLoginActivity.class);

	}
}
