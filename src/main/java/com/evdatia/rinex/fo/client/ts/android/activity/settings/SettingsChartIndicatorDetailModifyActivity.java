/*
 * Detail screen for an existing indicator; next just closes it.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

public class SettingsChartIndicatorDetailModifyActivity extends
		SettingsChartIndicatorDetailActivity {
	@Override
	protected void onNextPressed() {
		finish();
	}
}
