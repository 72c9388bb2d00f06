/*
 * Glide cache key that pairs the app version signature with the current night-mode bits, so images
 * cached under light and dark themes are kept apart. equals, hashCode and updateDiskCacheKey all
 * use both fields, keeping memory-cache and disk-cache identity consistent.
 */
package com.calvetix.camera;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link Key} that combines a wrapped key with the current night mode.
 */
public final class NightModeKey implements Key {
    public final int nightMode;

    public final Key wrappedKey;

    public NightModeKey(int nightMode, Key key) {
        this.nightMode = nightMode;
        this.wrappedKey = key;
    }

    @NonNull
    public static Key of(@NonNull Context context) {
        Key wrappedKey = ApplicationVersionSignature.obtain(context);
        // Masking uiMode keeps only the night bits and drops the device-type bits that share the
        // field.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeKey(nightMode, wrappedKey);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof NightModeKey) {
            NightModeKey that = (NightModeKey) other;
            return nightMode == that.nightMode && wrappedKey.equals(that.wrappedKey);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(wrappedKey, nightMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDiskCacheKey(messageDigest);
        // The mode is added as four big-endian bytes after the wrapped key's bytes, so the digest
        // differs per mode.
        byte[] nightModeBytes = ByteBuffer.allocate(4).putInt(nightMode).array();
        messageDigest.update(nightModeBytes);
    }
}
