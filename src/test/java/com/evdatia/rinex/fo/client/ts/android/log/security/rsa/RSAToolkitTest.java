package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.RSAKeyGenParameterSpec;

import org.junit.Test;

public class RSAToolkitTest {

	/** Text longer than one RSA block is cut into blocks; each block opens with the other key. */
	@Test
	public void blocksEncryptedWithPrivateKeyOpenWithPublicKey() throws Exception {
		KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
		keyGen.initialize(new RSAKeyGenParameterSpec(RSAConstant.KEY_SIZE, RSAKeyGenParameterSpec.F4));
		KeyPair keyPair = keyGen.generateKeyPair();
		String plain = "0123456789012345678901234567890123456789012345678901234567890123456789";
		String[] blocks = RSAToolkit.encrypt(keyPair.getPrivate(), plain);
		assertEquals(2, blocks.length);
		assertEquals(plain, RSAToolkit.decrypt(keyPair.getPublic(), blocks[0]) + RSAToolkit.decrypt(keyPair.getPublic(), blocks[1]));
	}
}
