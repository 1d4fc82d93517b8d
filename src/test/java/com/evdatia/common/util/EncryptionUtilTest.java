package com.evdatia.common.util;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class EncryptionUtilTest {

	/** The secure session: an AES key sent under the peer's RSA public key, then content under AES. */
	@Test
	public void aesKeyTravelsUnderRsaAndDecryptsContent() throws Exception {
		KeyPair pair = EncryptionUtil.genKeyPairRSA(1024);
		SecretKey key = EncryptionUtil.genKeyAES();
		byte[] sealedKey = EncryptionUtil.encryptRSA(key.getEncoded(), EncryptionUtil.getPublicKeyRSA(
				EncryptionUtil.getPublicKeyModules(pair.getPublic()), EncryptionUtil.getPublicKeyExponent(pair.getPublic())));
		SecretKey received = new SecretKeySpec(EncryptionUtil.decryptRSA(sealedKey, pair.getPrivate()), "AES");
		byte[] content = "Rtn=0".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(content, EncryptionUtil.decryptAES(EncryptionUtil.encryptAES(content, key), received));
	}
}
