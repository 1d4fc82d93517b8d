/*
 * Ties ExponentialMovingAverage analyses to their own shared-preference entries. Each getter and
 * saver passes this container's security context to the matching SharedPreferenceManager call,
 * with setting text and height text kept in separate entries. createTechnicalAnalysis builds each
 * analysis with this container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.ExponentialMovingAverage;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class ExponentialMovingAverageContainer extends TechnicalAnalysisContainer{

	public ExponentialMovingAverageContainer(Context context,SecurityContext securityContext) {
		super(context, securityContext,R.string.ta_full_name_ema,R.string.ta_abbreviation_ema,R.string.ta_description_ema,Type.OverLay);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringEma(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightEma(this.securityContext);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringEma(this.securityContext, settingString);
	}

	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightEma(this.securityContext, heightString);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new ExponentialMovingAverage(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		// Four comma-separated values in one string, with the colour as #RRGGBB text; adding or
		// dropping one shifts every later position.
		return "10,#FF0000,ALL,true";
	}
	

}
