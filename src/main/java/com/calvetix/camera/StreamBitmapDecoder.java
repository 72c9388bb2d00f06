package com.calvetix.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an InputStream through the Downsampler and turns read failures that happen during
 * decoding into a thrown IOException.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ByteArrayPool bytePool;

  public StreamBitmapDecoder(Downsampler downsampler,
      ByteArrayPool bytePool) {
    this.downsampler = downsampler;
    this.bytePool = bytePool;
  }

  @Override
  public boolean handles(
      @NonNull InputStream source,
      @NonNull DecodeOptions decodeOptions
  ) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull DecodeOptions decodeOptions
  ) throws IOException {
    RecyclableBufferedInputStream bis;
    boolean ownsBis;

    // wrap the source only when it is not already buffered, and release it afterwards in that case
    if (source instanceof RecyclableBufferedInputStream) {
      bis = (RecyclableBufferedInputStream) source;
      ownsBis = false;
    } else {
      bis = new RecyclableBufferedInputStream(source, bytePool);
      ownsBis = true;
    }

    // Reads go through the tracker so an IOException hit while decoding is recorded for the
    // callback to rethrow.
    StreamExceptionTracker exceptionTracker = StreamExceptionTracker.create(bis);
    ExceptionTrackingReader tracker = new ExceptionTrackingReader(exceptionTracker);
    ExceptionRethrowingCallback callback = new ExceptionRethrowingCallback(bis, exceptionTracker);
    try {
      return downsampler.decode(tracker, width, height, decodeOptions,
          callback);
    } finally {
      // This runs on success and on failure, closing the tracker and returning a stream created
      // here to the byte pool.
      exceptionTracker.close();
      if (ownsBis) {
        bis.release();
      }
    }
  }

  public static class ExceptionRethrowingCallback implements Downsampler.DecodeListener {
    public final RecyclableBufferedInputStream stream;
    public final StreamExceptionTracker tracker;
    public ExceptionRethrowingCallback(RecyclableBufferedInputStream stream,
        StreamExceptionTracker tracker) {
      this.stream = stream;
      this.tracker = tracker;
    }

    @Override
    public void onBitmapDecoded(BitmapPool pool, Bitmap downsampled) throws IOException {
      IOException intermediateException = tracker.getException();
      if (intermediateException != null) {
        if (downsampled != null) {
          pool.put(downsampled);
        }
        throw intermediateException;
      }
    }

    @Override
    public void resetStreamMark() {
      stream.fixMarkLimit();
    }
  }
}
