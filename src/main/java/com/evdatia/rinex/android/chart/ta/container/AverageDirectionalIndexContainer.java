/*
 * Ties AverageDirectionalIndex analyses to their own shared-preference entries. The getters and
 * savers pass this container's security context to the matching SharedPreferenceManager calls,
 * which keep setting text and height text in separate entries. createTechnicalAnalysis builds each
 * analysis with this container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.AverageDirectionalIndex;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class AverageDirectionalIndexContainer extends TechnicalAnalysisContainer{

	public AverageDirectionalIndexContainer(Context context,SecurityContext securityContext) {
		super(context, securityContext,R.string.ta_full_name_adx,R.string.ta_abbreviation_adx,R.string.ta_description_adx,Type.NonOverLay);
	}
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringAdx(this.securityContext);
	}
	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightAdx(this.securityContext);
	}
	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringAdx(this.securityContext, settingString);
	}
	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightAdx(this.securityContext, heightString);
	}
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new AverageDirectionalIndex(context,securityContext,this,height,settingString);
	}
	@Override
	protected String getDefaultSettingString() {
		// Five comma-separated values in one string, with the colour as #RRGGBB text; adding or
		// dropping a value shifts every later position.
		return "14,9,#FF0000,ALL,true";
	}

}
