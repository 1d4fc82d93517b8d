/*
 * Adapts the indicator container to StandardDeviation as a NonOverLay kind. It supplies the
 * display resources, points the setting and height hooks at per-security preference slots, and
 * constructs StandardDeviation indicators that refer back to this container.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.StandardDeviation;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class StandardDeviationContainer extends TechnicalAnalysisContainer {

	public StandardDeviationContainer(Context context, SecurityContext securityContext) {
		super(context, securityContext, 
				R.string.ta_full_name_sd, R.string.ta_abbreviation_sd,
				R.string.ta_description_sd, Type.NonOverLay);
	}

	/**
	 * The superclass constructor calls this before the subclass is fully built. That works because
	 * it uses only securityContext, which the base assigns first.
	 */
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringSd(securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightSd(securityContext);
	}
	
	@Override
	protected void saveSettingStringToLocal(String settingString){
		SharedPreferenceManager.saveChartIndicatorSettingStringSd(securityContext, settingString);
	}
	
	@Override
	protected void saveHeightoLocal(String heightString){
		SharedPreferenceManager.saveChartIndicatorHeightSd(securityContext, heightString);
	}
	
	/**
	 * Builds one indicator per saved entry during restore, and the default one on request, always
	 * passing this as owner.
	 */
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,
			SecurityContext securityContext, int height, String settingString) {
		return new StandardDeviation(context, securityContext, this, height, settingString);
	}
	
	
	/**
	 * Consumed by createDefaultTechnicalAnalysis with DEFAULT_HEIGHT of 200.
	 */
	@Override
	protected String getDefaultSettingString() {
		return "14,#FF0000,ALL,true";
	}
}
