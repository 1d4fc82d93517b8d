/*
 * Two-entry binary-option menu, general then chart; labels still come from the default array.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsListBlclBinaryOptionActivity extends SettingsListActivity
{	
	@Override
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(BinaryOptionSettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsChartActivity.class);
	}
}
