/*
 * Ties BollingerBand analyses to their own shared-preference entries. Each getter and saver passes
 * this container's security context to the matching SharedPreferenceManager call, keeping setting
 * text and height text apart. createTechnicalAnalysis builds each analysis with this container as
 * its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.BollingerBand;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class BollingerBandContainer extends TechnicalAnalysisContainer{

	public BollingerBandContainer(Context context,SecurityContext securityContext) {
		super(context, securityContext, R.string.ta_full_name_bb,R.string.ta_abbreviation_bb,R.string.ta_description_bb,Type.OverLay);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringBb(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightBb(this.securityContext);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringBb(this.securityContext,settingString);
	}

	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightBb(this.securityContext,heightString);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new BollingerBand(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		// Seven comma-separated values. The second, 2.0, has a decimal point, so that position
		// holds a non-whole number, and two positions hold #RRGGBB colour text.
		return "20,2.0,#FF0000,false,#FF0000,ALL,true";
	}
	


}
