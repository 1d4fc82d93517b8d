/*
 * Fills the Hnz settings with its own demo registration, contact, settings contact and settings
 * list activities, plus a store id. Unlike the other per-code managers here, charts use the New
 * Zealand time zone and a different chart engine host. Connection profiles and the demo profile
 * index are still left abstract.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.activity.DemoAccRegistrationHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsContactUsHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsListHnzActivity;

import java.util.TimeZone;

public abstract class HnzTsApplicationConfigurationManager extends TradingStationApplicationConfigurationManager {
	public HnzTsApplicationConfigurationManager() {
		super();
	}

	@Override
	public Class<?> getDemoAccRegistrationActivity() {
		return DemoAccRegistrationHnzActivity.class;
	}

	@Override
	public String getAppIdAtPlayStore() {
		return "YOUR_HNZ_PLAY_STORE_APP_ID";
	}

	@Override
	public Class<?> getContactUsActivity() {
		return ContactUsHnzActivity.class;
	}

	@Override
	public Class<?> getSettingsContactUsActivity() {
		return SettingsContactUsHnzActivity.class;
	}

	@Override
	public Class<?> getSettingsListActivity() {
		// Replaces the parent's shared SettingsListActivity.
		return SettingsListHnzActivity.class;
	}

	@Override
	public TimeZone getChartDisplayTimeZone() {
		return ChartConstants.CHART_DISPLAY_TIME_ZONE_NZ;
	}

	@Override
	public String getChartEngineServiceUrl() {
		return "http://chart01.beta-markets.example:48080/chart-engine-http/remoting/ChartEngineService";
	}
}
