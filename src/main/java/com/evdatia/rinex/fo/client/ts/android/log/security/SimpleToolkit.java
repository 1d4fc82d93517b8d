/*
 * Reversibly scrambles strings, byte arrays and files with a fixed per-byte transform in swap,
 * which inverts each byte and then exchanges its two nibbles, so applying it twice restores the
 * input. The String pair adds UTF-8 conversion and Base64 text. The byte[] pair applies swap
 * alone. encrypt2 and decrypt2 convert between a String and raw scrambled bytes, and the file
 * methods build on that pair. One shared instance is handed out by getInstance and holds no
 * mutable state; blank input is rejected with IllegalArgumentException before any work, and
 * failures during the transform are logged and rethrown as SecurityToolkitException.
 */
package com.evdatia.rinex.fo.client.ts.android.log.security;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleToolkit implements Singleton {

	/**
	 * Every String conversion in both directions uses this charset, which is what lets text
	 * round-trip unchanged.
	 */
	private static final String UNICODE_FORMAT = "UTF8";
	/**
	 * In swap, PRE selects the high nibble and POST the low nibble of a byte; POST also clears the
	 * sign-extended bits left over after the shift.
	 */
	private static final byte PRE= (byte) 0xF0;
	private static final byte POST= (byte) 0x0F;
	
	private static final transient Logger logger = LoggerFactory.getLogger(SimpleToolkit.class);
	private static final SimpleToolkit INSTANCE = new SimpleToolkit();
	
	private SimpleToolkit(){}

	public static SimpleToolkit getInstance(){
		return INSTANCE;
	}
	
	/**
	 * Builds printable text as UTF-8 bytes, then swap, then Base64; decrypt(String) undoes these
	 * steps in reverse order. Whitespace-only input is rejected as well as null and empty.
	 */
	public String encrypt(String inputString) throws SecurityToolkitException{
		if(inputString == null || inputString.trim().length() == 0) 
			throw new IllegalArgumentException("Failed to encrypt. Input string is null or empty.");
		
		try{
			byte[] clearText = inputString.getBytes(UNICODE_FORMAT);
			byte[] cipherText = swap(clearText);
			byte[] base64Text = Base64.encodeBase64(cipherText);
			String result = new String(base64Text, UNICODE_FORMAT);
			
			return result;
		}catch(Exception x){
			// Any failure inside the try, including an IllegalArgumentException from swap, is
			// logged and wrapped, so callers see only the checked exception.
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	public String decrypt(String inputString) throws SecurityToolkitException{
		if(inputString == null || inputString.trim().length() <= 0) 
			throw new IllegalArgumentException("Failed to decrypt. Input string is null or empty.");
		
		try{
			byte[] inputText = inputString.getBytes(UNICODE_FORMAT);
			// If the text holds nothing Base64 can decode, the result can be empty; swap's empty
			// check then throws and the catch below wraps it.
			byte[] cipherText = Base64.decodeBase64(inputText);
			byte[] clearText = swap(cipherText);
			String result = new String(clearText, UNICODE_FORMAT);
			
			return result;
		}catch(Exception x){
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	/**
	 * Unlike the String variants this checks only length, so any non-empty array is accepted. The
	 * byte[] encrypt and decrypt are the same operation because swap is its own inverse.
	 */
	public byte[] encrypt(byte[] input) throws SecurityToolkitException{
		if(input == null || (input != null && input.length == 0)) 
			throw new IllegalArgumentException("Failed to encrypt. Input byte[] is null or empty.");
		
		try{
			byte[] ciphertext = swap(input);
			
			return ciphertext;
		}catch(Exception x){
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	public byte[] decrypt(byte[] input) throws SecurityToolkitException{
		if(input == null || (input != null && input.length == 0)) 
			throw new IllegalArgumentException("Failed to decrypt. Input byte[] is null or empty.");
		
		try{
			byte[] cleartext = swap(input);
			
			return cleartext;
		}catch(Exception x){
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	/**
	 * Behaves like encrypt(String) without the Base64 step and returns the raw swapped bytes;
	 * decrypt2 is its inverse, and the file methods use this pair.
	 */
	public byte[] encrypt2(String inputString) throws SecurityToolkitException{
		if(inputString == null || inputString.trim().length() == 0)
			throw new IllegalArgumentException("Failed to encrypt. Input string is null or empty.");
		
		try{
			byte[] cleartext = inputString.getBytes(UNICODE_FORMAT);
			byte[] ciphertext = swap(cleartext);
			
			return ciphertext;
		}catch(Exception x){
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	public String decrypt2(byte[] input) throws SecurityToolkitException{
		if(input == null || (input != null && input.length == 0))
			throw new IllegalArgumentException("Failed to decrypt. Input byte[] is null or empty.");
		
		try{
			byte[] cleartext = swap(input);
			String result = new String(cleartext, UNICODE_FORMAT);
			
			return result;
		}catch(Exception x){
			logger.error("SimpleToolkit ", x);
			throw new SecurityToolkitException(x);
		}
	}
	
	public void encrypt(String srcFilePath, String destFilePath) throws IOException, SecurityToolkitException{
		if(srcFilePath == null || srcFilePath.trim().length() <= 0){
			throw new IllegalArgumentException("Failed to encrypt. Input source file path is null or empty.");
		}
		
		if(destFilePath == null || destFilePath.trim().length() <= 0){
			throw new IllegalArgumentException("Failed to encrypt. Input destination file path is null or empty.");
		}
		
		// The source is decoded as UTF-8 line by line, so every line, the last included, ends with
		// a single \n whatever its original terminator. An empty or whitespace-only file makes
		// encrypt2 throw IllegalArgumentException.
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(srcFilePath), UNICODE_FORMAT));
		String line = null;
		String clearContent = "";
		
		while ((line = br.readLine()) != null) {
		   clearContent = clearContent+line+"\n";
		}
		
		br.close();
		
		byte[] cipherContent = SimpleToolkit.getInstance().encrypt2(clearContent);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destFilePath));
        
        // The output is the raw swapped bytes with no Base64 and no line structure, which is the
        // form decrypt(String, String) reads back.
        for(int i=0; i<cipherContent.length; i++)
        	bos.write(cipherContent[i]); 
        
        bos.close();
	}
	
	public void decrypt(String srcFilePath, String destFilePath) throws IOException, SecurityToolkitException{
		if(srcFilePath == null || srcFilePath.trim().length() <= 0){
			throw new IllegalArgumentException("Failed to encrypt. Input source file path is null or empty.");
		}
		
		if(destFilePath == null || destFilePath.trim().length() <= 0){
			throw new IllegalArgumentException("Failed to encrypt. Input destination file path is null or empty.");
		}
		
		// Reads the whole file into one array that grows with each chunk. For example, a 2500-byte
		// file read as 1024, 1024 and 452 bytes grows cipherContent to 1024, then 2048, then 2500
		// bytes. An empty file leaves it null, so decrypt2 throws IllegalArgumentException.
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(srcFilePath));
		byte[] buffer = new byte[1024];
		byte[] cipherContent = null;
		int ch = 0;
		
		while ((ch = bis.read(buffer, 0, 1024)) != -1) {
			if(cipherContent == null){
				cipherContent = new byte[ch];
				System.arraycopy(buffer, 0, cipherContent, 0, ch);
			}else{
				byte[] copy = new byte[cipherContent.length];
				System.arraycopy(cipherContent, 0, copy, 0, cipherContent.length);
				cipherContent = new byte[copy.length + ch];
				System.arraycopy(copy, 0, cipherContent, 0, copy.length);
				System.arraycopy(buffer, 0, cipherContent, copy.length, ch);
			}
		}
		
		bis.close();
		
		String clearContent = SimpleToolkit.getInstance().decrypt2(cipherContent);
        // The clear text is written as UTF-8, the same charset encrypt used when reading the
        // source.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(destFilePath), UNICODE_FORMAT));
        writer.print(clearContent);
        writer.close();
	}
	
	/**
	 * Works on a copy so the caller's array is left unchanged. For 0x41, inverting gives 0xBE and
	 * exchanging the nibbles gives 0xEB; the same steps applied to 0xEB give 0x14 and then 0x41
	 * again.
	 */
	private byte[] swap(byte[] input){
		if(input == null || (input != null && input.length == 0))
			throw new IllegalArgumentException("Failed to swap. Input byte[] is null or empty.");
		
		byte[] copy = new byte[input.length];
		System.arraycopy(input, 0, copy, 0, input.length);
		
		for(int i=0; i<copy.length; i++){
			copy[i] = (byte) (~copy[i]);
			
			// Both bytes widen to int with sign extension, so for 0xBE the AND gives 0xFFFFFFB0
			// and the shift leaves 0xFB in the low byte. The mask on the next line keeps only
			// 0x0B, the former high nibble.
			byte p1 = (byte) ( ((int)(PRE & copy[i])) >>> 4 );
			p1 = (byte) ( p1 & POST );
			// Moves the low nibble up four bits; the cast to byte drops anything above bit 7.
			byte p2 = (byte) ( ((int)copy[i] & POST) << 4 ); 
			
			byte temp = (byte) (p1 | p2);
			copy[i] = temp;
		}
		
		return copy;
	}
	
	/**
	 * Checked wrapper that carries the underlying failure as its cause.
	 */
	public static class SecurityToolkitException extends Exception{
		public SecurityToolkitException(Throwable throwable){
			super(throwable);
		}
	}
}
