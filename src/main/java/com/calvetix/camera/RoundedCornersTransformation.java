/*
 * Glide transformation that rounds a bitmap's corners with a fixed pixel radius, identifying
 * itself to caches by radius alone so instances with equal radii share cached results.
 */
package com.calvetix.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * The ID is the fully qualified name of Glide's own RoundedCorners class.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RoundedCornersTransformation) && this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer is big-endian by default, so a radius of 16 appends the bytes 00 00 00 10
        // after the ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int width, int height) {
        // width and height are ignored; the radius is applied to the bitmap as given, with the
        // output drawn from bitmapPool.
        return TransformationUtils.roundedCorners(bitmapPool, bitmap, this.roundingRadius);
    }
}
