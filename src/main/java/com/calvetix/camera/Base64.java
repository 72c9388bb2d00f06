package com.calvetix.camera;

/**
 * One-argument Base64 for the crypto helpers, on the platform codec. Encoding gives a single
 * line without breaks.
 */
final class Base64 {

    static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
