/*
 * Standalone tool that generates one 2048-bit RSA key pair with public exponent 65537 and writes
 * it to the user's home directory in two forms. The binary files hold each key's getEncoded()
 * bytes. The text files hold the modulus on the first line and the exponent on the second, both as
 * upper-case hex, which is the layout RawRSAKey.getInstance parses. Existing files with the same
 * names are overwritten, and any failure is printed to standard error rather than rethrown.
 */
package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

public class GenerateRSAKeys {
	/**
	 * Resolved once when the class loads; each output path joins it with '/' and a file name.
	 */
	private static final String OUTPUT_PATH = System.getProperty("user.home");
	private static final String OUTPUT_FILE_PUBLIC_ASN1 = "public_asn1.key";
	private static final String OUTPUT_FILE_PRIVATE_ASN1 = "private_asn1.key";
	private static final String OUTPUT_FILE_PUBLIC_RAW = "public_raw.txt";
	private static final String OUTPUT_FILE_PRIVATE_RAW = "private_raw.txt";
	
    public static void main(String[] args) {
        try{
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");

            //RSAKeyGenParameterSpec.F0 -> 3
            //RSAKeyGenParameterSpec.F4 -> 65537
            keyGen.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
            KeyPair keyPair = keyGen.generateKeyPair();
            // The casts hold because the generator was requested for RSA, whose keys implement
            // these interfaces and expose modulus and exponents.
            RSAPrivateKey secretKey = (RSAPrivateKey) keyPair.getPrivate();
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            
            FileOutputStream fos = new FileOutputStream(OUTPUT_PATH+"/"+OUTPUT_FILE_PRIVATE_ASN1);
            fos.write(secretKey.getEncoded());
            fos.close();

            FileOutputStream fos1 = new FileOutputStream(OUTPUT_PATH+"/"+OUTPUT_FILE_PUBLIC_ASN1);
            fos1.write(publicKey.getEncoded());
            fos1.close();
           
            //generate raw rsa key (hex modulus and exponent)
            FileWriter fw = new FileWriter(OUTPUT_PATH+"/"+OUTPUT_FILE_PRIVATE_RAW);
            // The private raw file keeps only the modulus and the private exponent, which is all
            // RSAPrivateKeySpec in RSAToolkit.main needs.
            fw.write(secretKey.getModulus().toString(16).toUpperCase());
            fw.write("\n");
            fw.write(secretKey.getPrivateExponent().toString(16).toUpperCase());
            fw.close();
            
            FileWriter fw1 = new FileWriter(OUTPUT_PATH+"/"+OUTPUT_FILE_PUBLIC_RAW);
            fw1.write(publicKey.getModulus().toString(16).toUpperCase());
            fw1.write("\n");
            fw1.write(publicKey.getPublicExponent().toString(16).toUpperCase());
            fw1.close();
           
            System.out.println("RSA keys generated successfully.");
        }catch(NoSuchAlgorithmException e){
            System.err.println("No RSA provider available.");
            e.printStackTrace();
        }catch(InvalidAlgorithmParameterException e){
            System.err.println("Invalid algorithm for RSA.");
            e.printStackTrace();
        }catch(FileNotFoundException e){
            // This clause must stay ahead of the IOException one, because FileNotFoundException is
            // its subclass and would otherwise be unreachable.
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }
    }
}
