/*
 * Buffers writes to a wrapped OutputStream in a byte array borrowed from Glide's ArrayPool, 64 KiB
 * by default. Bytes gather in buf up to count, and checkFlush pushes them out once the array is
 * full. flush and close drain the buffer. close flushes, closes the wrapped stream and then
 * returns the array to the pool, after which buf is null.
 */
package com.calvetix.camera;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public PooledBufferedOutputStream(@NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
        this(out, byteArrayPool, 64 * 1024);
    }

    @NonNull
    public final OutputStream out;
    public byte[] buf;
    public int count;
    public ArrayPool pool;

    @VisibleForTesting
    public PooledBufferedOutputStream(@NonNull OutputStream out, ArrayPool byteArrayPool, int bufSize) {
        this.out = out;
        this.pool = byteArrayPool;
        // Capacity checks below use buf.length rather than bufSize.
        this.buf = pool.get(bufSize, byte[].class);
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        release();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // The byte goes into the next slot, and the buffer flushes if that filled it, so count
        // stays below buf.length between calls.
        buf[count++] = (byte) oneByte;
        checkFlush();
    }

    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buf, 0, count);
            count = 0;
        }
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {

        int written = 0;
        while (true) {
            int remaining = length - written;
            int srcOffset = offset + written;

            // Bypass buffering if we're going to overflow or overwrite the buffer anyway.
            if (count == 0 && remaining >= buf.length) {
                out.write(buffer, srcOffset, remaining);
                return;
            }

            int copyLength = Math.min(remaining, buf.length - count);
            System.arraycopy(buffer, srcOffset, buf, count, copyLength);
            count += copyLength;
            written += copyLength;

            checkFlush();

            if (written >= length) {
                return;
            }
        }
    }

    public final void checkFlush() throws IOException {
        if (count == buf.length) {
            flushBuffer();
        }
    }

    /**
     * buf is nulled so a second call does not put the same array back into the pool.
     */
    public final void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }

}
