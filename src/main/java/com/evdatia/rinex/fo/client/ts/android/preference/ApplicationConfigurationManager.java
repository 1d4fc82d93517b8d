/*
 * Declares the settings each app build must supply. These are the download link, store id,
 * connection profiles, chart time zone and engine URL, task timeout, and the activity classes for
 * the login, contact and settings screens. A few display and feature settings have defaults here
 * that subclasses may override. TradingStationApplicationConfigurationManager fills the shared
 * parts, and the per-code managers fill the rest.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ApplicationConfigurationManager {
	/**
	 * Built from getClass(), so log lines carry the concrete subclass name.
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());
	
	//startup, login and settings	
	public abstract String getAppApkDownloadUrl(String coCode, String language);
	public abstract String getAppIdAtPlayStore();
	public abstract int getDemoConnectionProfileIndex();
	public abstract ConnectionProfile[] getConnectionProfiles();
	
	//common
	public abstract TimeZone getChartDisplayTimeZone();
	public abstract String getChartEngineServiceUrl();
	
	//UI design related	
	public int getThemeColor() { return R.color.common_red; }
	
	//Enable/Disable feature
	public int getBackupSiteConnectionProfileIndex() { return -1; }
	public boolean isUpdateAccountBalanceBarAware() { return true; }
	
	//symbol rate related
	public boolean isProfitLossAwareAwareSymbol(String rateCode) { return true; }
	
	//log
	public String[] getAuditLogEmailRecipients() { return new String[0]; }
	public String getAppName() { return "TS App"; }
	
	//Timeout setting
	public abstract long getLongRunningTaskTimeoutInMillis();
	
	//Android designer java code	
	public abstract Class<?> getTradingStationLoginActivity();
	public abstract Class<?> getContactUsActivity();
	public abstract Class<?> getDemoAccRegistrationActivity();
	public abstract Class<?> getSettingsListActivity();
	public abstract Class<?> getSettingsContactUsActivity();
	
	public ApplicationConfigurationManager() {}
}
