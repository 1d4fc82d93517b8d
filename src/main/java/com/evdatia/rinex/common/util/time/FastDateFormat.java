package com.evdatia.rinex.common.util.time;

import java.util.Date;
import java.util.TimeZone;

/**
 * Thread-safe date format for a pattern and time zone; formatting is done by commons-lang's
 * FastDateFormat.
 */
public class FastDateFormat {

	private final org.apache.commons.lang.time.FastDateFormat format;

	protected FastDateFormat(org.apache.commons.lang.time.FastDateFormat format) {
		this.format = format;
	}

	public static FastDateFormat getInstance(String pattern, TimeZone timeZone) {
		// commons-lang caches formatters per pattern and zone, so repeated calls share one
		// formatter.
		return new FastDateFormat(org.apache.commons.lang.time.FastDateFormat.getInstance(pattern, timeZone));
	}

	/**
	 * Formats in the zone given at creation, not the device's default zone.
	 */
	public String format(Date date) {
		return format.format(date);
	}
}
