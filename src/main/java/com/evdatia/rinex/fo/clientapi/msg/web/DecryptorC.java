package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;

import org.apache.commons.codec.binary.Base64;

/**
 * This class uses XOR and other algorithm to decrypt the string.
 */
public class DecryptorC
{
	/**
	 * Decrypt a given string.
	 */
	public static String decryptBase64Text( String p_strInputString, String decryptKey )
        throws SimpleToolkit.SecurityToolkitException
    {
    	// Blank or whitespace-only input is rejected before the try block, so this
    	// IllegalArgumentException reaches the caller unwrapped.
    	if( p_strInputString == null || p_strInputString.trim().length() <= 0 )
    	{
    		throw new IllegalArgumentException( "Failed to decrypt. Input string is null or empty." );
    	}
    	
    	try
    	{
    		// Step 1 - Decode the Base64 input
			byte[] inputbuffer = p_strInputString.getBytes( "UTF8" );
		    // Decodes the UTF-8 bytes of the Base64 text into the raw encoded bytes.
		    byte[] base64enc   = Base64.decodeBase64( inputbuffer );

			// The bit steps below work in place on this separate copy of the decoded bytes.
			byte[] code = new byte[base64enc.length];
			System.arraycopy( base64enc, 0, code, 0, base64enc.length );
			
		    // Step 2 - Reverse the XOR and interchange the first 4 bits and the last 4 bits in each byte
		    for( int i = 0; i < code.length; i++ )
		    {
		    	// (byte)0xFFFFFFFF is -1, with all eight bits set, so this XOR inverts every bit.
		    	code[i] ^= (byte)0xFFFFFFFF;
		    	
		        // Swaps the high and low nibbles of the inverted byte. Example: 0x12 inverts to
		        // 0xED, which swaps to 0xDE.
		        code[i] = (byte)(((code[i] & 0x0F) << 4) | (((code[i] & 0xF0) >>> 4) & 0x0F));		        
		    }
		    
		    // The result bytes are read as UTF-8, and malformed sequences become replacement
		    // characters rather than an error.
		    return new String( code, "UTF8" );
        }
        catch( Exception x )
        {
            // Any other failure, including an unsupported charset name, is wrapped in
            // SecurityToolkitException.
            throw new SimpleToolkit.SecurityToolkitException( x );
        }
    }
	
	/**
	 * Same steps and same result as decryptBase64Text.
	 */
	public static String decryptBase64Alt( String p_strInputString, String decryptKey )
	    throws SimpleToolkit.SecurityToolkitException 
	{
	    	if( p_strInputString == null || p_strInputString.trim().length() <= 0 )
	    	{
	    		throw new IllegalArgumentException( "Failed to decrypt. Input string is null or empty." );
	    	}
	    	
	    	try
	    	{
	    		// Step 1 - Decode the Base64 input
				byte[] inputbuffer = p_strInputString.getBytes( "UTF8" );
			    byte[] base64enc   = Base64.decodeBase64( inputbuffer );

				byte[] code = new byte[base64enc.length];
				System.arraycopy( base64enc, 0, code, 0, base64enc.length );
				
			    // Step 2 - Reverse the XOR and interchange the first 4 bits and the last 4 bits in each byte
			    for( int i = 0; i < code.length; i++ )
			    {
			    	code[i] ^= (byte)0xFFFFFFFF;
			    	
			        code[i] = (byte)(((code[i] & 0x0F) << 4) | (((code[i] & 0xF0) >>> 4) & 0x0F));		        
			    }
			    
			    return new String( code, "UTF8" );
	        }
	        catch( Exception x )
	        {
	            throw new SimpleToolkit.SecurityToolkitException( x );
	        }
	    
	}

	/**
	 * Same steps and same result as decryptBase64Text.
	 */
	public static String decryptBase64Variant( String p_strInputString, String decryptKey )
	    throws SimpleToolkit.SecurityToolkitException 
	{
	    	if( p_strInputString == null || p_strInputString.trim().length() <= 0 )
	    	{
	    		throw new IllegalArgumentException( "Failed to decrypt. Input string is null or empty." );
	    	}
	    	
	    	try
	    	{
	    		// Step 1 - Decode the Base64 input
				byte[] inputbuffer = p_strInputString.getBytes( "UTF8" );
			    byte[] base64enc   = Base64.decodeBase64( inputbuffer );

				byte[] code = new byte[base64enc.length];
				System.arraycopy( base64enc, 0, code, 0, base64enc.length );
				
			    // Step 2 - Reverse the XOR and interchange the first 4 bits and the last 4 bits in each byte
			    for( int i = 0; i < code.length; i++ )
			    {
			    	code[i] ^= (byte)0xFFFFFFFF;
			    	
			        code[i] = (byte)(((code[i] & 0x0F) << 4) | (((code[i] & 0xF0) >>> 4) & 0x0F));		        
			    }
			    
			    return new String( code, "UTF8" );
	        }
	        catch( Exception x )
	        {
	            throw new SimpleToolkit.SecurityToolkitException( x );
	        }   
	}

}
