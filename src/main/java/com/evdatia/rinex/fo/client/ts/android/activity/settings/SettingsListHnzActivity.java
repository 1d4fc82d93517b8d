/*
 * Seven-entry menu that uses its own user-guide and terms activities, with contact-us as the sixth
 * row. It also overrides getSettingsList with the hnz label array, so the row labels line up with
 * this class order.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.evdatia.rinex.tradingStationPrototype.R;

public class SettingsListHnzActivity extends SettingsListActivity
{	
	@Override
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(SettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsNavigationBarActivity.class);
		this.settingsActivityList.add(SettingsNotificationActivity.class);
		this.settingsActivityList.add(SettingsChartActivity.class);
		this.settingsActivityList.add(SettingsUserGuideHnzActivity.class);
		this.settingsActivityList.add(applicationConfigurationManager.getSettingsContactUsActivity());
		this.settingsActivityList.add(SettingsTermsAndConditionsHnzActivity.class);  
	}
	
	/**
	 * Supplies the label array that matches the seven classes added above; initializeWidgets reads
	 * it through getSettingsList.
	 */
	protected int getSettingsList()
	{
		return R.array.spinner_setting_list_hnz;
	}
}
