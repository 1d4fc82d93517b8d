/*
 * Detail screen used when adding an indicator. It stores the current entry under its abbreviation
 * as soon as defaults are applied. It removes that entry again and closes if the parent reports a
 * repeated setting. Next returns to the indicator list.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Intent;

import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;

public class SettingsChartIndicatorDetailAddActivity extends
		SettingsChartIndicatorDetailActivity {
	@Override
	protected void onNextPressed() {
		Intent intent = new Intent(this, SettingsChartIndicatorsActivity.class);
		// CLEAR_TOP closes the screens above an existing list screen, so the add screens leave the
		// back stack and the list reloads in onResume.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		changeAndFinishActivity(intent);
	}
	
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		
		// Storing here, not in onNextPressed, means the entry is saved before next is pressed.
		TechnicalAnalysisStorage.addTechnicalAnalysis(this, securityContext, technicalAnalysis.getAbbreviation(), technicalAnalysis);
	}
	
	@Override
	protected void onIndicatorSettingRepeated() {
		super.onIndicatorSettingRepeated();
		// Undoes the addition made in applyDefaultValues, then leaves the screen.
		TechnicalAnalysisStorage.removeTechnicalAnalysis(this, securityContext, technicalAnalysis.getAbbreviation(), technicalAnalysis);
		finish();
	}
}
