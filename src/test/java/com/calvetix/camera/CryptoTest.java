/*
 * Round-trip tests for TripleDesUtils and RsaUtils: encrypted text must decrypt to the original,
 * and bad keys must give null rather than throw.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    @Test
    public void tripleDesDecryptsItsOwnOutput() {
        // 24 characters, the key length Triple DES uses.
        String key = "0123456789abcdefghijklmn";
        String sealed = TripleDesUtils.encryptToBase64(key, "照片 photo", "UTF-8");
        assertNotNull(sealed);
        assertNotEquals("照片 photo", sealed);
        assertEquals("照片 photo", TripleDesUtils.decryptBase64ToString(key, sealed, "UTF-8"));
        assertNull(TripleDesUtils.decryptBase64ToString("short", sealed, "UTF-8"));
    }

    /**
     * The timeout leaves room for RSA key generation, which can be slow.
     */
    @Test(timeout = 20000)
    public void rsaOutputOpensWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = android.util.Base64.encodeToString(pair.getPublic().getEncoded(), android.util.Base64.DEFAULT);
        StringBuilder text = new StringBuilder();
        // block0 to block9 are 6 bytes each and block10 to block29 are 7, 200 bytes in all; PKCS#1
        // v1.5 fits at most 117 bytes in a 128-byte block, so two blocks are expected.
        for (int i = 0; i < 30; i++) text.append("block").append(i);
        byte[] sealed = RsaUtils.encrypt(text.toString(), publicKey);
        assertEquals(256, sealed.length); // 2 chunks of a 128-byte modulus
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each 128-byte block decrypts on its own, and the pieces are joined in order.
        for (int i = 0; i < sealed.length; i += 128) plain.write(cipher.doFinal(sealed, i, 128));
        assertEquals(text.toString(), plain.toString("UTF-8"));
        assertNull(RsaUtils.encrypt("x", "bm90IGEga2V5"));
    }
}
