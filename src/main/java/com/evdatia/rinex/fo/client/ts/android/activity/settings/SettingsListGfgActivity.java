/*
 * Five-entry menu ending with the configured contact-us class. Unlike the base list, it adds that
 * class without a null check, so a null class fills that row.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsListGfgActivity extends SettingsListActivity
{	
	@Override
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(SettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsNavigationBarActivity.class);
		this.settingsActivityList.add(SettingsNotificationActivity.class);
		this.settingsActivityList.add(SettingsChartActivity.class);
		this.settingsActivityList.add(applicationConfigurationManager.getSettingsContactUsActivity());
	}
}
