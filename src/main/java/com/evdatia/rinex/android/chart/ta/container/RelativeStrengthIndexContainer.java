/*
 * Specialises the indicator container for RelativeStrengthIndex, drawn as a NonOverLay kind. Its
 * hooks read and write the setting and height strings in per-security preference slots, and its
 * factory makes each RelativeStrengthIndex with this container as owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.RelativeStrengthIndex;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class RelativeStrengthIndexContainer extends TechnicalAnalysisContainer {

	public RelativeStrengthIndexContainer(Context context, SecurityContext securityContext) {
		super(context, securityContext, 
				R.string.ta_full_name_rsi, R.string.ta_abbreviation_rsi,
				R.string.ta_description_rsi, Type.NonOverLay);
	}

	/**
	 * Invoked from the base constructor during restore, before this subclass's own constructor
	 * body. The only state it uses is the inherited securityContext, which is already set by then.
	 */
	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringRsi(securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightRsi(securityContext);
	}
	
	@Override
	protected void saveSettingStringToLocal(String settingString){
		SharedPreferenceManager.saveChartIndicatorSettingStringRsi(securityContext, settingString);
	}
	
	@Override
	protected void saveHeightoLocal(String heightString){
		SharedPreferenceManager.saveChartIndicatorHeightRsi(securityContext, heightString);
	}
	
	/**
	 * Receives each ';'-separated saved entry, or the default string, together with its height.
	 */
	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,
			SecurityContext securityContext, int height, String settingString) {
		return new RelativeStrengthIndex(context, securityContext, this, height, settingString);
	}
	
	
	/**
	 * Combined with DEFAULT_HEIGHT of 200 by createDefaultTechnicalAnalysis.
	 */
	@Override
	protected String getDefaultSettingString() {
		return "14,#00FF00,70,30,#FF0000,ALL,true";
	}
}
