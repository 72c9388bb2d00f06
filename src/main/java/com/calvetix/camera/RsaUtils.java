/*
 * Encrypts a UTF-8 string with an RSA public key, which Base64.decode turns into X.509 key bytes.
 * The plaintext is cut into cipher-sized chunks and each chunk's ciphertext is joined. Any failure
 * yields null.
 */
package com.calvetix.camera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
	public static byte[] encrypt(String content, String publicKey) {
		byte[] encryptedData = null;
		ByteArrayOutputStream outputStream = null;
		try {

			PublicKey key = loadPublicKey("RSA", publicKey);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);

			byte[] plaintext = content.getBytes("UTF-8");
			int blockSize = cipher.getBlockSize();

			outputStream = new ByteArrayOutputStream();
			// Each chunk is at most blockSize bytes. With a blockSize of 100 and 250 bytes of
			// text, doFinal runs on 100, 100 and 50 bytes.
			for (int j = 0; j < plaintext.length; j += blockSize) {
				byte[] encryptedBlock = cipher.doFinal(plaintext, j, plaintext.length - j < blockSize ? plaintext.length - j : blockSize);
				outputStream.write(encryptedBlock);
			}
			encryptedData = outputStream.toByteArray();
		} catch (Exception e) {
			com.alipay.sdk.m.u.e.a(e);
		} finally {
			try {
				if (outputStream != null) outputStream.close();
			} catch (IOException e) {
				com.alipay.sdk.m.u.e.a(e);
			}
		}
		// This is null when key loading, cipher setup or any chunk failed, because the exception
		// is caught before encryptedData is assigned.
		return encryptedData;
	}

	public static PublicKey loadPublicKey(String algorithm, String publicKeyStr) throws Exception {
		byte[] buffer = Base64.decode(publicKeyStr);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
		return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
	}
}
