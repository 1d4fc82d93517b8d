/*
 * Ties AverageTrueRange analyses to their own shared-preference entries. Each getter and saver
 * passes this container's security context to the matching SharedPreferenceManager call, with
 * setting text and height text stored apart. createTechnicalAnalysis builds each analysis with
 * this container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.AverageTrueRange;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class AverageTrueRangeContainer extends TechnicalAnalysisContainer{

	public AverageTrueRangeContainer(Context context,SecurityContext securityContext) {
		super(context,securityContext,R.string.ta_full_name_atr,R.string.ta_abbreviation_atr,R.string.ta_description_atr,Type.NonOverLay);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringAtr(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightAtr(this.securityContext);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringAtr(this.securityContext,settingString);
	}

	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightAtr(this.securityContext,heightString);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new AverageTrueRange(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		// Four comma-separated values in one string, with the colour as #RRGGBB text; adding or
		// dropping one shifts every later position.
		return "14,#FF0000,ALL,true";
	}
	

}
