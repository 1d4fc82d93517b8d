package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Rules for the audit log files TradeLogger writes, named
 * trade.{coCode}.{environment}.{userCode}.{device}.{deviceId}.{yyyy-MM-dd}.log, one per user and day.
 */
public class LogFileUtils {

	private static final String LOG_FILE_FOLDER = "log";
	private static final String LOG_FILE_PREFIX = "trade";
	private static final String LOG_FILE_SUFFIX = "log";
	private static final String LOG_FILE_DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Log files of this many days, today included, are offered for sending.
	 */
	private static final int LOG_FILE_VALID_DAYS = 7;

	/**
	 * These are positions in the dot-split name:
	 * trade(0).coCode(1).environment(2).userCode(3).device(4).deviceId(5).date(6).log(7). A part
	 * that contains a dot changes the count, and the name is then rejected.
	 */
	private static final int INDEX_ENVIRONMENT = 2;
	private static final int INDEX_USER_CODE = 3;
	private static final int INDEX_DATE = 6;
	private static final int FILE_NAME_PARTS = 8;

	private LogFileUtils() {
	}

	/**
	 * Absolute path of the folder holding the log files.
	 */
	public static String getLogFileDirectory(Context context) {
		return FileOperationUtils.getExternalStorageFile(context, LOG_FILE_FOLDER).getAbsolutePath();
	}

	/**
	 * Start of the first day whose log file is still valid.
	 */
	public static Date getValidLogFileStartDate() {
		Calendar calendar = Calendar.getInstance(TimeZoneUtils.getAppTimeZoneForCurrentDate());
		// 1 - 7 = -6 days, so today plus the six days before it make seven. For example, on day 10
		// the start is day 4 at 00:00.
		calendar.add(Calendar.DAY_OF_MONTH, 1 - LOG_FILE_VALID_DAYS);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * True for a log file of the environment and user, dated on or after validStartDate.
	 */
	public static boolean isValidLogFile(String environment, String userCode, String fileName, Date validStartDate) {
		String[] parts = splitFileName(fileName);
		// Spaces in the environment become underscores in the file name, so the comparison uses
		// the same form. The user code is compared exactly.
		if (parts == null || !parts[INDEX_ENVIRONMENT].equals(environment.replaceAll(" ", "_")) || !parts[INDEX_USER_CODE].equals(userCode)) {
			return false;
		}

		try {
			// Non-lenient parsing rejects a month 13 or a day 32 instead of rolling it over. It
			// uses the app time zone, the same one used for the start date, so day boundaries
			// agree.
			return !getDateFormat().parse(parts[INDEX_DATE]).before(validStartDate);
		}
		catch (ParseException ex) {
			return false;
		}
	}

	/**
	 * The date part of a log file name ("yyyy-MM-dd"), or the name itself when it is no log file
	 * name.
	 */
	public static String getLogFileNameDateString(String fileName) {
		String[] parts = splitFileName(fileName);
		return parts == null ? fileName : parts[INDEX_DATE];
	}

	private static String[] splitFileName(String fileName) {
		if (fileName == null) {
			return null;
		}
		// split takes a regular expression, so the dot must be escaped.
		String[] parts = fileName.split("\\.");
		if (parts.length != FILE_NAME_PARTS || !LOG_FILE_PREFIX.equals(parts[0]) || !LOG_FILE_SUFFIX.equals(parts[FILE_NAME_PARTS - 1])) {
			return null;
		}
		return parts;
	}

	private static SimpleDateFormat getDateFormat() {
		SimpleDateFormat dateFormat = new SimpleDateFormat(LOG_FILE_DATE_FORMAT);
		dateFormat.setTimeZone(TimeZoneUtils.getAppTimeZoneForCurrentDate());
		dateFormat.setLenient(false);
		return dateFormat;
	}
}
