/*
 * Static helpers for AES, RSA and triple-DES that create or rebuild keys and encrypt or decrypt
 * byte arrays. All six cipher methods go through doCipher, which, while BASE64_ENABLE is true,
 * Base64-encodes ciphertext after encryption and decodes it before decryption. So decrypt methods
 * expect the Base64 bytes that the encrypt methods return. RSA and AES keys can be taken apart
 * into, or rebuilt from, BigInteger values for transport.
 */
package com.evdatia.common.util;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class EncryptionUtil {

	/**
	 * Read by doCipher to decide whether ciphertext travels as Base64 text or as raw bytes.
	 * Changing it affects every algorithm at once, and it must match on both ends.
	 */
	public final static Boolean BASE64_ENABLE = true;
	
	public static SecretKey genKeyAESConstant() throws Exception {
		// placeholder key bytes
		byte[] l_objKey = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		return new SecretKeySpec(l_objKey, "AES");		
	}	
	
	public static SecretKey genKeyAES() throws Exception {
		return genKeyAES(128);
	}

	public static SecretKey genKeyAES(int p_iNoOfBits) throws Exception {
		// The bit count is divided by 8 with truncation, so 128, 192 and 256 give 16, 24 and 32
		// random bytes.
		byte[] l_objKey = new byte[p_iNoOfBits / 8];
		SecureRandom r = new SecureRandom();
		r.nextBytes(l_objKey);
		return new SecretKeySpec(l_objKey, "AES");
	}
	
	/**
	 * Rebuilds an AES key from a BigInteger that holds the key bytes. A null value gives a null
	 * key rather than an exception.
	 */
	public static SecretKey getSecretKeyAES(BigInteger p_objSecretKeyEncoded) throws Exception {
		SecretKey l_objSecretKey = null;
		if(p_objSecretKeyEncoded != null) {
			l_objSecretKey = new SecretKeySpec(toAESKeyBytes(p_objSecretKeyEncoded), "AES");
		}
		return l_objSecretKey;
	}

	private static byte[] toAESKeyBytes(BigInteger p_objValue) {
		byte[] l_objBytes = p_objValue.toByteArray();
		// BigInteger.toByteArray adds a leading zero sign byte when the top bit is set, so a
		// 16-byte key can come out as 17 bytes. That extra byte is dropped only when it is zero
		// and the length is exactly 17, 25 or 33.
		int l_iStart = (l_objBytes[0] == 0 && (l_objBytes.length == 17 || l_objBytes.length == 25 || l_objBytes.length == 33)) ? 1 : 0;
		int l_iLen = l_objBytes.length - l_iStart;
		// Rounds the length up to the next AES key size. Values of 16 bytes or less give 16, up to
		// 24 give 24, and longer values give 32 or their own length if that is larger. For
		// example, a 14-byte value gives a 16-byte key with 2 leading pad bytes.
		int l_iSize = l_iLen <= 16 ? 16 : (l_iLen <= 24 ? 24 : Math.max(32, l_iLen));
		byte[] l_objKey = new byte[l_iSize];
		// The pad bytes sign-extend the value: 0xFF for a negative BigInteger, 0x00 otherwise. The
		// value's bytes then fill the tail of the key.
		Arrays.fill(l_objKey, 0, l_iSize - l_iLen, p_objValue.signum() < 0 ? (byte) 0xFF : (byte) 0x00);
		System.arraycopy(l_objBytes, l_iStart, l_objKey, l_iSize - l_iLen, l_iLen);
		return l_objKey;
	}

	/**
	 * AES in ECB mode with PKCS5 padding, so no IV is passed. Equal 16-byte plaintext blocks give
	 * equal ciphertext blocks under one key.
	 */
	public static byte[] encryptAES(byte[] p_objData, SecretKey p_objKey) throws Exception {
		return doCipher("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, p_objData, p_objKey, null);
	}

	public static byte[] decryptAES(byte[] p_objData, SecretKey p_objKey) throws Exception {
		return doCipher("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, p_objData, p_objKey, null);
	}

	public static KeyPair genKeyPairRSA(int p_iNoOfBits) throws Exception {
		KeyPairGenerator l_objKeyGen = KeyPairGenerator.getInstance("RSA");
		l_objKeyGen.initialize(p_iNoOfBits);
		return l_objKeyGen.genKeyPair();
	}	
	
	/**
	 * Rebuilds a public key from its modulus and exponent, the values that getPublicKeyModules and
	 * getPublicKeyExponent return. If either is null, the result is null.
	 */
	public static PublicKey getPublicKeyRSA(BigInteger p_objPublicKeyModules, BigInteger p_objPublicKeyExponent) throws Exception {
		PublicKey l_objPublicKey = null;
		if(p_objPublicKeyModules != null && p_objPublicKeyExponent != null) {
			RSAPublicKeySpec l_objSpec = new RSAPublicKeySpec(p_objPublicKeyModules, p_objPublicKeyExponent);
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");		
			l_objPublicKey	= l_objKeyFactory.generatePublic(l_objSpec);
		}
		return l_objPublicKey;
	}

	/**
	 * Gets the modulus by converting the key into an RSAPublicKeySpec through a KeyFactory. The
	 * same pattern is used by the three getters below.
	 */
	public static BigInteger getPublicKeyModules(PublicKey p_objPublicKey) throws Exception {
		BigInteger l_objModules = null;
		if(p_objPublicKey != null) {
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");
			l_objModules = l_objKeyFactory.getKeySpec(p_objPublicKey, RSAPublicKeySpec.class).getModulus();		
		}
		return l_objModules;	
	}

	public static BigInteger getPublicKeyExponent(PublicKey p_objPublicKey) throws Exception {
		BigInteger l_objExponent = null;
		if(p_objPublicKey != null) {
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");
			l_objExponent = l_objKeyFactory.getKeySpec(p_objPublicKey, RSAPublicKeySpec.class).getPublicExponent();
		}
		return l_objExponent;
	}	
	
	public static PrivateKey getPrivateKeyRSA(BigInteger p_objPrivateKeyModules, BigInteger p_objPrivateKeyExponent) throws Exception {
		PrivateKey l_objPrivateKey =null;
		if(p_objPrivateKeyModules != null && p_objPrivateKeyExponent != null) {
			RSAPrivateKeySpec l_objSpec = new RSAPrivateKeySpec(p_objPrivateKeyModules, p_objPrivateKeyExponent);		
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");		
			l_objPrivateKey	= l_objKeyFactory.generatePrivate(l_objSpec);
		}
		return l_objPrivateKey;
	}
	
	public static BigInteger getPrivateKeyModules(PrivateKey p_objPrivateKey) throws Exception {
		BigInteger l_objModules = null;
		if(p_objPrivateKey != null) {
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");
			l_objModules = l_objKeyFactory.getKeySpec(p_objPrivateKey, RSAPrivateKeySpec.class).getModulus();
		}
		return l_objModules;
	}
		
	public static BigInteger getPrivateKeyExponent(PrivateKey p_objPrivateKey) throws Exception {		
		BigInteger l_objExponent = null;
		if(p_objPrivateKey != null) {
			KeyFactory l_objKeyFactory = KeyFactory.getInstance("RSA");
			l_objExponent = l_objKeyFactory.getKeySpec(p_objPrivateKey, RSAPrivateKeySpec.class).getPrivateExponent();		
		}
		return l_objExponent;
	}	
	
	/**
	 * Encrypts in a single doFinal with PKCS#1 v1.5 padding, so the data must fit one block: the
	 * key size in bytes minus 11, which is 117 bytes for a 1024-bit key.
	 */
	public static byte[] encryptRSA(byte[] p_objData, PublicKey p_objPublicKey) throws Exception {
		return doCipher("RSA/ECB/PKCS1Padding", Cipher.ENCRYPT_MODE, p_objData, p_objPublicKey, null);
	}

	public static byte[] decryptRSA(byte[] p_objData, PrivateKey p_objPrivateKey) throws Exception {
		return doCipher("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, p_objData, p_objPrivateKey, null);
	}
	
	public static SecretKey getSecretKey3DES(String p_strKey) throws Exception {
		SecretKey l_objSecretKey = null;
		if(p_strKey != null) {
			// DESedeKeySpec reads the first 24 bytes of the UTF-8 text and throws if there are
			// fewer. Extra characters are ignored.
			KeySpec l_obkKeySpec = new DESedeKeySpec(p_strKey.getBytes("UTF-8"));
			l_objSecretKey = SecretKeyFactory.getInstance("DESede").generateSecret(l_obkKeySpec);
		}
		return l_objSecretKey;		
	}

	public static IvParameterSpec getIv3DES(String p_strIv) throws Exception {
		IvParameterSpec l_objIvSpec = null;
		if(p_strIv != null) {
			// The IV is the text's UTF-8 bytes. For DESede in CBC mode it must be 8 bytes, or
			// Cipher.init rejects it, and the same IV is needed to decrypt.
			l_objIvSpec = new IvParameterSpec(p_strIv.getBytes("UTF-8"));
		}
		return l_objIvSpec;
	}
	
	public static byte[] encrypt3DES(byte[] p_objData, SecretKey p_objKey, IvParameterSpec p_objIv ) throws Exception {
		return doCipher("DESede/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, p_objData, p_objKey, p_objIv);
	}

	public static byte[] decrypt3DES(byte[] p_objData, SecretKey p_objKey, IvParameterSpec p_objIv) throws Exception {
		return doCipher("DESede/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, p_objData, p_objKey, p_objIv);
	}
	
	private static byte[] doCipher(String p_strAlgorithm, int p_iCipherMode, byte[] p_objData, Key p_objKey, IvParameterSpec p_objIv) throws Exception {
		byte[] l_objRtnData = null;
		byte[] l_objTmp;
		Cipher l_objCipher = Cipher.getInstance(p_strAlgorithm);
		// Only the CBC methods pass an IV. ECB and RSA pass null and use the two-argument init.
		if(p_objIv != null) {
			l_objCipher.init(p_iCipherMode, p_objKey, p_objIv);
		} else {
			l_objCipher.init(p_iCipherMode, p_objKey);
		}

		if(Cipher.DECRYPT_MODE == p_iCipherMode) {
			if(BASE64_ENABLE) {
				// Decryption first turns the Base64 text back into raw ciphertext. Passing raw
				// ciphertext here would fail in decoding or padding checks.
				l_objTmp = Base64.decodeBase64(p_objData);
			} else {
				l_objTmp = p_objData;
			}
			l_objRtnData = l_objCipher.doFinal(l_objTmp);
		} else if(Cipher.ENCRYPT_MODE == p_iCipherMode) {
			// Encryption finishes the cipher first and Base64-encodes afterwards, which is the
			// reverse of the decrypt branch. Any other mode value returns null.
			l_objTmp = l_objCipher.doFinal(p_objData);			
			if(BASE64_ENABLE) {
				l_objRtnData = Base64.encodeBase64(l_objTmp);
			} else {
				l_objRtnData = l_objTmp;				
			}			
		}
		return l_objRtnData;
	}
	
	/**
	 * Writes each byte as an unsigned value followed by "|". For example, {-1, 16} gives
	 * "255|16|", and a null or empty array gives "".
	 */
	public static String printByteArray(byte[] p_objByteArray) {
		StringBuffer l_sbRtn = new StringBuffer();
		if(p_objByteArray != null) {
			for(int i = 0; i < p_objByteArray.length; i++) {
				l_sbRtn.append(toUnsignedInt(p_objByteArray[i]));
				l_sbRtn.append("|");
			}
		}
		
		return l_sbRtn.toString();
	}
	
	private static int toUnsignedInt(byte b) {
		// Masking with 0xFF undoes sign extension, so byte -1 becomes 255 rather than -1.
		return b & 0xFF;
	}	
	
	public static void main(String[] args) {
	
		try {
			SecretKey key = EncryptionUtil.genKeyAESConstant();
			System.out.println(EncryptionUtil.printByteArray(key.getEncoded()));
			
			String l_strData = "";
			// The loop runs once, giving a 26-byte message that fits within a single RSA block of
			// a 1024-bit key.
			for(int i = 0; i < 1; i++) {
				l_strData += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
			}
			
			int l_iKeySize = 1024;
			KeyPair l_objKeyPair = EncryptionUtil.genKeyPairRSA(l_iKeySize);
			PublicKey l_objRSAPublicKey = l_objKeyPair.getPublic();
			PrivateKey l_objRSAPrivateKey = l_objKeyPair.getPrivate();
			byte[] l_objEncryptedData = EncryptionUtil.encryptRSA(l_strData.getBytes(), l_objRSAPublicKey);
			byte[] l_objDecryptedData = EncryptionUtil.decryptRSA(l_objEncryptedData, l_objRSAPrivateKey);
			System.out.println("**********************************************************");			
			System.out.println("* RSA Encryption/Decryption (" + l_iKeySize + "bits)");
			System.out.println("* Public Key Modules: " + EncryptionUtil.getPublicKeyModules(l_objRSAPublicKey));
			System.out.println("* Public Key Exponent: " + EncryptionUtil.getPublicKeyExponent(l_objRSAPublicKey));
			System.out.println("* Private Key Modules: " + EncryptionUtil.getPrivateKeyModules(l_objRSAPrivateKey));
			System.out.println("* Private Key Exponent: " + EncryptionUtil.getPrivateKeyExponent(l_objRSAPrivateKey));
			// The encrypted bytes are Base64 text, so they print as readable characters.
			System.out.println("* Encrypted Data: " + new String(l_objEncryptedData));
			System.out.println("* Decrypted Data: " + new String(l_objDecryptedData));
			System.out.println("**********************************************************");

			// Prints the modulus both as a decimal string and as its byte count, for comparing the
			// sizes of the two forms.
			String l_strModules = EncryptionUtil.getPublicKeyModules(l_objRSAPublicKey).toString();
			byte[] l_objBytes = l_strModules.getBytes();
			System.out.println("String length: " + l_strModules.length());
			System.out.println("Byte array length: " + l_objBytes.length);			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
