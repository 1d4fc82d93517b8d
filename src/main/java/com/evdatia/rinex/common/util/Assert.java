package com.evdatia.rinex.common.util;

/**
 * Argument checks that throw IllegalArgumentException with the given message.
 */
public abstract class Assert {

	public static void hasText(String text, String message) {
		// Null, empty and whitespace-only text all fail alike.
		if (StringUtils.isBlank(text)) {
			throw new IllegalArgumentException(message);
		}
	}

	public static void notNull(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
