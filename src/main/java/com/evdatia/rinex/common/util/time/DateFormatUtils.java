package com.evdatia.rinex.common.util.time;

/**
 * Date formatting with a pattern, time zone and locale (commons-lang's DateFormatUtils under the
 * project's name).
 */
public class DateFormatUtils extends org.apache.commons.lang.time.DateFormatUtils {
}
