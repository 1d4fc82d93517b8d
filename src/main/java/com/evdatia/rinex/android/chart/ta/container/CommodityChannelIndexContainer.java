/*
 * Ties CommodityChannelIndex analyses to their own shared-preference entries. Each getter and
 * saver passes this container's security context to the matching SharedPreferenceManager call,
 * with setting text and height text kept in separate entries. createTechnicalAnalysis builds each
 * analysis with this container as its owner.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.CommodityChannelIndex;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class CommodityChannelIndexContainer extends TechnicalAnalysisContainer{

	public CommodityChannelIndexContainer(Context context,SecurityContext securityContext) {
		super(context, securityContext, R.string.ta_full_name_cci,R.string.ta_abbreviation_cci,R.string.ta_description_cci,Type.NonOverLay);
	}

	@Override
	protected String getSettingString() {
		return SharedPreferenceManager.getChartIndicatorSettingStringCci(this.securityContext);
	}

	@Override
	protected String getSavedHeightString() {
		return SharedPreferenceManager.getChartIndicatorHeightCci(this.securityContext);
	}

	@Override
	protected void saveSettingStringToLocal(String settingString) {
		SharedPreferenceManager.saveChartIndicatorSettingStringCci(this.securityContext, settingString);
	}

	@Override
	protected void saveHeightoLocal(String heightString) {
		SharedPreferenceManager.saveChartIndicatorHeightCci(this.securityContext, heightString);
	}

	@Override
	protected TechnicalAnalysis createTechnicalAnalysis(Context context,SecurityContext securityContext,int height,String settingString) {
		return new CommodityChannelIndex(context,securityContext,this,height,settingString);
	}

	@Override
	protected String getDefaultSettingString() {
		// Seven comma-separated values, including two #RRGGBB colour entries; adding or dropping
		// one shifts every later position.
		return "14,#00FF00,70,30,#FF0000,ALL,true";
	}
	

}
