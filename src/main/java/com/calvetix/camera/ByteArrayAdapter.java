/*
 * Reports the element type's byte size as 1 for pooling byte[] arrays, creating and measuring them
 * directly and tagging the pool's output as "ByteArrayPool".
 */
package com.calvetix.camera;

public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
