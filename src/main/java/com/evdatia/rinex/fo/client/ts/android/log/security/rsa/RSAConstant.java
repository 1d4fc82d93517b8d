package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

/**
 * Class to hold constants for RSA algorithm encryption and decryption.
 *
 */
public abstract class RSAConstant
{
	/**
	 * for being used by the KeyFactory.
	 */
   public static final String ALGORITHM = "RSA";
   
   /**
    * charset for converting string to byte and otherwise.
    */
   public static final String CHARSET_NAME = "UTF8";
   
   /**
    * transformation for being used by the cipher.
    */
   public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
   
   /**
    * maximum text size for being encrypted by the RSA.
    * 53 byte if the key size is 512 bit, 117 byte if the key size is 1024 bit.
    */
   public static final int MESSAGE_SIZE 	= 53;
   
   /**
    * size of the key spec.
    */
   public static final int KEY_SIZE 		= 512;
   
   /**
    * provider.
    */
   public static final String PROVIDER = "SunJCE";
}
