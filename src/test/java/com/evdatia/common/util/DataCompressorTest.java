package com.evdatia.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class DataCompressorTest {

	/** A file is read, compressed and inflated back to the same bytes. */
	@Test
	public void compressedFileInflatesToItsBytes() throws Exception {
		File file = File.createTempFile("compress", ".log");
		file.deleteOnExit();
		StringBuilder text = new StringBuilder();
		// 500 near-identical lines give data that must come out smaller than the file.
		for (int i = 0; i < 500; i++) {
			text.append("2026-12-13 11:00:00 rate EURUSD ").append(i).append('\n');
		}
		Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
		DataCompressor compressor = new DataCompressor(1024 * 1024);
		byte[] compressed = compressor.compress(file);
		assertTrue(compressed.length < file.length());
		assertArrayEquals(Files.readAllBytes(file.toPath()), compressor.decompress(compressed));
	}

	/** Bytes that are no compressed data, or compressed data cut short, give no result instead of some bytes. */
	@Test
	public void brokenOrCutDataInflatesToNothing() throws Exception {
		DataCompressor compressor = new DataCompressor(1024 * 1024);
		assertNull(compressor.decompress("not compressed".getBytes("UTF-8")));
		byte[] compressed = compressor.compress(new byte[5000]);
		// Dropping the last 3 bytes leaves data that starts valid but is incomplete, which must
		// also give null rather than partial bytes.
		assertNull(compressor.decompress(Arrays.copyOf(compressed, compressed.length - 3)));
	}

	/** DateFormatter reads a date with its zone name: 22:10:43 CST is 04:10:43 UTC the next day. */
	@Test
	public void dateWithZoneParsesToInstant() throws Exception {
		// 1167711043000 ms is 1167711043 s after the epoch. The result depends on which offset the
		// parser gives the zone name CST.
		assertEquals(1167711043000L, DateFormatter.convertStringToDate("Mon Jan 01 22:10:43 CST 2007", "EEE MMM dd HH:mm:ss z yyyy").getTime());
	}
}
