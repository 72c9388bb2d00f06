/*
 * Loads bitmaps from asset URLs, file paths and drawable resources, and stamps a rotated date
 * watermark onto a copy of a bitmap. loadBitmap is the shared decoder: getBitmapSize decodes
 * through it only to read dimensions and then recycles the result. addWatermark relies on
 * isEmptyBitmap to reject null or zero-sized input, and on loadTypeface for its font, which falls
 * back to the default typeface when the asset cannot be opened.
 */
package com.calvetix.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

public class BitmapUtils {

    public static Bitmap loadBitmap(Context context, String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            if (path.startsWith("file:///android_asset")) {
                String name = path.replace("file:///android_asset/", "");
                try (InputStream is = context.getResources().getAssets().open(name)) {
                    return BitmapFactory.decodeStream(is);
                }
            }
            // Any other non-empty string is treated as a filesystem path; the decoded bitmap is
            // requested mutable so a Canvas can draw on it directly.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inMutable = true;
            try (InputStream is = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(is, new Rect(), options);
            }
        } catch (IOException e) {
            // A missing or unreadable file is logged and falls through to return null, the same
            // result as an empty path.
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap loadBitmapFromResource(Context cx, int res) {
        return drawableToBitmap(ContextCompat.getDrawable(cx, res));
    }

    public static Typeface loadTypeface(Context context, String path) {
        if (context == null) {
            return Typeface.DEFAULT;
        }
        try {
            AssetManager am = context.getAssets();
            // Opening and closing the asset first probes that it exists; any exception from the
            // probe or from typeface creation returns the default typeface.
            am.open(path).close();
            return Typeface.createFromAsset(am, path);
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    /**
     * 判断bitmap对象是否为空
     *
     * @param src 源图片
     * @return 是否为空
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * 添加时间水印
     *
     * @param src 源图片
     * @return 水印图片
     */
    @SuppressLint("SimpleDateFormat")
    public static Bitmap addWatermark(Context context, Bitmap src, int marginX, int marginY) {
        if (isEmptyBitmap(src)) return null;
        String waterMarkDate =
                DateStringUtils.formatToday(new SimpleDateFormat("yyyy.MM.dd"));
        int textSizePx = DimenUtils.dp(17f);
        int textColor = Color.parseColor("#d14501");
        // Drawing happens on a mutable copy in the source's config, so the caller's bitmap is left
        // untouched.
        Bitmap ret = src.copy(src.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        float degrees = 90;
        // Rotating 90 degrees about the centre makes the text run along the image's side, and the
        // coordinates below are in this rotated frame.
        canvas.rotate(degrees, src.getWidth() * 0.5f, src.getHeight() * 0.5f);

        paint.setColor(textColor);
        paint.setTypeface(loadTypeface(context, "LCD_BQ.TTF"));
        paint.setTextSize(textSizePx);
        // In the rotated frame the right edge sits at w/2 + h/2, and subtracting the text width
        // right-aligns the date. For a 400x300 image that edge is 350, and the baseline is 350 -
        // marginY.
        float px = src.getWidth() * 0.5f + src.getHeight() * 0.5f - paint.measureText(waterMarkDate);
        // marginX moves the date further left of its right-aligned position.
        canvas.drawText(waterMarkDate, px - marginX, src.getHeight() * 0.5f + src.getWidth() * 0.5f - marginY, paint);
        return ret;
    }

    /**
     * Drawable转Bitmap
     *
     * @param drawable drawable
     * @return bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) return null;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables that are not fully opaque get ARGB_8888 to keep alpha, and opaque ones use the
        // smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set before draw so the drawable fills exactly the new bitmap rather than
        // whatever bounds it held before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the image size as "widthxheight", or an empty string if it cannot be loaded.
     */
    public static String getBitmapSize(Context context, String path) {
        Bitmap bitmap = loadBitmap(context, path);
        if (bitmap == null) return "";
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        String size = width + "x" + height;
        // The whole image was decoded just to read its size, so its pixels are released at once.
        bitmap.recycle();
        return size;
    }
}
