package com.calvetix.camera;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import javax.crypto.Cipher;

final class IvUtils {
    /** 固定向量文本 */
    static final String IV = "01234567";

    /** The IV text in charset, cut or zero-padded to the cipher's block size (8 for DESede). */
    static byte[] getIvBytes(Cipher cipher, String charset) throws UnsupportedEncodingException {
        return Arrays.copyOf(IV.getBytes(charset), cipher.getBlockSize());
    }
}
