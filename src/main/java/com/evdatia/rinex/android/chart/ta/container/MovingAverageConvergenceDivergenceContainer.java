/*
 * Ties the shared indicator container to MovingAverageConvergenceDivergence. It supplies fixed
 * name, abbreviation and description resources, marks the kind as NonOverLay, maps the load and
 * save hooks to per-security preference slots, and creates new indicators. The base constructor
 * reloads saved entries through these overrides.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.MovingAverageConvergenceDivergence;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class MovingAverageConvergenceDivergenceContainer extends TechnicalAnalysisContainer{

	public MovingAverageConvergenceDivergenceContainer(Context context, SecurityContext securityContext) {
		super(context, securityContext, 
				R.string.ta_full_name_macd, R.string.ta_abbreviation_macd,
				R.string.ta_description_macd, Type.NonOverLay);
	}

	/**
	 * Runs from the base constructor before this class's constructor body, so it may use only the
	 * inherited securityContext, which the base assigns before calling any hook.
	 */
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringMacd(securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightMacd(securityContext);
	}
	
	@Override
	protected void saveSettingStringToLocal(String settingString){
		SharedPreferenceManager.saveChartIndicatorSettingStringMacd(securityContext, settingString);
	}
	
	@Override
	protected void saveHeightoLocal(String heightString){
		SharedPreferenceManager.saveChartIndicatorHeightMacd(securityContext, heightString);
	}
	
	/**
	 * Passes this container as the owner. For saved entries this happens while the base
	 * constructor is still running.
	 */
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,
			SecurityContext securityContext, int height, String settingString) {
		return new MovingAverageConvergenceDivergence(context, securityContext, this, height, settingString);
	}
	
	
	
	/**
	 * Read by createDefaultTechnicalAnalysis, which pairs it with DEFAULT_HEIGHT of 200.
	 */
	@Override
	protected String getDefaultSettingString() {
		return "12/26,9,#FF0000,#FFFFFF,#00FF00,ALL,true";
	}
}
