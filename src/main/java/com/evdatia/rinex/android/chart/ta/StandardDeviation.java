/*
 * Describes a standard deviation indicator with three settings (period, line color and applied
 * symbol) and supplies them to a separate non-overlay chart view. The INDEX_ constants must follow
 * the order of the array built below, since the base class fills it by position from the saved
 * string.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.StandardDeviationIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class StandardDeviation extends TechnicalAnalysis {

	// [Indicator Setting]
	// Number of Period, Line Color, Applied Symbol
	private static final int INDEX_APPLIED_SYMBOL = 2;

	// [Constants]
	private static final int INDEX_NUMBER_OF_PERIOD = 0;
	private static final int INDEX_LINE_COLOR = 1;

	public StandardDeviation(Context context,
			SecurityContext securityContext,
			TechnicalAnalysisContainer technicalAnalysisContainer, int height,
			String savedSetting) {
		super(context, securityContext, technicalAnalysisContainer, height,
				savedSetting);
	}

	@Override
	protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(
			Context context) {
		// A matching saved string has three values and the shown flag, e.g. "20,#FF0000,ALL,true",
		// giving period 20 and symbol "ALL", which applies the indicator to every symbol.
		TechnicalAnalysisSetting[] technicalAnalysisSettings = {
				new PeriodSetting(R.string.label_ta_setting_period,
						R.string.label_ta_setting_period, context),
				new TechnicalAnalysisSetting(R.string.label_ta_setting_color,
						R.string.label_ta_setting_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_applied_symbol,
						R.string.label_ta_setting_applied_symbol,
						TechnicalAnalysisSetting.SettingType.SYMBOL, context) };
		return technicalAnalysisSettings;
	}

	@Override
	public IndicatorChartView getNonOverLayIndicator(Context context) {
		return new StandardDeviationIndicatorChartView(context, this);
	}

	@Override
	protected String getAppliedSymbol() {
		// String.valueOf turns a null value into the text "null" instead of passing null on to
		// isApplyToSymbol.
		return String.valueOf(technicalAnalysisSettings[INDEX_APPLIED_SYMBOL]
				.getValue());
	}

	@Override
	public int getPeriod() {
		// The period feeds the base display text, e.g. "(20)", and the base equality check, which
		// compares nothing else.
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
}
