/*
 * Decodes a Bitmap from an InputStream for Glide by handing the work to a Downsampler. decode
 * buffers the source through a pooled RecyclableBufferedInputStream unless the source already is
 * one. It then wraps that stream in an exception tracker and a mark-enforcing stream, and passes
 * an ExceptionRethrowingCallback. The callback turns a stream error recorded during decoding into
 * a thrown IOException.
 */
package com.calvetix.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ArrayPool bytePool;

  public StreamBitmapDecoder(Downsampler downsampler,
      ArrayPool bytePool) {
    this.downsampler = downsampler;
    this.bytePool = bytePool;
  }

  @Override
  public boolean handles(
      @NonNull InputStream source,
      @NonNull Options decodeOptions
  ) {
    // Whether the stream is accepted is left entirely to the Downsampler; the options are not
    // consulted.
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull Options decodeOptions
  ) throws IOException {
    RecyclableBufferedInputStream bis;
    // This is true only for a stream created here, so a stream the caller supplied is never
    // released by this method.
    boolean ownsBis;

    // wrap the source only when it is not already buffered, and release it afterwards in that case
    if (source instanceof RecyclableBufferedInputStream) {
      bis = (RecyclableBufferedInputStream) source;
      ownsBis = false;
    } else {
      bis = new RecyclableBufferedInputStream(source, bytePool);
      ownsBis = true;
    }

    // The tracker records an IOException raised while reading bis, so the callback can check for
    // it after the decode finishes.
    ExceptionPassthroughInputStream exceptionTracker = ExceptionPassthroughInputStream.obtain(bis);
    MarkEnforcingInputStream markEnforcingStream = new MarkEnforcingInputStream(exceptionTracker);
    // The callback shares bis and the tracker with the decode, and both are still open when the
    // Downsampler calls back.
    ExceptionRethrowingCallback callback = new ExceptionRethrowingCallback(bis, exceptionTracker);
    try {
      return downsampler.decode(markEnforcingStream, width, height, decodeOptions,
          callback);
    } finally {
      // This runs on success and on failure, releasing the tracker and returning a stream created
      // here to the byte pool.
      exceptionTracker.release();
      if (ownsBis) {
        bis.release();
      }
    }
  }

  /**
   * Called by the Downsampler during and after decoding; it works on the same buffered stream and
   * tracker created in decode.
   */
  public static class ExceptionRethrowingCallback implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream stream;
    public final ExceptionPassthroughInputStream tracker;
    public ExceptionRethrowingCallback(RecyclableBufferedInputStream stream,
        ExceptionPassthroughInputStream tracker) {
      this.stream = stream;
      this.tracker = tracker;
    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap downsampled) throws IOException {
      // Decoding can finish with a bitmap even though the stream failed. When that happens, the
      // bitmap goes back to the pool before the stored exception is thrown, so the caller gets the
      // error rather than the result.
      IOException intermediateException = tracker.getException();
      if (intermediateException != null) {
        if (downsampled != null) {
          pool.put(downsampled);
        }
        throw intermediateException;
      }
    }

    @Override
    public void onObtainBounds() {
      // Called once the image bounds are read; it fixes the buffered stream's mark limit so the
      // buffer stops growing during the full decode.
      stream.fixMarkLimit();
    }
  }
}
