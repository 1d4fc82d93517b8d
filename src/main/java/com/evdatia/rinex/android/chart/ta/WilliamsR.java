/*
 * Defines the six user settings of a WilliamsR analysis and turns their stored text into the typed
 * numbers and colours the chart uses. getTechnicalAnalysisSetting builds the settings array, and
 * each getter reads one slot of the inherited technicalAnalysisSettings by a fixed index.
 * getNonOverLayIndicator hands this object to the view that draws it.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.WilliamsRIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class WilliamsR extends TechnicalAnalysis {
	/**
	 * Slot positions in the array built by getTechnicalAnalysisSetting. The array order and these
	 * constants must change together, or the getters read the wrong setting.
	 */
	private static final int INDEX_NUMBER_OF_PERIOD = 0;
	private static final int INDEX_LINE_COLOR = 1;
	private static final int INDEX_OVERBOUGHT_LEVEL = 2;
	private static final int INDEX_OVERSOLD_LEVEL = 3;
	private static final int INDEX_LEVEL_LINE_COLOR = 4;
	private static final int INDEX_APPLIED_SYMBOL = 5;
	/**
	 * Passed as the minimum and maximum of both level settings below, giving the range -100 to 0.
	 */
	private static final int MAXIMUM_LEVEL = 0;
	private static final int MINIMUM_LEVEL = -100;
	public WilliamsR(Context context,SecurityContext securityContext, TechnicalAnalysisContainer technicalAnalysisContainer,int height,String settingString) {
		super(context,securityContext, technicalAnalysisContainer,height,settingString);
	}
	@Override 
	protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(Context context) {
		TechnicalAnalysisSetting[] technicalAnalysisSettings = new TechnicalAnalysisSetting[]{
				 new PeriodSetting(R.string.label_ta_setting_period, R.string.label_ta_setting_period, context)							//Number Of Period
				,new TechnicalAnalysisSetting(R.string.label_ta_setting_color, R.string.label_ta_setting_color, TechnicalAnalysisSetting.SettingType.COLOR, context)					//Color
				,new NumberSetting(R.string.label_ta_setting_overbought_level, R.string.label_ta_setting_overbought_level, MINIMUM_LEVEL, MAXIMUM_LEVEL, false, true, context)			//Overbought Level
				,new NumberSetting(R.string.label_ta_setting_oversold_level, R.string.label_ta_setting_oversold_level, MINIMUM_LEVEL, MAXIMUM_LEVEL, false, true, context)			//Oversold Level
				,new TechnicalAnalysisSetting(R.string.label_ta_setting_level_line_color, R.string.label_ta_setting_level_line_color, TechnicalAnalysisSetting.SettingType.COLOR, context)					//Level Line Color
				,new TechnicalAnalysisSetting(R.string.label_ta_setting_applied_symbol, R.string.label_ta_setting_applied_symbol, TechnicalAnalysisSetting.SettingType.SYMBOL, context)				//Applied Symbol
		};
		return technicalAnalysisSettings;
	}
	@Override
	public IndicatorChartView getNonOverLayIndicator(Context context) {
		// Builds a new view on each call and passes this analysis to it.
		return new WilliamsRIndicatorChartView(context,this);
	}
	@Override
	protected String getAppliedSymbol() {
		// String.valueOf keeps the stored value as text, so the symbol needs no parsing.
		return String.valueOf(technicalAnalysisSettings[INDEX_APPLIED_SYMBOL].getValue());
	}
	@Override
	public int getPeriod() {
		// Integer.valueOf throws NumberFormatException for text that is not a whole number: "14"
		// gives 14, but "14.0" throws.
		return Integer.valueOf(technicalAnalysisSettings[INDEX_NUMBER_OF_PERIOD].getValue());
	}
	@Override
	public int getColor() {
		// Color.parseColor turns text such as #FF0000 into a packed ARGB int, 0xFFFF0000, and
		// throws IllegalArgumentException for text it cannot parse.
		return Color.parseColor(technicalAnalysisSettings[INDEX_LINE_COLOR].getValue());
	}
	public int getOverboughtLevel() {
		// Parsed like the period, so the stored text "-20" yields -20; the oversold getter below
		// works the same way.
		return Integer.valueOf(technicalAnalysisSettings[INDEX_OVERBOUGHT_LEVEL].getValue());
	}
	public int getOversoldLevel() {
		return Integer.valueOf(technicalAnalysisSettings[INDEX_OVERSOLD_LEVEL].getValue());
	}
	public int getLevelLinesColor() {
		return Color.parseColor(technicalAnalysisSettings[INDEX_LEVEL_LINE_COLOR].getValue());
	}

}
