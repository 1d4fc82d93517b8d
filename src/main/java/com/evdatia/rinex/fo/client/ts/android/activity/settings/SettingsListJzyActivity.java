/*
 * Three-entry menu of general, navigation bar and chart settings, labelled from the default array.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsListJzyActivity extends SettingsListActivity
{	
	@Override
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(SettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsNavigationBarActivity.class);
    this.settingsActivityList.add(SettingsChartActivity.class);
	}
}
