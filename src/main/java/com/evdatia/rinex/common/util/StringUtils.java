package com.evdatia.rinex.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String helpers: commons-lang's StringUtils plus tokenizeToStringMap.
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

	/**
	 * Reads "key:value;key:value" into a map. Each character of the delimiters separates; keys and
	 * values are trimmed, empty entries and entries without a key-value delimiter are skipped. A null
	 * text gives an empty map.
	 */
	public static Map<String, String> tokenizeToStringMap(String str, String entryDelimiters, String keyValueDelimiters) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		// Each delimiter character separates and empty tokens are dropped. A null text gives null,
		// so the map stays empty.
		String[] entries = split(str, entryDelimiters);
		if (entries != null) {
			for (String entry : entries) {
				int index = indexOfAny(entry, keyValueDelimiters);
				if (index >= 0) {
					// Splits at the first key-value delimiter only, so "a:b:c" maps a to "b:c". A
					// repeated key keeps its last value but its first position.
					result.put(entry.substring(0, index).trim(), entry.substring(index + 1).trim());
				}
			}
		}
		return result;
	}
}
