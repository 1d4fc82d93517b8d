package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClientVoTest {

	private static String trigger(String pattern, String input) {
		ClientVo clt = new ClientVo();
		clt.setStaTriggerCont(pattern);
		return clt.getStaTriggerCont(input);
	}

	/** A plain pattern is the contract itself; "*" appends to the input; "*[-n]" first cuts n characters. */
	@Test
	public void triggerContractPatterns() {
		// A plain pattern ignores the input entirely, even its "!".
		assertEquals("XAUUSDBo", trigger("XAUUSDBo", "EURUSD!"));
		assertEquals("EURUSDBo", trigger("*Bo", "EURUSD"));
		// "EURUSD" with 3 characters cut is "EUR", and appending "JPY" gives "EURJPY".
		assertEquals("EURJPY", trigger("*[-3]JPY", "EURUSD"));
	}
}
