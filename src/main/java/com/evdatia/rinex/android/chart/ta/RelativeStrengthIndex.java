/*
 * Describes a Relative Strength Index indicator's settings (its period, line color, overbought and
 * oversold levels, level line color and applied symbol) and supplies them to a separate
 * non-overlay chart view. The base class builds the array below and then fills it from the saved
 * comma-separated string, so the INDEX_ constants must follow this array order. Each getter parses
 * the stored text on every call.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.RelativeStrengthIndexIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class RelativeStrengthIndex extends TechnicalAnalysis {

	// [Indicator Setting]
	// Period, Line Color, Overbought Level, Oversold Level, Level Line Color,
	// Applied Symbol
	private static final int INDEX_APPLIED_SYMBOL = 5;

	// [Constants]
	private static final int INDEX_NUMBER_OF_PERIOD = 0;
	private static final int INDEX_LINE_COLOR = 1;
	private static final int INDEX_OVERBOUGHT_LEVEL = 2;
	private static final int INDEX_OVERSOLD_LEVEL = 3;
	private static final int INDEX_LEVEL_LINES_COLOR = 4;

	/**
	 * These bounds are handed to both level settings, restricting the overbought and oversold
	 * levels to the 0 to 100 range of the index.
	 */
	private static final int MAXIMUM_LEVEL = 100;
	private static final int MINIMUM_LEVEL = 0;

	public RelativeStrengthIndex(Context context,
			SecurityContext securityContext,
			TechnicalAnalysisContainer technicalAnalysisContainer, int height,
			String settingValue) {
		super(context, securityContext, technicalAnalysisContainer, height,
				settingValue);
	}

	@Override
	protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(
			Context context) {
		// A saved string for this array has six values and then the shown flag, e.g.
		// "14,#0000FF,70,30,#888888,ALL,true", giving period 14, overbought 70 and oversold 30.
		TechnicalAnalysisSetting[] technicalAnalysisSettings = {
				new PeriodSetting(R.string.label_ta_setting_period,
						R.string.label_ta_setting_period, context),
				new TechnicalAnalysisSetting(R.string.label_ta_setting_color,
						R.string.label_ta_setting_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new NumberSetting(R.string.label_ta_setting_overbought_level,
						R.string.label_ta_setting_overbought_level,
						MINIMUM_LEVEL, MAXIMUM_LEVEL, false, false, context),
				new NumberSetting(R.string.label_ta_setting_oversold_level,
						R.string.label_ta_setting_oversold_level,
						MINIMUM_LEVEL, MAXIMUM_LEVEL, false, false, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_level_line_color,
						R.string.label_ta_setting_level_line_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_applied_symbol,
						R.string.label_ta_setting_applied_symbol,
						TechnicalAnalysisSetting.SettingType.SYMBOL, context) };
		return technicalAnalysisSettings;
	}

	@Override
	public IndicatorChartView getNonOverLayIndicator(Context context) {
		return new RelativeStrengthIndexIndicatorChartView(context, this);
	}

	@Override
	protected String getAppliedSymbol() {
		return String.valueOf(technicalAnalysisSettings[INDEX_APPLIED_SYMBOL]
				.getValue());
	}

	@Override
	public int getPeriod() {
		// This period also drives the base display text and the base isSameTechnicalAnalysis, so
		// two RSIs with the same period compare equal whatever their levels or colors.
		return Integer
				.valueOf(technicalAnalysisSettings[INDEX_NUMBER_OF_PERIOD]
						.getValue());
	}

	@Override
	public int getColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_LINE_COLOR]
						.getValue());
	}

	/**
	 * Color for the overbought and oversold reference lines, separate from the index line color
	 * returned by getColor.
	 */
	public int getLevelLinesColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_LEVEL_LINES_COLOR]
						.getValue());
	}

	public int getOverboughtLevel() {
		// Levels are read as integers, so stored text such as "70.5" makes Integer.valueOf throw
		// NumberFormatException.
		return Integer.valueOf(technicalAnalysisSettings[INDEX_OVERBOUGHT_LEVEL]
				.getValue());
	}

	public int getOversoldLevel() {
		return Integer.valueOf(technicalAnalysisSettings[INDEX_OVERSOLD_LEVEL]
				.getValue());
	}
}
