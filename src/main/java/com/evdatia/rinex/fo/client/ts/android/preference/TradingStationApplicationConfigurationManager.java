/*
 * Supplies what every per-code manager here shares: a 30,000 ms long-task timeout, the shared
 * login and settings list activities, and an APK download link built from the company code and
 * language.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsListActivity;

public abstract class TradingStationApplicationConfigurationManager extends ApplicationConfigurationManager {
	public TradingStationApplicationConfigurationManager() {
		super();
	}
	
	@Override
	public long getLongRunningTaskTimeoutInMillis() {
		return 30 * 1000;
	}
	
	@Override
	public Class<?> getTradingStationLoginActivity() {
		return LoginActivity.class;
	}
	
	@Override
	public Class<?> getSettingsListActivity() {
		return SettingsListActivity.class;
	}
	
	@Override
	public String getAppApkDownloadUrl(String coCode, String language) {	
		// Parameters are appended without encoding: coCode "A1" and language "en" end the URL with
		// ?coCode=A1&lang=en.
		String url = "http://enq.gamma-markets.example/ts-helper/ts-app/app-apk-download.jsp" +  "?coCode=" + coCode + "&lang=" + language;
		return url;
	}
}
