/*
 * Five-entry menu: general, navigation bar, notification, chart, then the configured contact-us
 * class added without a null check; labels come from the default array.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsListIdsActivity extends SettingsListActivity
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
