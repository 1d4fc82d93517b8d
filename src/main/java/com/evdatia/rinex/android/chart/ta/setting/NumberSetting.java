package com.evdatia.rinex.android.chart.ta.setting;

import android.content.Context;

/**
 * A numeric indicator option with its input rules: whether decimals and negative numbers may be
 * typed, and inclusive bounds where a null bound means no limit on that side.
 */
public class NumberSetting extends TechnicalAnalysisSetting {
	private Number minValue;
	private Number maxValue;
	private boolean isAllowDecimal;
	private boolean isAllowNegative;

	/**
	 * Lower bound only: maxValue is null, which means no upper limit.
	 */
	public NumberSetting(int nameResId, int descriptionResId, Number minValue, boolean isAllowDecimal, boolean isAllowNegative, Context context) {
		this(nameResId, descriptionResId, minValue, null, isAllowDecimal, isAllowNegative, context);
	}

	public NumberSetting(int nameResId, int descriptionResId, Number minValue, Number maxValue, boolean isAllowDecimal, boolean isAllowNegative,
			Context context) {
		// The type is always NUMBER for this class and for subclasses such as PeriodSetting.
		super(nameResId, descriptionResId, SettingType.NUMBER, context);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.isAllowDecimal = isAllowDecimal;
		this.isAllowNegative = isAllowNegative;
	}

	public boolean isAllowDecimal() {
		return isAllowDecimal;
	}

	public boolean isAllowNegative() {
		return isAllowNegative;
	}

	/**
	 * May be null when that side has no limit, so check before unboxing or comparing.
	 */
	public Number getMinValue() {
		return minValue;
	}

	/**
	 * May be null when that side has no limit, so check before unboxing or comparing.
	 */
	public Number getMaxValue() {
		return maxValue;
	}
}
