package com.evdatia.rinex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class StringUtilsTest {

	/** "code:limit;code:limit" becomes a map; blanks are trimmed, empty and key-less entries skipped. */
	@Test
	public void tokenizeToStringMap() {
		Map<String, String> map = StringUtils.tokenizeToStringMap(" EURUSD:0.5;;XAUUSD : 2 ;BAD", ";", ":");
		// Of the five tokens, only EURUSD and XAUUSD survive.
		assertEquals(2, map.size());
		assertEquals("0.5", map.get("EURUSD"));
		assertEquals("2", map.get("XAUUSD"));
		// Null input gives an empty map, not null.
		assertTrue(StringUtils.tokenizeToStringMap(null, ";", ":").isEmpty());
	}
}
