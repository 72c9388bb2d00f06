/*
 * Exercises the app's Glide add-ons under Robolectric: a full Glide load through the custom memory
 * and disk caches with a rounded-corner transform, a stream decoder wrapping Glide's Downsampler,
 * the memory cache's trim levels, and a buffered output stream that borrows its buffer from an
 * array pool. The tests that build a Glide instance end with Glide.tearDown so later tests start
 * without a Glide singleton.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class GlideExtensionsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Writes a 40x40 solid red PNG into the cache directory and returns it; each call overwrites
     * the same red.png, so every caller gets a fresh file under one name.
     */
    private File redPng() throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File png = new File(app.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect and every pixel stays pure
            // red, which the decoder test relies on.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @Test(timeout = 30000)
    public void glideBuiltWithTheCachesLoadsARoundedBitmapAndStoresIt() throws Exception {
        File cacheDir = new File(app.getCacheDir(), "glide-test");
        // Both caches get 1 << 22 bytes (4,194,304, or 4 MiB); the disk cache takes its directory
        // from a supplier, here the glide-test folder that the loop below watches.
        Glide.init(app, new GlideBuilder().setMemoryCache(new TransitionTarget(1 << 22))
                .setDiskCache(new DiskCacheFactory(() -> cacheDir, 1 << 22)));
        File png = redPng();
        // submit(40, 40).get() blocks until the bitmap is ready, so the request runs on its own
        // thread while this thread keeps pumping the main looper, where Glide delivers results.
        FutureTask<Bitmap> load = new FutureTask<>(() -> Glide.with(app).asBitmap().load(png)
                .signature(new ObjectKey("v1")).transform(new RoundedCornersTransformation(10)).submit(40, 40).get());
        new Thread(load).start();
        // Waits for the load and for at least two entries in the disk cache folder; list() returns
        // null until the folder exists, and the null check runs before length is read. The 30 s
        // test timeout ends the loop if neither happens.
        while (!load.isDone() || cacheDir.list() == null || cacheDir.list().length < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Bitmap out = load.get();
        assertEquals(40, out.getWidth());
        // Equal radii must give equal transformations and different radii must not.
        assertEquals(new RoundedCornersTransformation(10), new RoundedCornersTransformation(10));
        assertNotEquals(new RoundedCornersTransformation(10), new RoundedCornersTransformation(12));
        Glide.tearDown();
    }

    @Test
    public void streamDecoderDownsamplesThroughGlide() throws Exception {
        // Glide.get builds the default singleton, whose registry, bitmap pool and array pool feed
        // the Downsampler the same way Glide's own pipeline would.
        Glide glide = Glide.get(app);
        Downsampler downsampler = new Downsampler(glide.getRegistry().getImageHeaderParsers(),
                app.getResources().getDisplayMetrics(), glide.getBitmapPool(), glide.getArrayPool());
        StreamBitmapDecoder decoder = new StreamBitmapDecoder(downsampler, glide.getArrayPool());
        try (FileInputStream in = new FileInputStream(redPng())) {
            // Asking for 20x20 from the 40x40 source halves each side; pixel (5, 5) lies inside
            // the smaller image and keeps the red fill.
            Resource<Bitmap> bitmap = decoder.decode(in, 20, 20, new Options());
            assertEquals(20, bitmap.get().getWidth());
            assertEquals(Color.RED, bitmap.get().getPixel(5, 5));
        }
        Glide.tearDown();
    }

    @Test
    public void memoryCacheHalvesWhenHiddenAndEmptiesInBackground() {
        // The limit is 100 bytes; each BytesResource counts its 40-byte array, so the two entries
        // below total 80.
        TransitionTarget cache = new TransitionTarget(100);
        List<Resource<?>> removed = new ArrayList<>();
        cache.setResourceRemovedListener(removed::add);
        Resource<byte[]> a = new BytesResource(new byte[40]);
        Resource<byte[]> b = new BytesResource(new byte[40]);
        cache.put(new ObjectKey("a"), a);
        cache.put(new ObjectKey("b"), b);
        // RUNNING_LOW leaves both entries (80); UI_HIDDEN halves the cache, dropping the older
        // entry a (80 → 40); BACKGROUND empties it, so b is removed after a.
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(80, cache.getCurrentSize());
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(Arrays.asList(a), removed);
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(0, cache.getCurrentSize());
        assertEquals(Arrays.asList(a, b), removed);
    }

    @Test
    public void pooledStreamWritesEverythingInOrderAndReturnsItsBuffer() throws Exception {
        // The pool holds up to 1024 bytes, enough to keep the 8-byte buffer after the stream
        // closes.
        LruArrayPool pool = new LruArrayPool(1024);
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        PooledBufferedOutputStream out = new PooledBufferedOutputStream(sink, pool, 8);
        byte[] data = new byte[30];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        out.write(data[0]);
        out.write(data, 1, 9);   // fills the buffer, flushes, keeps 2
        // In numbers: 6 of these 20 bytes top the buffer up to 8, and the remaining 14, more than
        // a full buffer, bypass it.
        out.write(data, 10, 20); // tops up to 8, flushes, writes the rest straight through
        // The buffer is captured before close, which sets buf to null and hands the array back;
        // assertSame shows the pool returns that very array for an 8-byte request.
        byte[] buffer = out.buf;
        out.close();
        assertArrayEquals(data, sink.toByteArray());
        assertNull(out.buf);
        assertSame(buffer, pool.get(8, byte[].class));
    }
}
