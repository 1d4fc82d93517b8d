/*
 * Defines a weekly span, Saturday hour 3 to Monday hour 6, in Calendar terms; MONDAY (2) precedes
 * SATURDAY (7), so it wraps the week.
 */
package com.evdatia.rinex.android.chart.lang;

import java.util.Calendar;

public class TempChartConstants {

	public static final int EXCLUDE_PERIOD_START_DAY_OF_WEEK = Calendar.SATURDAY;
	public static final int EXCLUDE_PERIOD_END_DAY_OF_WEEK = Calendar.MONDAY;

	public static final int EXCLUDE_PERIOD_START_HOUR_OF_DAY = 3;
	public static final int EXCLUDE_PERIOD_END_HOUR_OF_DAY = 6;

}
