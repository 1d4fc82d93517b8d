package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.junit.Test;

public class RSAToolkitTest {

	/**
	 * GenerateRSAKeys writes raw keys to the home folder; read back as RSAToolkit.main reads them, text
	 * longer than one RSA block is cut into blocks, and each block opens with the other key.
	 */
	@Test
	public void generatedKeysEncryptAndDecryptBlocks() throws Exception {
		File home = Files.createTempDirectory("rsa").toFile();
		// user.home is pointed at a temp folder so the generated keys do not land in the real home
		// folder.
		String userHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getPath());
		try {
			GenerateRSAKeys.main(new String[0]);
		} finally {
			// It is restored in finally, even if generation throws.
			System.setProperty("user.home", userHome);
		}
		RawRSAKey rawPublic = RawRSAKey.getInstance(new File(home, "public_raw.txt").toURI().toURL());
		RawRSAKey rawPrivate = RawRSAKey.getInstance(new File(home, "private_raw.txt").toURI().toURL());
		KeyFactory keyFactory = KeyFactory.getInstance(RSAConstant.ALGORITHM);
		PublicKey publicKey = keyFactory.generatePublic(new RSAPublicKeySpec(rawPublic.getModulus(), rawPublic.getExponent()));
		PrivateKey privateKey = keyFactory.generatePrivate(new RSAPrivateKeySpec(rawPrivate.getModulus(), rawPrivate.getExponent()));

		// These 70 characters are more than one block takes, so they must split.
		String plain = "0123456789012345678901234567890123456789012345678901234567890123456789";
		// Text encrypted with the private key is opened with the public one.
		String[] blocks = RSAToolkit.encrypt(privateKey, plain);
		assertEquals(2, blocks.length);
		assertEquals(plain, RSAToolkit.decrypt(publicKey, blocks[0]) + RSAToolkit.decrypt(publicKey, blocks[1]));
	}
}
