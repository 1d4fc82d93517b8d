/*
 * Static helpers that encrypt text with RSA in PKCS#1 v1.5 blocks and carry the cipher bytes as
 * Base64 strings. encrypt(Key, String) splits the UTF-8 bytes into blocks of
 * RSAConstant.MESSAGE_SIZE, passes each block to encrypt(Key, byte[]) and Base64-encodes the
 * result, giving one string per block. decrypt(Key, String) reverses a single such string. Checked
 * failures are logged and turned into empty arrays or null instead of being thrown, so callers
 * must test the results.
 */
package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RSAToolkit {
	
	private static final transient Logger logger =  LoggerFactory.getLogger(RSAToolkit.class);
	
	/**
	 * Returns null only when the charset name is rejected.
	 */
	public static String encodeBase64(byte[] encrypted){
		byte[] base64Text = Base64.encodeBase64(encrypted);
		String result = null;
		
		try{
			result = new String(base64Text, RSAConstant.CHARSET_NAME);
		}catch(UnsupportedEncodingException e){
			logger.error(e.getMessage(), e);
		}
		
		return result;
	}
	
	/**
	 * Unlike the other helpers this lets an encoding failure propagate as IOException, and a null
	 * argument throws NullPointerException.
	 */
	public static byte[] decodeBase64(String encrypted) throws IOException{
		byte[] inputText = encrypted.getBytes(RSAConstant.CHARSET_NAME);
		byte[] result = Base64.decodeBase64(inputText);
		return result;
	}
	
	public static String[] encrypt(Key key, String plain){
		String[] outputs = null;
		
		try{
			byte[] inputBytes = plain.getBytes(RSAConstant.CHARSET_NAME);
			// Ceiling division in floating point. 120 bytes gives ceil(120/53.0) = 3 blocks
			// covering bytes 0-52, 53-105 and 106-119, the last holding 14 bytes; an empty string
			// gives 0 blocks and an empty array. 53 is a 512-bit key's 64-byte modulus minus the
			// 11 bytes PKCS#1 v1.5 padding needs.
			int blockCount = (int)Math.ceil((inputBytes.length + 0.0)/RSAConstant.MESSAGE_SIZE);
			
			outputs = new String[blockCount];
			
			for(int i=0; i<blockCount; i++){
				int startIndex = i*RSAConstant.MESSAGE_SIZE;
				int endIndex = (i+1)*RSAConstant.MESSAGE_SIZE;
				
				// Clamps the last block to the end of the input.
				if(endIndex > inputBytes.length){
					endIndex = inputBytes.length;
				}
				
				byte[] textBlock = new byte[endIndex-startIndex];
				System.arraycopy(inputBytes, startIndex, textBlock, 0, textBlock.length);
				
				// If the cipher fails, encrypt returns an empty array, and this element becomes
				// the Base64 of no bytes rather than an error.
				byte[] cipherText = RSAToolkit.encrypt(key, textBlock);
				String encryptedText = RSAToolkit.encodeBase64(cipherText);
				
				outputs[i] = encryptedText;
			}
			
		}catch(UnsupportedEncodingException e){
			logger.error(e.getMessage(), e);
		}
		
		// Null only when getBytes failed; replacing it means callers always get an array.
		if(outputs == null){
			outputs = new String[0];
		}
		
		return outputs;
	}
	
	/**
	 * Handles one block of encrypt's output, so multi-block text needs one call per element.
	 * Returns null if decoding fails; a cipher failure gives an empty string, because the byte
	 * helper returns an empty array.
	 */
	public static String decrypt(Key key, String encrypted){
		String output = null;
		
		try{
			byte[] inputBytes = RSAToolkit.decodeBase64(encrypted);
			byte[] cipherBytes = RSAToolkit.decrypt(key, inputBytes);
			output = new String(cipherBytes, RSAConstant.CHARSET_NAME);
		}catch(UnsupportedEncodingException e){
			logger.error(e.getMessage(), e);
		}catch(IOException e){
			logger.error(e.getMessage(), e);
		}
		
		return output;
	}

	/**
	 * Creates a new Cipher on each call, so calls share no state. Input longer than the key allows
	 * fails with IllegalBlockSizeException, which is logged and becomes the empty result below.
	 */
	public static byte[] encrypt(Key key, byte[] inputs){
		byte[] outputs = null;
	
		try{
			Cipher cipher = Cipher.getInstance(RSAConstant.TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			outputs = cipher.doFinal(inputs);
		}catch(NoSuchAlgorithmException e){
			logger.error(e.getMessage(), e);
		}catch(NoSuchPaddingException e){
			logger.error(e.getMessage(), e);
		}catch(InvalidKeyException e){
			logger.error(e.getMessage(), e);
		}catch(IllegalBlockSizeException e){
			logger.error(e.getMessage(), e);
		}catch(BadPaddingException e){
			logger.error(e.getMessage(), e);
		}
		
		if(outputs == null) outputs = new byte[0];
		
		return outputs;
	}
	
	/**
	 * Mirror of encrypt(Key, byte[]). A wrong key or corrupted input typically ends in
	 * BadPaddingException, which is logged and returned as an empty array.
	 */
	public static byte[] decrypt(Key key, byte[] inputs){
		byte[] outputs = null;
	
		try{
			Cipher cipher = Cipher.getInstance(RSAConstant.TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key);
			outputs = cipher.doFinal(inputs);
		}catch(NoSuchAlgorithmException e){
			logger.error(e.getMessage(), e);
		}catch(NoSuchPaddingException e){
			logger.error(e.getMessage(), e);
		}catch(InvalidKeyException e){
			logger.error(e.getMessage(), e);
		}catch(IllegalBlockSizeException e){
			logger.error(e.getMessage(), e);
		}catch(BadPaddingException e){
			logger.error(e.getMessage(), e);
		}
		
		if(outputs == null) outputs = new byte[0];
		
		return outputs;
	}
	
	public static void main(String[] args) throws Exception{
		// The folder of public_raw.txt and private_raw.txt (as GenerateRSAKeys writes them): system property rsa.keyUrl.
		String keyUrl = System.getProperty("rsa.keyUrl", "file://C:/dev/ClientTerminal/src/main/resources/");
		URL publicKeyUrl = new URL(keyUrl + "public_raw.txt");
		URL privateKeyUrl = new URL(keyUrl + "private_raw.txt");
	
		RawRSAKey rawPublicKey = RawRSAKey.getInstance(publicKeyUrl);
		RawRSAKey rawPrivateKey = RawRSAKey.getInstance(privateKeyUrl);
		
	    RSAPublicKeySpec publicSpec = new RSAPublicKeySpec(rawPublicKey.getModulus(), rawPublicKey.getExponent());
	    RSAPrivateKeySpec privateSpec = new RSAPrivateKeySpec(rawPrivateKey.getModulus(), rawPrivateKey.getExponent());
	    
	    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
	    keyFactory.generatePublic(publicSpec);
	    // Keys are rebuilt from modulus and exponent alone through the RSA KeyFactory.
	    PrivateKey privateKey = keyFactory.generatePrivate(privateSpec);
	    
	    String[] plains = new String[5];
	    plains[0] = "192.168.1.8";
	    plains[1] = "9999";
	    plains[2] = "8999";
	    plains[3] = "HIL";
	    plains[4] = "HBIL";
	    
	    for(int i=0; i<plains.length; i++){
	    	// Each sample is encrypted with the private key and printed one Base64 block per line.
	    	String[] outputs = RSAToolkit.encrypt(privateKey, plains[i]);
	    	System.out.println(plains[i]+" -> ");
	    	
	    	for(int j=0; j<outputs.length; j++){
	    		System.out.println(outputs[j]);
	    	}
	    }
	}
}
