/*
 * Ties MovingAverage analyses to their own shared-preference entries. Each getter and saver passes
 * this container's security context to the matching SharedPreferenceManager call, with setting
 * text and height text kept apart. createTechnicalAnalysis builds each analysis with this
 * container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.MovingAverage;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class MovingAverageContainer extends TechnicalAnalysisContainer{

	public MovingAverageContainer(Context context,SecurityContext securityContext) {
		super(context,securityContext,R.string.ta_full_name_sma,R.string.ta_abbreviation_sma,R.string.ta_description_sma,Type.OverLay);
	}

	/**
	 * The savers come before the getters here, but each one still writes the same entry its getter
	 * reads.
	 */
	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightSma(this.securityContext,heightString);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringSma(this.securityContext,settingString);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringSma(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightSma(this.securityContext);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new MovingAverage(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		// Four comma-separated values in one string, with the colour as #RRGGBB text; adding or
		// dropping one shifts every later position.
		return "10,#FF0000,ALL,true";

	}
	

}
