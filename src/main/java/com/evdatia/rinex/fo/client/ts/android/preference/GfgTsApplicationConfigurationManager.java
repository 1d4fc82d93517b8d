/*
 * Fills the Gfg settings: a Hong Kong chart time zone, a fixed chart engine URL, its own settings
 * list and settings contact activities in place of the shared ones, and a store id string.
 * Connection profiles and the demo profile index stay abstract for a concrete subclass.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsContactUsGfgActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsListGfgActivity;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;

import java.util.TimeZone;

public abstract class GfgTsApplicationConfigurationManager extends TradingStationApplicationConfigurationManager {

	public GfgTsApplicationConfigurationManager() {
		super();
	}

	@Override
	public Class<?> getDemoAccRegistrationActivity() {
		// Throws rather than returning a class, so this call fails at runtime on a Gfg
		// configuration, as getContactUsActivity also does.
		throw new NotImplementedException();
	}

	@Override
	public String getAppIdAtPlayStore() {
		return "YOUR_GFG_PLAY_STORE_APP_ID";
	}

	@Override
	public Class<?> getContactUsActivity() {
		throw new NotImplementedException();
	}

	@Override
	public Class<?> getSettingsContactUsActivity() {
		return SettingsContactUsGfgActivity.class;
	}

	@Override
	public Class<?> getSettingsListActivity() {
		return SettingsListGfgActivity.class;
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
