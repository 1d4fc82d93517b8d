/*
 * Specialises the indicator container for WilliamsR as a NonOverLay kind. It provides resource
 * strings, per-security preference slots for the setting and height strings, and a factory that
 * makes WilliamsR indicators owned by this container.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.WilliamsR;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class WilliamsRContainer extends TechnicalAnalysisContainer {

	public WilliamsRContainer(Context context, SecurityContext securityContext) {
		super(context, securityContext, 
				R.string.ta_full_name_wpr, R.string.ta_abbreviation_wpr,
				R.string.ta_description_wpr, Type.NonOverLay);
	}
	
	

	/**
	 * Reached from the superclass constructor, so it relies only on securityContext, which the
	 * base sets before calling any hook.
	 */
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringWpr(securityContext);
	}



	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightWpr(securityContext);
	}
	
	@Override
	protected void saveSettingStringToLocal(String settingString){
		SharedPreferenceManager.saveChartIndicatorSettingStringWpr(securityContext, settingString);
	}
	
	@Override
	protected void saveHeightoLocal(String heightString){
		SharedPreferenceManager.saveChartIndicatorHeightWpr(securityContext, heightString);
	}
	
	/**
	 * Called once per restored entry, and for the default on request, handing over this container
	 * as owner.
	 */
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,
			SecurityContext securityContext, int height, String settingString) {
		return new WilliamsR(context, securityContext, this, height, settingString);
	}


	/**
	 * Used by createDefaultTechnicalAnalysis along with DEFAULT_HEIGHT of 200.
	 */
	@Override
	protected String getDefaultSettingString() {
		return "14,#00FF00,-80,-20,#FF0000,ALL,true";
	}
}
