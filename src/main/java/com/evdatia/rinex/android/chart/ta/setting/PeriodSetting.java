package com.evdatia.rinex.android.chart.ta.setting;

import android.content.Context;

/**
 * A period: a whole number of bars, at least one, with no upper limit.
 */
public class PeriodSetting extends NumberSetting {
	/**
	 * Lowest accepted period. It is boxed to an Integer when passed as the minimum bound.
	 */
	private static final int MINIMUM_PERIOD = 1;

	public PeriodSetting(int nameResId, int descriptionResId, Context context) {
		// No decimals, no negatives, minimum 1, and no maximum.
		super(nameResId, descriptionResId, MINIMUM_PERIOD, false, false, context);
	}
}
