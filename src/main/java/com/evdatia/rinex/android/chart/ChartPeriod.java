/*
 * Defines chart period lengths in milliseconds, their time-scale codes and date-format keys. Codes
 * and date formats are looked up by period through two static maps that callers replace via the
 * setters. Both maps start empty. Until a setter supplies entries, getTimeScaleCodeByChartPeriod
 * returns null for the period, and the date methods throw NullPointerException because they call
 * format on a missing entry.
 */
package com.evdatia.rinex.android.chart;

import com.evdatia.rinex.common.util.time.FastDateFormat;

import java.util.Date;
import java.util.HashMap;

public class ChartPeriod {
	private static final long ONE_MINUTE_MILLISECOND = 1000 * 60;
	private static final long ONE_HOUR_MILLISECOND= ONE_MINUTE_MILLISECOND * 60;
	private static final long ONE_DAY_MILLISECOND = ONE_HOUR_MILLISECOND * 24;
	
	public static final long CHART_PERIOD_T = 1000;
	
	/**
	 * Each period is a millisecond length that doubles as a map key. E.g. M5 is 60 * 1000 * 5 =
	 * 300000 and D1 is 86400000, which stays within int range before widening to long.
	 */
	public static final long CHART_PERIOD_M1 = 60 * 1000;
	public static final long CHART_PERIOD_M5 = 60 * 1000 * 5;
	public static final long CHART_PERIOD_M15 = 60 * 1000 * 15;
	public static final long CHART_PERIOD_M30 = 60 * 1000 * 30;
	public static final long CHART_PERIOD_H1 = 60 * 1000 * 60;
	public static final long CHART_PERIOD_H4 = 60 * 1000 * 60 * 4;
	public static final long CHART_PERIOD_D1 = 60 * 1000 * 60 * 24;
	
	public static final String CHART_PERIOD_DATE_FORMAT_1 = "0";
	public static final String CHART_PERIOD_DATE_FORMAT_2 = "1";
	public static final String CHART_PERIOD_DATE_FORMAT_3 = "2";
	
	public static final String TIME_SCALE_CODE_T = "T";	
	public static final String TIME_SCALE_CODE_M1 = "M01";
	public static final String TIME_SCALE_CODE_M5 = "M05";
	public static final String TIME_SCALE_CODE_M15 = "M15";
	public static final String TIME_SCALE_CODE_M30 = "M30";
	public static final String TIME_SCALE_CODE_H1 = "H01";
	public static final String TIME_SCALE_CODE_H4 = "H04";
	public static final String TIME_SCALE_CODE_D1 = "D01";
	
	/**
	 * Keyed by the period lengths above. The setter stores the caller's map itself rather than
	 * copying it, so later changes to that map show up here.
	 */
	private static HashMap<Long, String> chartPeriodTimeScaleCodeHashMap = new HashMap<Long, String>();
	
	private static HashMap<Long, FastDateFormat> chartPeriodDateFormatHashMap = new HashMap<Long, FastDateFormat>();
	
	public static void setChartPeriodTimeScaleCodeHashMap(HashMap<Long, String> chartPeriodTimeScaleCodeHashMap) {
		ChartPeriod.chartPeriodTimeScaleCodeHashMap = chartPeriodTimeScaleCodeHashMap;
	}
	
	public static void setChartPeriodDateFormatHashMap(HashMap<Long, FastDateFormat> chartPeriodDateFormatHashMap) {
		ChartPeriod.chartPeriodDateFormatHashMap = chartPeriodDateFormatHashMap;
	}
	
	public static String getTimeScaleCodeByChartPeriod (long chartPeriod) {
		return chartPeriodTimeScaleCodeHashMap.get(chartPeriod);	
	}
	
	/**
	 * The long period is boxed to Long for the lookup, so map keys must be Long values; Integer
	 * keys would never match.
	 */
	public static String getDateStringByChartPeriod (long chartPeriod, Date date) {
		return chartPeriodDateFormatHashMap.get(chartPeriod).format(date);
	}
	
	public static String getDetailedDateStringByChartPeriod (long chartPeriod, Date date) {
		return chartPeriodDateFormatHashMap.get(chartPeriod).format(date);
	}
}
