package com.evdatia.rinex.chart.common.vo.remoting;

/**
 * Reads the numbers packed in chart data records, most significant byte first.
 */
public class Tools {

	public static long bytes2long(byte[] bytes) {
		long value = 0;
		for (int i = 0; i < 8; i++) {
			// The mask stops negative bytes from sign-extending. Needs at least 8 bytes; any extra
			// bytes are ignored.
			value = (value << 8) | (bytes[i] & 0xff);
		}
		return value;
	}

	public static int bytes2int(byte[] bytes) {
		int value = 0;
		for (int i = 0; i < 4; i++) {
			// For example, the bytes 01 02 03 04 give 0x01020304.
			value = (value << 8) | (bytes[i] & 0xff);
		}
		return value;
	}
}
