/*
 * Shows the splash layout; one second after the widgets are set up, it resets the closeApp flag
 * and moves on to the configured login activity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.os.Bundle;
import android.os.Handler;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SplashActivity extends TradingStationActivity {

	@Override
	protected int getLayoutResourceId() {

		return R.layout.splash;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState, int layoutResID) {

		super.onCreate(savedInstanceState, layoutResID);

	}

	@Override
	protected void initializeWidgets() {

		super.initializeWidgets();

		final Handler handler = new Handler();

		Runnable runnable = new Runnable() {

			@Override
			public void run() {

				SystemConstants.closeApp = false;

				// The dummy activity is started first; the login activity then starts and the
				// splash finishes.
				changeActivity(ClearHisotryDummyActivity.class);

				changeAndFinishActivity(applicationConfigurationManager.getTradingStationLoginActivity());
			}
		};

		// The Handler is bound to the current thread's looper, and the 1000 ms delay keeps the
		// splash visible for one second.
		handler.postDelayed(runnable, 1000);
	}

}
