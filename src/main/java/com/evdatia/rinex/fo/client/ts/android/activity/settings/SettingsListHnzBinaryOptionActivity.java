/*
 * Three-entry binary-option menu: general, chart, then the configured contact-us class added
 * without a null check.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsListHnzBinaryOptionActivity extends SettingsListActivity
{	
	@Override
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(BinaryOptionSettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsChartActivity.class);
		this.settingsActivityList.add(applicationConfigurationManager.getSettingsContactUsActivity());
	}
}
