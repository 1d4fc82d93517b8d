/*
 * Holds process-wide time zone settings read from system parameters and uses them to pick display
 * zones and to shift dates by daylight saving. initializeTimeZone must run first: it resets the
 * derived static state, then either reads a single Time_zone parameter into the fallback zone or
 * walks indexed srv, app, period and ds_corr parameters into the current server and app zones plus
 * a list of cut-off periods. The chosen display zone is pushed to ChartConstants. Later getters
 * fall back from the period list to the current zones to the single fallback zone. The correction
 * methods add the server zone's DST savings to a date when its period has correction enabled.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.util.Log;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.model.CutOffDateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TimeZoneUtils {

	/**
	 * Server zone from index 00. It stays null when that index is absent, which turns cut-off
	 * handling off (see isCutOffDateEnable).
	 */
	private static TimeZone currentServerTimeZone = null;
	private static TimeZone currentAppTimeZone = null;
	private static boolean timeZoneDaylightSavingCorrection = false;
	/**
	 * Display zone computed once at initialization in the indexed mode. It stays null in the
	 * single Time_zone mode, so the getters fall back to timeZone.
	 */
	private static TimeZone finalAppDisplayTimeZone = null;
	/**
	 * Cut-off periods from index 01 upward, kept in index order. In the lookups below, the first
	 * period that contains a date wins.
	 */
	private static List<CutOffDateVo> cutOffDateVoList = new ArrayList<CutOffDateVo>();
	/**
	 * Maps an app zone's raw offset in milliseconds to a fixed zone one hour east, used for the
	 * chart while the server zone is in daylight time.
	 */
	private static Map<Integer, TimeZone> timeZoneOffSetToDaylightSavingTimeZoneMap = new HashMap<Integer, TimeZone>();
	/**
	 * Single formatter reused by getDateFromDateString, which reapplies its pattern and zone on
	 * each call.
	 */
	private static SimpleDateFormat commonDateFormatter = new SimpleDateFormat();
	
	// Predefined timezones
	public static final TimeZone TIME_ZONE_HONG_KONG = TimeZone.getTimeZone("Hongkong");
	public static final TimeZone TIME_ZONE_NEW_ZEALAND = TimeZone.getTimeZone("NZ");
	public static final TimeZone TIME_ZONE_JAPAN = TimeZone.getTimeZone("Asia/Tokyo");
	public static final TimeZone TIME_ZONE_AMMAN = TimeZone.getTimeZone("Asia/Amman");
	public static final TimeZone TIME_ZONE_GMT_PLUS_02 = TimeZone.getTimeZone("GMT+02:00");
	public static final TimeZone TIME_ZONE_NEW_YORK = TimeZone.getTimeZone("America/New_York");
	public static final TimeZone TIME_ZONE_UTC = TimeZone.getTimeZone("UTC");

	/**
	 * Fallback zone used when no indexed app zone or display zone is set. It is replaced by the
	 * Time_zone parameter when that is present, and the reset in initializeTimeZone leaves it
	 * untouched.
	 */
	private static TimeZone timeZone = TIME_ZONE_NEW_ZEALAND;
	
	/**
	 * Pattern strings for SimpleDateFormat; several share the same dd/MM/yyyy layout.
	 */
	public static final String DATE_FORMAT_DISPLAY_TODAY = "dd/MM/yyyy";
	public static final String DATE_FORMAT_DISPLAY_ORDER_DATE = "dd/MM/yyyy";
	public static final String DATE_FORMAT_DISPLAY_OPEN_POSITION_DATE = "dd/MM/yyyy";
	public static final String DATE_FORMAT_DISPLAY_LIQUIDATION_DATE = "dd/MM/yyyy";
	public static final String DATE_FORMAT_DISPLAY_NEWS_DATE = "EEE MMM dd HH:mm:ss z yyyy";
	public static final String DATE_FORMAT_DISPLAY_BINARY_OPTION_REMAIN_TIME = "HH:mm:ss";
	public static final String DATE_FORMAT_DISPLAY_RATE_LAST_UPDATE = "HH:mm:ss";
	public static final String DATE_FORMAT_RAW_BUSINESS_DATE = "yyyy-MM-dd";
	
	static {
		// Each key is a raw offset in milliseconds and each value is the fixed GMT zone one hour
		// east; for example, 28800000 (8 hours) maps to GMT+9. Offsets with no entry, such as +12
		// hours or half-hour zones, make getChartTimeZone keep the app zone unchanged.
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-43200000, TimeZone.getTimeZone("GMT-11"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-39600000, TimeZone.getTimeZone("GMT-10"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-36000000, TimeZone.getTimeZone("GMT-9"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-32400000, TimeZone.getTimeZone("GMT-8"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-28800000, TimeZone.getTimeZone("GMT-7"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-25200000, TimeZone.getTimeZone("GMT-6"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-21600000, TimeZone.getTimeZone("GMT-5"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-18000000, TimeZone.getTimeZone("GMT-4"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-14400000, TimeZone.getTimeZone("GMT-3"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-10800000, TimeZone.getTimeZone("GMT-2"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-7200000, TimeZone.getTimeZone("GMT-1"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(-3600000, TimeZone.getTimeZone("GMT"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(0, TimeZone.getTimeZone("GMT+1"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(3600000, TimeZone.getTimeZone("GMT+2"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(7200000, TimeZone.getTimeZone("GMT+3"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(10800000, TimeZone.getTimeZone("GMT+4"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(14400000, TimeZone.getTimeZone("GMT+5"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(18000000, TimeZone.getTimeZone("GMT+6"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(21600000, TimeZone.getTimeZone("GMT+7"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(25200000, TimeZone.getTimeZone("GMT+8"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(28800000, TimeZone.getTimeZone("GMT+9"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(32400000, TimeZone.getTimeZone("GMT+10"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(36000000, TimeZone.getTimeZone("GMT+11"));
		timeZoneOffSetToDaylightSavingTimeZoneMap.put(39600000, TimeZone.getTimeZone("GMT+12"));
	}
	
	// ------------------------------------------------------- End Definition ------------------------------------------------------- //
	
	// ------------------------------------------------------- Begin Initialization Method ------------------------------------------------------- //
	
	public static void initializeTimeZone(Map<String, ? extends SystemParamVo> nameToModelMap) {
		// Resets every derived value so a second call does not mix old and new parameters.
		currentServerTimeZone = null;
		currentAppTimeZone = null;
		finalAppDisplayTimeZone = null;
		timeZoneDaylightSavingCorrection = false;
		
		cutOffDateVoList.clear();
		
		// A Time_zone parameter selects the single-zone mode; without it, the indexed parameters
		// are read.
		if (nameToModelMap.get("Time_zone") == null)
		{
			// -------------------------------- Begin Indexed System Parameter Initialization -----------------------------------
			int sysParamIndex = 0;
			boolean isSysParamFound = true;
			// Reads index 0, 1, 2 and so on until an index misses a required key. A gap therefore
			// ends the scan: index 03 is ignored if 02 is missing.
			while (isSysParamFound) {

				String sysParamServerTimeZoneKey = "";
				String sysParamAppTimeZoneKey = "";
				String sysParamTimezonePeriodKey = "";
				String isTimezoneDaylightSavingCorrectionKey = "";
				// Indexes below 10 are zero-padded to two digits, so index 3 gives
				// Time_zone_srv_03 and index 12 gives Time_zone_srv_12.
				if(sysParamIndex >= 10) {
					sysParamServerTimeZoneKey = "Time_zone_srv_" + sysParamIndex;
					sysParamAppTimeZoneKey = "Time_zone_app_" + sysParamIndex;
					sysParamTimezonePeriodKey = "Time_zone_period_" + sysParamIndex;
					isTimezoneDaylightSavingCorrectionKey = "Time_zone_app_ds_corr_" + sysParamIndex;
				} else {
					sysParamServerTimeZoneKey = "Time_zone_srv" + "_0" + sysParamIndex;
					sysParamAppTimeZoneKey = "Time_zone_app" + "_0" + sysParamIndex;
					sysParamTimezonePeriodKey = "Time_zone_period" + "_0" + sysParamIndex;
					isTimezoneDaylightSavingCorrectionKey = "Time_zone_app_ds_corr" + "_0" + sysParamIndex;
				}

				SystemParamVo sysParamServerTimeZone = nameToModelMap.get(sysParamServerTimeZoneKey);
				SystemParamVo sysParamAppTimeZone = nameToModelMap.get(sysParamAppTimeZoneKey);
				SystemParamVo sysParamTimezonePeriod = nameToModelMap.get(sysParamTimezonePeriodKey);
				SystemParamVo sysParamTimezoneDaylightSavingCorrection = nameToModelMap.get(isTimezoneDaylightSavingCorrectionKey);

				// Index 0 holds the current server and app zones, not a period. It needs only the
				// srv and app keys; a missing ds_corr key disables the correction.
				if(sysParamIndex == 0) {
					// If System Parameter index 0 not found, set it to null and stop retrieving other index.
					if(sysParamServerTimeZone == null || sysParamAppTimeZone == null){
						// Stopping at index 0 leaves both current zones null, so cut-off handling
						// stays off and no periods are read.
						isSysParamFound = false;
					} else {
						// An unrecognised zone ID yields GMT rather than an error, as
						// TimeZone.getTimeZone does.
						currentServerTimeZone = TimeZone.getTimeZone(sysParamServerTimeZone.getVal());
						currentAppTimeZone = TimeZone.getTimeZone(sysParamAppTimeZone.getVal());
						// The comparison is case-sensitive, so only an exact Y turns the
						// correction on.
						timeZoneDaylightSavingCorrection = sysParamTimezoneDaylightSavingCorrection != null && sysParamTimezoneDaylightSavingCorrection.getVal().equals("Y");
					}
				} else {
					// Indexes from 1 upward each describe one cut-off period and also require the
					// period key. A missing ds_corr key disables the correction for that period.
					if(sysParamServerTimeZone == null || sysParamAppTimeZone == null || sysParamTimezonePeriod == null) {
						isSysParamFound = false;
					} else {
						// The raw period string is passed through unchanged. CutOffDateVo supplies
						// the from and to dates that the lookups below compare against.
						CutOffDateVo cutOffDateVo = new CutOffDateVo(
							sysParamServerTimeZone.getVal(),
							sysParamAppTimeZone.getVal(),
							sysParamTimezonePeriod.getVal(),
							sysParamTimezoneDaylightSavingCorrection != null && sysParamTimezoneDaylightSavingCorrection.getVal().equals("Y")
						);
						cutOffDateVoList.add(cutOffDateVo);
					}
				}
				sysParamIndex++;
			}
			// -------------------------------- End Indexed System Parameter Initialization -----------------------------------
			
			// set app display time zone
			finalAppDisplayTimeZone = getChartTimeZone();
			
			ChartConstants.setChartTimeZone(finalAppDisplayTimeZone);
			
			Log.d("xxxxxx", "[TimeZoneUtils] ------ End Initialize Time Zone ------");
			Log.d("xxxxxx", "[TimeZoneUtils] Server Time Zone: " + (currentServerTimeZone != null ? currentServerTimeZone.getDisplayName() : "null"));
			Log.d("xxxxxx", "[TimeZoneUtils] App Time Zone: " + (currentAppTimeZone != null ? currentAppTimeZone.getDisplayName() : "null"));
			Log.d("xxxxxx", "[TimeZoneUtils] Time Zone Daylight Saving Correction: " + (timeZoneDaylightSavingCorrection ? "Y" : "N"));

			for (int i = 0; i < cutOffDateVoList.size(); i++) {
				Log.d("xxxxxx", "[TimeZoneUtils] " + cutOffDateVoList.get(i));
			}
			Log.d("xxxxxx", "[TimeZoneUtils] Chart Time Zone: " + finalAppDisplayTimeZone.getDisplayName());
			Log.d("xxxxxx", "[TimeZoneUtils] ------ End Initialize Time Zone ------");
		} else {
			
			SystemParamVo sysParamVo = nameToModelMap.get("Time_zone");
			// The single-zone mode sets only timeZone. The indexed fields stay null from the
			// reset, so every getter falls back to this zone.
			timeZone = TimeZone.getTimeZone(sysParamVo.getVal());

			ChartConstants.setChartTimeZone(timeZone);
			
			Log.d("xxxxxx", "[TimeZoneUtils] ------ End Initialize Time Zone ------");
			Log.d("xxxxxx", "[TimeZoneUtils] Time Zone: " + timeZone.getDisplayName());
			Log.d("xxxxxx", "[TimeZoneUtils] Chart Time Zone: " + timeZone.getDisplayName());
			Log.d("xxxxxx", "[TimeZoneUtils] ------ End Initialize Time Zone ------");
		
		}
		
	}
	// ------------------------------------------------------- End Initialization Method ------------------------------------------------------- //
	
	// ------------------------------------------------------- Begin Utility Method ------------------------------------------------------- //
	
	private static boolean isCutOffDateEnable() {
		// Both index 0 zones are set together, so this is true exactly when index 0 was found.
		return (currentServerTimeZone != null && currentAppTimeZone != null);
	}

	private static TimeZone getChartTimeZone() {
		return getChartTimeZone(isCutOffDateEnable(), getServerTimeZone(), getAppTimeZone());
	}
	
	private static TimeZone getAppTimeZone() {
		// Falls back to timeZone when index 0 was missing or the single-zone mode is in use.
		return currentAppTimeZone != null ? currentAppTimeZone : timeZone;
	}

	public static TimeZone getAppTimeZoneForCurrentDate() {
		return finalAppDisplayTimeZone != null ? finalAppDisplayTimeZone : timeZone;
	}
	
	/**
	 * Returns the app zone of the first period whose from and to dates enclose sourceDate. With
	 * periods but no match, it returns the index 0 app zone; with no periods, it returns the
	 * current display zone.
	 */
	public static TimeZone getAppTimeZoneWithCutOffDateConsideration(Date sourceDate) {
		TimeZone appTimeZone = null;
		if(cutOffDateVoList.size() != 0) {
			for (int i = 0; i < cutOffDateVoList.size(); i++) {
				CutOffDateVo cutOffDateVo = cutOffDateVoList.get(i);

				appTimeZone = cutOffDateVo.getAppTimeZone();
				Date fromCutOffDate = cutOffDateVo.getFromCutOffDate();
				Date toCutOffDate =  cutOffDateVo.getToCutOffDate();

				// Both bounds are inclusive, so a date equal to either cut-off falls inside the
				// period.
				if(sourceDate.compareTo(fromCutOffDate) >= 0 && sourceDate.compareTo(toCutOffDate) <= 0) {
					return appTimeZone; 
				}
			}
			return currentAppTimeZone;
		} else {
			appTimeZone = getAppTimeZoneForCurrentDate();
			return appTimeZone;
		}
		
	}
		
	public static TimeZone getServerTimeZone() {
		// Without an index 0 server zone, the display zone stands in, so the server and app share
		// one zone.
		return currentServerTimeZone != null ? currentServerTimeZone : getAppTimeZoneForCurrentDate();
	}
	
	/**
	 * Uses the index 0 flag with the index 0 server zone. The flag can only be true when index 0
	 * was found, so the server zone is set whenever it is used here.
	 */
	public static Date getDateWithTimeZoneDaylightSavingCorrectionForCurrentDate(Date sourceDate) {
		if(timeZoneDaylightSavingCorrection) {
			sourceDate = performTimeZoneDaylightSavingCorrection(timeZoneDaylightSavingCorrection, sourceDate, currentServerTimeZone);
		}
		return sourceDate;
	}

	/**
	 * Uses the first period enclosing sourceDate, with that period's own flag and server zone. No
	 * match falls back to the index 0 flag and server zone. With no periods, the date is returned
	 * unchanged whatever the index 0 flag is.
	 */
	public static Date getDateWithTimeZoneDaylightSavingCorrectionForCutOffDateConsiderationDate(Date sourceDate) {
		if(cutOffDateVoList.size() != 0) {
			for (int i = 0; i < cutOffDateVoList.size(); i++) {
				CutOffDateVo cutOffDateVo = cutOffDateVoList.get(i);

				Date fromCutOffDate = cutOffDateVo.getFromCutOffDate();
				Date toCutOffDate = cutOffDateVo.getToCutOffDate();
				if(sourceDate.compareTo(fromCutOffDate) >= 0 && sourceDate.compareTo(toCutOffDate) <= 0) {
					sourceDate = performTimeZoneDaylightSavingCorrection(cutOffDateVo.isTimeZoneDaylightSavingCorrection(), sourceDate, cutOffDateVo.getServerTimeZone());
					return sourceDate;
				}

			}
			sourceDate = performTimeZoneDaylightSavingCorrection(timeZoneDaylightSavingCorrection, sourceDate, currentServerTimeZone);
			return sourceDate; // no period matched, fall back to the current server time zone
		}
		return sourceDate;
	}

	/**
	 * Adds the server zone's DST savings only when correction is on and that zone is in daylight
	 * time at sourceDate. For example, with savings of 3600000 ms, a date inside the daylight
	 * period moves one hour later; a date outside it is returned as is.
	 */
	private static Date performTimeZoneDaylightSavingCorrection(boolean dateESTDaylightSaving, Date sourceDate, TimeZone serverTimeZone) {
		if (dateESTDaylightSaving) {
			if (serverTimeZone.inDaylightTime(sourceDate)) {
				Calendar calendar = new GregorianCalendar();
				calendar.setTimeZone(serverTimeZone);
				calendar.setTime(sourceDate);
				calendar.add(Calendar.MILLISECOND, serverTimeZone.getDSTSavings());
				sourceDate = calendar.getTime();
			}
		}
		return sourceDate;
	}
	
	/**
	 * Picks the fixed zone one hour east of the app zone's raw offset when cut-off handling is on,
	 * the server zone is in daylight time right now and the offset has a map entry. Otherwise it
	 * returns the app zone, so an app raw offset of 28800000 with the server in daylight time
	 * gives GMT+9.
	 */
	public static TimeZone getChartTimeZone(boolean isCutOffDateEnable, TimeZone serverTimeZone, TimeZone appTimeZone) {
		return (isCutOffDateEnable && serverTimeZone.inDaylightTime(new Date()) &&
			timeZoneOffSetToDaylightSavingTimeZoneMap.get(appTimeZone.getRawOffset()) != null) ?
			timeZoneOffSetToDaylightSavingTimeZoneMap.get(appTimeZone.getRawOffset()) : appTimeZone;
	}

	public static TimeZone getDeviceTimeZone() {
		return TimeZone.getDefault();
	}

	/**
	 * Parses dateStr with the given pattern in the given zone. A ParseException is printed and
	 * null is returned, so callers must handle null.
	 */
	public static Date getDateFromDateString(String dateStr, String dateStrFormat, TimeZone dateStrTimeZone) {
	
		// The pattern and zone are set on the shared formatter on every call, so settings from an
		// earlier call never carry into this parse.
		commonDateFormatter.applyPattern(dateStrFormat);
		commonDateFormatter.setTimeZone(dateStrTimeZone);
		
		Date date = null;
		
		try {
			date = commonDateFormatter.parse(dateStr);
			
		} catch (ParseException pe) {
			pe.printStackTrace();
		}
		
		return date;
	}
	
	// ------------------------------------------------------- End Utility Method ------------------------------------------------------- //
}
