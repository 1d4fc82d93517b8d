package com.evdatia.rinex.fo.common.net.server.observer;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;

import org.apache.commons.codec.binary.Base64;

/**
 * Decryption of Base64 encoded, bit-inverted and nibble-swapped strings.
 */
public class DecryptorA
{
	public DecryptorA()
	{
	}
	

	/**
	 * Decrypt the input string into plain text
	 * 
	 * @param strInput	String to decrypt
	 * @param strKey	Key (not used)
	 * 
	 * @return	Plain text string
	 */
	public static String decryptNibbleSwap(String strInput, String strKey) 
						throws SimpleToolkit.SecurityToolkitException
	{
		// Whitespace-only input is rejected like null. The check sits before the try, so callers
		// get the IllegalArgumentException unwrapped rather than as SecurityToolkitException.
		if (strInput == null || strInput.trim().length() <= 0)
		{
			throw new IllegalArgumentException("Failed to decrypt. " + 
						"Input string is null or empty.");
		}

		// Each decoded byte is bit-inverted, then its two nibbles are swapped: 0x12 inverts to
		// 0xED and swaps to 0xDE. The byte ^= int assignment narrows back to byte, so only the 8
		// bits of the byte flip. Masking with 0xF0 before the shift drops the sign extension of
		// negative bytes.
		try
		{
			//convert the cipher string to bytes
			byte[] baCipherText = strInput.getBytes("UTF8");

			//do the Base64Codec decoding
			baCipherText = Base64.decodeBase64(baCipherText);

			//so the original wont be modified
			byte[] baCipherText1 = new byte[baCipherText.length];

			//copy the original to the new array
			System.arraycopy(baCipherText,0,baCipherText1,0,baCipherText.length);
			
			//decrypt the cipher
			for (int i = 0; i < baCipherText1.length; i++)
			{
				//xor with a 32 bit one
			    baCipherText1[i] ^= 0xFFFFFFFF;
			    
			    //now, swap the nibble
			    baCipherText1[i] = 
			    		(byte) (((baCipherText1[i] & 0x0F) << 4 ) 
			    								| 
			    		((baCipherText1[i] & 0xF0 ) >>> 4 ) & 0x0F) ;

			} //end for

			//make a new string using decrypted data
			String strPlainText = new String(baCipherText1,"UTF8");

			//and return it
			return strPlainText;
		}
		catch (Exception x)
		{
            // Any failure inside the try, including an unsupported charset, reaches the caller as
            // SecurityToolkitException. Malformed UTF-8 in the result does not throw here; the
            // String constructor puts in replacement characters.
            throw new SimpleToolkit.SecurityToolkitException(x);
		}
	}
	
	
	/**
	 * Decrypt the input string into plain text, one byte at a time .
	 * 
	 * @param strInput	String to decrypt
	 * @param strKey	Key (not used)
	 * 
	 * @return	Plain text string
	 */
	public static String decryptNibbleSwapCopy(String strInput, String strKey) 
									throws SimpleToolkit.SecurityToolkitException
	{
		if (strInput == null || strInput.trim().length() <= 0)
		{
			throw new IllegalArgumentException("Failed to decrypt. " + 
					"Input string is null or empty.");
		}
		
		// Same steps as decryptNibbleSwap, with each byte worked on in a local. Both methods
		// return the same text for the same input.
		try
		{
			//convert the cipher string to bytes
			byte[] baCipherText = strInput.getBytes("UTF8");

			//do the Base64Codec decoding
			baCipherText = Base64.decodeBase64(baCipherText);
			
			//so the original wont be modified
			byte[] baCipherText1 = new byte[baCipherText.length];
	
			//copy the original to the new array
			System.arraycopy(baCipherText, 0, baCipherText1, 0, 
							baCipherText.length);	
			
			//decrypt the cipher
			for (int i = 0; i < baCipherText1.length; i++)
			{
				//do cipher character by character
				byte bTemp = baCipherText1[i];

				//xor with a 32 bit one
				bTemp ^= 0xFFFFFFFF;
	    	    
				//now, swap the nibble
				bTemp = (byte) (((bTemp & 0x0F) << 4 ) 
									| 
				((bTemp & 0xF0 ) >>> 4 ) & 0x0F) ;
	    		
				baCipherText1[i] = bTemp;
			} //end for
	    	
			//make a new string using decrypted data
			String strPlainText = new String(baCipherText1, "UTF8");
	
			//and return it
			return strPlainText;
		}
		catch (Exception x)
		{
            throw new SimpleToolkit.SecurityToolkitException(x);
		}
	}


	/**
	 * Decrypt the input string into plain text.
	 * 
	 * @param strInput	String to decrypt
	 * @param strKey	Key (not used)
	 * 
	 * @return	Plain text string
	 */
	public static String decryptNibbleSwapAlt(String strInput, String strKey) 
										throws SimpleToolkit.SecurityToolkitException
	{
		if (strInput == null || strInput.trim().length() <= 0)
		{
			throw new IllegalArgumentException("Failed to decrypt. " + 
						"Input string is null or empty.");
		}

		// Step for step the same as decryptNibbleSwap, so the same input gives the same output.
		try
		{
			//convert the cipher string to bytes
			byte[] baCipherText = strInput.getBytes("UTF8");

			//do the Base64Codec decoding
			baCipherText = Base64.decodeBase64(baCipherText);

			//so the original wont be modified
			byte[] baCipherText1 = new byte[baCipherText.length];

			//copy the original to the new array
			System.arraycopy(baCipherText,0,baCipherText1,0,baCipherText.length);
			
			//decrypt the cipher
			for (int i = 0; i < baCipherText1.length; i++)
			{
				//xor with a 32 bit one
			    baCipherText1[i] ^= 0xFFFFFFFF;
			    
			    //now, swap the nibble
			    baCipherText1[i] = 
			    		(byte) (((baCipherText1[i] & 0x0F) << 4 ) 
			    								| 
			    		((baCipherText1[i] & 0xF0 ) >>> 4 ) & 0x0F) ;
			} //end for

			//make a new string using decrypted data
			String strPlainText = new String(baCipherText1, "UTF8");

			//and return it
			return strPlainText;
		}
		catch (Exception x)
		{
            throw new SimpleToolkit.SecurityToolkitException(x);
		}
	}
}
