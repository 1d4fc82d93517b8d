/*
 * Describes a Parabolic SAR indicator's settings (two step sizes, a line color and the symbol it
 * applies to) and hands them to an overlay indicator rather than a separate chart view. Because
 * the indicator has no period, it replaces the base class's period-based display text and equality
 * with versions built from the two steps. Setting values are strings parsed on every read, and the
 * INDEX_ constants must follow the array order returned below.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.indicator.overlay.ParabolicSarOverlayIndicator;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class ParabolicSar extends TechnicalAnalysis {

	// [Indicator Setting]
	// Incremental Step, Maximum Step, Line Color, Applied Symbol
	private static final int INDEX_APPLIED_SYMBOL = 3;

	// [Constants]
	private static final int INDEX_INCREMENTAL_STEP = 0;
	private static final int INDEX_MAXIMUM_STEP = 1;
	private static final int INDEX_LINE_COLOR = 2;
	/**
	 * Used as the lower bound given to each step setting.
	 */
	private static final float MINIMUM_INCREMENTAL_STEP = 0;
	private static final float MINIMUM_MAXIMUM_STEP = 0;

	public ParabolicSar(Context context,
			SecurityContext securityContext,
			TechnicalAnalysisContainer technicalAnalysisContainer, int height,
			String settingValue) {
		super(context, securityContext, technicalAnalysisContainer, height,
				settingValue);
	}

	@Override
	protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(
			Context context) {
		TechnicalAnalysisSetting[] technicalAnalysisSettings = {
				new NumberSetting(R.string.label_ta_setting_incremental_step,
						R.string.label_ta_setting_incremental_step,
						MINIMUM_INCREMENTAL_STEP, true, false, context),
				new NumberSetting(R.string.label_ta_setting_maximum_step,
						R.string.label_ta_setting_maximum_step,
						MINIMUM_MAXIMUM_STEP, true, false, context),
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
	public OverLayIndicator getOverLayIndicator(Context context) {
		return new ParabolicSarOverlayIndicator(context, this);
	}

	@Override
	protected String getAppliedSymbol() {
		return String.valueOf(technicalAnalysisSettings[INDEX_APPLIED_SYMBOL]
				.getValue());
	}

	@Override
	public int getPeriod() {
		// No period applies, and -1 marks that. Under the period-based base versions every
		// instance would look equal, so getDisplayText and isSameTechnicalAnalysis are overridden
		// instead.
		return -1;
	}

	@Override
	public int getColor() {
		return Color
				.parseColor(technicalAnalysisSettings[INDEX_LINE_COLOR]
						.getValue());
	}

	@Override
	public String getDisplayText() {
		// For example, an abbreviation "SAR" with steps 0.02 and 0.2 gives "SAR (0.02,0.2)"; a
		// null abbreviation prints as "null".
		StringBuilder displayText = new StringBuilder(String.valueOf(getAbbreviation()));

		displayText.append(" (");
		displayText.append(getIncrementalStep());
		displayText.append(",");
		displayText.append(getMaximumStep());
		displayText.append(")");

		return displayText.toString();
	}

	public float getIncrementalStep() {
		// Float.valueOf throws NumberFormatException if the stored text is not a number.
		return Float
				.valueOf(technicalAnalysisSettings[INDEX_INCREMENTAL_STEP]
						.getValue());
	}

	public float getMaximumStep() {
		return Float
				.valueOf(technicalAnalysisSettings[INDEX_MAXIMUM_STEP]
						.getValue());
	}

	@Override
	public boolean isSameTechnicalAnalysis(
			TechnicalAnalysis otherTechnicalAnalysis) {
		if (otherTechnicalAnalysis instanceof ParabolicSar) {
			ParabolicSar parabolicSar = (ParabolicSar) otherTechnicalAnalysis;

			// Exact float equality works here because both sides parse stored strings, so equal
			// text always gives equal floats.
			boolean isSameIncrementalStep = getIncrementalStep() == parabolicSar
					.getIncrementalStep();
			boolean isSameMaximumStep = getMaximumStep() == parabolicSar
					.getMaximumStep();

			return isSameIncrementalStep && isSameMaximumStep;
		} else {
			// A different indicator type is never the same, even if its period would happen to
			// match.
			return false;
		}
	}
}
