package com.evdatia.rinex.common.util.time;

/**
 * Date helpers such as isSameDay (commons-lang's DateUtils under the project's name).
 */
public class DateUtils extends org.apache.commons.lang.time.DateUtils {
}
