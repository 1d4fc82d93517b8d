/*
 * Binds the generic indicator container to ParabolicSar as an OverLay kind. It gives the resource
 * strings, routes setting and height storage to per-security preference slots, and builds
 * ParabolicSar instances for both reloaded and newly added entries.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.ParabolicSar;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class ParabolicSarContainer extends TechnicalAnalysisContainer {

	public ParabolicSarContainer(Context context, SecurityContext securityContext) {
		super(context, securityContext, 
				R.string.ta_full_name_sar, R.string.ta_abbreviation_sar,
				R.string.ta_description_sar, Type.OverLay);
	}

	/**
	 * Called inside the superclass constructor, so it may rely only on securityContext, which the
	 * base assigns before invoking this hook.
	 */
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringSar(securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightSar(securityContext);
	}
	
	@Override
	protected void saveSettingStringToLocal(String settingString){
		SharedPreferenceManager.saveChartIndicatorSettingStringSar(securityContext, settingString);
	}
	
	@Override
	protected void saveHeightoLocal(String heightString){
		SharedPreferenceManager.saveChartIndicatorHeightSar(securityContext, heightString);
	}
	
	/**
	 * The container passes itself as owner. During reload, this runs before this subclass has
	 * finished constructing.
	 */
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,
			SecurityContext securityContext, int height, String settingString) {
		return new ParabolicSar(context, securityContext, this, height, settingString);
	}
	
	
	
	/**
	 * Used by createDefaultTechnicalAnalysis together with DEFAULT_HEIGHT of 200 when a fresh
	 * indicator is requested.
	 */
	@Override
	protected String getDefaultSettingString() {
		return "0.02,0.2,#FF0000,ALL,true";
	}
}
