/*
 * Fills the Hbl settings: demo registration, contact and settings contact activities, a Hong Kong
 * chart time zone, a fixed chart engine URL and a store id. It keeps the inherited settings list
 * activity and leaves connection profiles and the demo profile index abstract.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.activity.DemoAccRegistrationHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsContactUsActivity;

import java.util.TimeZone;

public abstract class HblTsApplicationConfigurationManager extends TradingStationApplicationConfigurationManager {

	public HblTsApplicationConfigurationManager() {
		super();
	}

	@Override
	public Class<?> getDemoAccRegistrationActivity() {
		return DemoAccRegistrationHblActivity.class;
	}

	@Override
	public String getAppIdAtPlayStore() {
		return "YOUR_HBL_PLAY_STORE_APP_ID";
	}

	@Override
	public Class<?> getContactUsActivity() {
		return ContactUsHblActivity.class;
	}

	@Override
	public Class<?> getSettingsContactUsActivity() {
		// Returns the shared settings contact activity, not an Hbl-specific one.
		return SettingsContactUsActivity.class;
	}

	@Override
	public TimeZone getChartDisplayTimeZone() {
		return ChartConstants.CHART_DISPLAY_TIME_ZONE_HK;
	}

	@Override
	public String getChartEngineServiceUrl() {
		return "http://chart01.alpha-markets.example:48080/chart-engine-http/remoting/ChartEngineService";
	}
}
