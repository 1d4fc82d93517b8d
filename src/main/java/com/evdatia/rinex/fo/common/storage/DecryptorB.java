/*
 * Reverses a byte-level encoding of text: each method Base64-decodes its input, flips and
 * nibble-swaps every byte, and reads the result as UTF-8. All three methods run the same steps,
 * and checked failures surface as SimpleToolkit.SecurityToolkitException.
 */
package com.evdatia.rinex.fo.common.storage;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;

import org.apache.commons.codec.binary.Base64;

public class DecryptorB {

	/**
	 * Decodes the Base64 input, inverts every byte and swaps its nibbles.
	 * The password is not used.
	 */
	public static String decryptText(String inputString, String password)
			throws SimpleToolkit.SecurityToolkitException {
		// Null, empty and whitespace-only input is rejected outside the try, so it arrives as an
		// unwrapped IllegalArgumentException.
		if (inputString == null || inputString.trim().length() <= 0) {
			throw new IllegalArgumentException(
					"Failed to decrypt. Input string is null or empty.");
		}
		try {
			byte[] input_bytes = inputString.getBytes("UTF8");
			byte[] output_bytes = Base64.decodeBase64(input_bytes);
			// The loop works on a copy, leaving the decoded array unchanged.
			byte[] copy = new byte[output_bytes.length];
			System.arraycopy(output_bytes, 0, copy, 0, output_bytes.length);
			for (int i = 0; i < copy.length; i++) {
				// XOR with all ones flips every bit, and the compound assignment narrows back to
				// byte. Example: 0x3A becomes 0xC5 here, then 0x5C after the swap below.
				copy[i] ^= 0xffffffff;
				// The 0xf0 mask drops the ones that sign extension adds when a negative byte
				// widens to int, so only the two nibbles trade places.
				copy[i] = (byte) ((copy[i] & 0xf) << 4 | (copy[i] & 0xf0) >>> 4 & 0xf);
			}
			// Bytes that are not valid UTF-8 become replacement characters instead of throwing.
			return new String(copy, "UTF8");
		} catch (Exception e) {
			throw new SimpleToolkit.SecurityToolkitException(e);
		}
	}
	
	/**
	 * Runs the same decode and byte transform as decryptText.
	 */
	public static String decryptTextAlt(String inputString, String password) throws SimpleToolkit.SecurityToolkitException {
		if (inputString == null || inputString.trim().length() <= 0) {
			throw new IllegalArgumentException("Failed to decrypt. Input string is null or empty.");
		}
		try {
			byte[] input_bytes = inputString.getBytes("UTF8");
			byte[] output_bytes = Base64.decodeBase64(input_bytes);
			byte[] copy = new byte[output_bytes.length];
			System.arraycopy(output_bytes, 0, copy, 0, output_bytes.length);
			for (int i = 0; i < copy.length; i++) {
				copy[i] ^= 0xffffffff;
				copy[i] = (byte) ((copy[i] & 0xf) << 4 | (copy[i] & 0xf0) >>> 4 & 0xf);
			}
			return new String(copy, "UTF8");
		} catch (Exception e) {
			throw new SimpleToolkit.SecurityToolkitException(e);
		}
	}
	
	public static String decryptTextBackup(String inputString, String password) throws SimpleToolkit.SecurityToolkitException {
		if (inputString == null || inputString.trim().length() <= 0) {
			throw new IllegalArgumentException("Failed to decrypt. Input string is null or empty.");
		}
		try {
			byte[] input_bytes = inputString.getBytes("UTF8");						
			byte[] output_bytes = Base64.decodeBase64(input_bytes);
			byte[] copy = new byte[output_bytes.length];
			System.arraycopy(output_bytes, 0, copy, 0, output_bytes.length);
			for (int i = 0; i < copy.length; i++) {
				copy[i] ^= 0xffffffff;
				copy[i] = (byte) ((copy[i] & 0xf) << 4 | (copy[i] & 0xf0) >>> 4 & 0xf);
			}
			return new String(copy, "UTF8");
			
		}
		catch (Exception e) {
			throw new SimpleToolkit.SecurityToolkitException(e);
		}
		
	}
	

}
