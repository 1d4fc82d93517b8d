package com.evdatia.common.net.msg.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;

public class MsgUtilTest {

	/** A string array written to a buffer reads back the same, and a null array reads back as null. */
	@Test
	public void stringArrayRoundTrip() throws Exception {
		ByteBuffer buffer = ByteBuffer.allocate(1024);
		// Covers a plain value, an empty string, a null element and non-ASCII characters; the
		// empty string and the null must stay distinct.
		String[] strs = { "0", "EURUSD", "", null, "\u9ec3\u91d1" };
		MsgUtil.putStrings(strs, buffer);
		MsgUtil.putStrings(null, buffer);
		// Without flip, reads would start at the end of the written data.
		buffer.flip();
		assertArrayEquals(strs, MsgUtil.getStrings(buffer));
		assertNull(MsgUtil.getStrings(buffer));
	}
}
