/*
 * One shared instance wraps Glide requests. The ImageView methods tie each request to
 * Glide.with(context) and the target view. The callback methods go through into, which wraps a
 * CustomTarget so the caller receives the Drawable or null. display, loadIcon, loadResource and
 * loadPaper only forward to load or loadImage.
 */
package com.calvetix.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载，交给 glide：文件路径、资源 id、assets 下的相对路径（如 paper/xx.jpg），
 * 加载进 ImageView，或把 Drawable 交给回调（失败时交 null）。
 */
public class ImageLoader {
    /**
     * The class has no fields, so every caller gets the same stateless object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    // 文件路径
    public void load(Context context, String path, ImageView view) {
        Glide.with(context).load(path).into(view);
    }

    public void display(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    // 资源图片
    public void loadImage(Context context, int res, ImageView view) {
        Glide.with(context).load(res).into(view);
    }

    public void loadIcon(Context context, int res, ImageView view) {
        loadImage(context, res, view);
    }

    public void loadResource(Context context, int res, ImageView view) {
        loadImage(context, res, view);
    }

    // assets 里的相对路径；空路径清空图片
    public void loadImage(Context context, String assetPath, ImageView view) {
        Glide.with(context).load(TextUtils.isEmpty(assetPath) ? null : "file:///android_asset/" + assetPath).into(view);
    }

    public void loadPaper(Context context, String assetPath, ImageView view) {
        loadImage(context, assetPath, view);
    }

    public void loadRoundedImage(Context context, int res, ImageView view, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image;
        // radius is in pixels.
        Glide.with(context).load(res).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }

    public void loadFromPath(Context context, String path, Callback<Drawable> callback) {
        into(Glide.with(context).load(path), callback);
    }

    public void loadFromResource(Context context, int res, Callback<Drawable> callback) {
        into(Glide.with(context).load(res), callback);
    }

    private static void into(RequestBuilder<Drawable> request, Callback<Drawable> callback) {
        // A CustomTarget built without sizes asks Glide for the image at its original size.
        request.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure reaches the same callback as success, with null, so implementations must
                // handle a null result.
                callback.onResult(null);
            }

            // Left empty because this target keeps no reference to the drawable it delivered.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
