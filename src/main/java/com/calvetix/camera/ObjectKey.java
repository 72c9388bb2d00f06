/*
 * Wraps any non-null object as a Glide cache Key: memory-cache equality and hashing delegate to
 * the wrapped object, while the disk-cache key is the bytes of its toString in Key.CHARSET.
 */
package com.calvetix.camera;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Objects with equal toString text share a disk entry even when equals says they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
