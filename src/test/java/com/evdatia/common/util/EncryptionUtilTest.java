package com.evdatia.common.util;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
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
		// The public key is rebuilt from the pair's modulus and exponent, so sealing covers that
		// rebuild path and not just the pair's own key object.
		byte[] sealedKey = EncryptionUtil.encryptRSA(key.getEncoded(), EncryptionUtil.getPublicKeyRSA(
				EncryptionUtil.getPublicKeyModules(pair.getPublic()), EncryptionUtil.getPublicKeyExponent(pair.getPublic())));
		// The unsealed bytes are wrapped as an AES key again; content decrypts only if RSA gave
		// back every byte of the encoded key.
		SecretKey received = new SecretKeySpec(EncryptionUtil.decryptRSA(sealedKey, pair.getPrivate()), "AES");
		byte[] content = "Rtn=0".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(content, EncryptionUtil.decryptAES(EncryptionUtil.encryptAES(content, key), received));
	}

	/** The key is read back from the signed number it travels as: one starting with a zero byte (or a 0xFF) keeps its 16 bytes. */
	@Test
	public void aesKeyReadFromItsNumberKeepsLeadingBytes() throws Exception {
		byte[] content = "Rtn=0".getBytes(StandardCharsets.UTF_8);
		for (byte first : new byte[] { 0x00, (byte) 0xFF }) {
			byte[] key = new byte[16];
			key[0] = first;
			// With 0x80 second, BigInteger.toByteArray keeps a leading 0x00 as the sign byte but
			// drops a leading 0xFF, giving 15 bytes; both keys must come back at 16.
			key[1] = (byte) 0x80;
			key[15] = 7;
			SecretKey received = EncryptionUtil.getSecretKeyAES(new BigInteger(key));
			assertArrayEquals(key, received.getEncoded());
			// Content is sealed with the original bytes and opened with the rebuilt key, so the
			// round trip holds only if they are the same key.
			assertArrayEquals(content, EncryptionUtil.decryptAES(EncryptionUtil.encryptAES(content, new SecretKeySpec(key, "AES")), received));
		}
	}
}
