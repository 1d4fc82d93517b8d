/*
 * Describes a MACD indicator's user settings and exposes them as typed values to the separate
 * chart view that draws it. The base class builds the settings array through
 * getTechnicalAnalysisSetting and then fills it by position from the comma-separated saved string,
 * so the INDEX_ constants must match the array order below. Each getter parses a setting's string
 * value on every call, so a malformed value surfaces as a parse exception when it is read rather
 * than when it is stored.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.MovingAverageConvergenceDivergenceIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.ShortLongPeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class MovingAverageConvergenceDivergence extends TechnicalAnalysis {

	// [Indicator Setting]
	// Short/Long EMA Period, Signal Period, MACD line's color,
	// Signal line's color, Histogram's Color, Applied Symbol
	private static final int INDEX_APPLIED_SYMBOL = 5;

	// [Constants]
	private static final int INDEX_SHORT_LONG_EMA_PERIOD = 0;
	private static final int INDEX_SIGNAL_PERIOD = 1;
	private static final int INDEX_MACD_COLOR = 2;
	private static final int INDEX_SIGNAL_COLOR = 3;
	private static final int INDEX_HISTOGRAM_COLOR = 4;

	public MovingAverageConvergenceDivergence(Context context,
			SecurityContext securityContext,
			TechnicalAnalysisContainer technicalAnalysisContainer, int height,
			String savedSetting) {
		super(context, securityContext, technicalAnalysisContainer, height,
				savedSetting);
	}

	@Override
	protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(
			Context context) {
		// The short and long EMA periods share one setting whose value holds both, separated by a
		// slash, so a saved string such as "12/26,9,#0000FF,#FF0000,#00FF00,ALL,true" fills six
		// settings plus the trailing shown flag.
		TechnicalAnalysisSetting[] technicalAnalysisSettings = { new ShortLongPeriodSetting(
				R.string.label_ta_setting_short_ema_period,
				R.string.label_ta_setting_short_ema_period,
				R.string.label_ta_setting_long_ema_period,
				R.string.label_ta_setting_long_ema_period, context),
				new PeriodSetting(R.string.label_ta_setting_signal,
						R.string.label_ta_setting_signal, context),
				new TechnicalAnalysisSetting(R.string.label_ta_setting_color,
						R.string.label_ta_setting_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_signal_color,
						R.string.label_ta_setting_signal_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_histogram_color,
						R.string.label_ta_setting_histogram_color,
						TechnicalAnalysisSetting.SettingType.COLOR, context),
				new TechnicalAnalysisSetting(
						R.string.label_ta_setting_applied_symbol,
						R.string.label_ta_setting_applied_symbol,
						TechnicalAnalysisSetting.SettingType.SYMBOL, context) };
		return technicalAnalysisSettings;
	}

	@Override
	public IndicatorChartView getNonOverLayIndicator(Context context) {
		// MACD is drawn in its own indicator view, so this overrides the non-overlay hook and
		// leaves the overlay hook returning null.
		return new MovingAverageConvergenceDivergenceIndicatorChartView(
				context, this);
	}

	@Override
	protected String getAppliedSymbol() {
		return String.valueOf(technicalAnalysisSettings[INDEX_APPLIED_SYMBOL]
				.getValue());
	}

	@Override
	public int getPeriod() {
		// The short EMA period stands in as the single period used by the base display text and by
		// the base isSameTechnicalAnalysis, so two MACDs with equal short periods compare as the
		// same even if their long or signal periods differ.
		return getShortEmaPeriod();
	}

	@Override
	public int getColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_MACD_COLOR]
						.getValue());
	}

	public int getShortEmaPeriod() {
		// Takes the text before the slash, so "12/26" yields 12; a value with no slash still
		// parses as its whole text.
		return Integer.valueOf(technicalAnalysisSettings[INDEX_SHORT_LONG_EMA_PERIOD]
				.getValue().split("/")[0]);
	}

	public int getLongEmaPeriod() {
		// Takes the text after the slash, so "12/26" yields 26; a value with no slash throws
		// ArrayIndexOutOfBoundsException.
		return Integer.valueOf(technicalAnalysisSettings[INDEX_SHORT_LONG_EMA_PERIOD]
				.getValue().split("/")[1]);
	}

	public int getSignalPeriod() {
		return Integer.valueOf(technicalAnalysisSettings[INDEX_SIGNAL_PERIOD]
				.getValue());
	}

	public int getMacdColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_MACD_COLOR]
						.getValue());
	}

	public int getSignalColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_SIGNAL_COLOR]
						.getValue());
	}

	public int getHistogramColor() {
		return Color.parseColor(technicalAnalysisSettings[INDEX_HISTOGRAM_COLOR]
				.getValue());
	}
}
