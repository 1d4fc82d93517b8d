/*
 * Ties Momentum analyses to their own shared-preference entries. Each getter and saver passes this
 * container's security context to the matching SharedPreferenceManager call, keeping setting text
 * and height text in separate entries. createTechnicalAnalysis builds each analysis with this
 * container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.Momentum;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class MomentumContainer extends TechnicalAnalysisContainer{

	public MomentumContainer(Context context,SecurityContext securityContext) {
		super(context,securityContext, R.string.ta_full_name_mom,R.string.ta_abbreviation_mom,R.string.ta_description_mom,Type.NonOverLay);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringMom(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightMom(this.securityContext);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringMom(this.securityContext, settingString);
	}

	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightMom(this.securityContext, heightString);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		// Builds a new Momentum on every call, with this container as its owner; nothing is cached
		// here.
		return new Momentum(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		//Momentum period	Momentum Color	Applied Symbol	Default
		return "14,#FF0000,ALL,true";
	}
	


}
