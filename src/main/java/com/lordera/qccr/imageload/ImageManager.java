/*
 * Offers static entry points that load images into an ImageView from a URL, file or resource id.
 * Each call validates its source, asks ImageLoaderFactory for a new loader bound to the Context,
 * and forwards its arguments to the matching loader method. Every method here requests
 * TYPE_PICASSO, and no state is kept between calls.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

/**
 * 统一的图片加载管理类，目前支持 Picasso，Glide，更已更换其他库，只需要在 ImageLoaderFactory.createImageLoad() 方法中修改
 */
public final class ImageManager {

    /**
     * Type codes read by the switch in ImageLoaderFactory; an unknown code falls back to Picasso.
     */
    static final int TYPE_PICASSO = 1;
    static final int TYPE_GLIDE = 2;

    private ImageManager() {
        // Throwing here keeps the class static-only, even if the private constructor is reached by
        // reflection.
        throw new IllegalArgumentException();
    }

    public static void loadUrl(Context context, String url, ImageView imageView) throws NullPointerException {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected with a
        // NullPointerException whose message shows the value, such as "imageUrl = null".
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("imageUrl = " + url);
        }
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByUrl(url, imageView);
    }

    public static void loadUrlWithResize(Context context, String url, ImageView imageView, int w, int h) throws NullPointerException {
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("imageUrl = " + url);
        }
        // w and h are passed on unchanged as the target size in pixels.
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByUrlWithResize(url, imageView, w, h);
    }

    public static void loadUrlWithHolder(Context context, String url, ImageView imageView, int holder, int error) throws NullPointerException {
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("imageUrl = " + url);
        }
        // holder and error are drawable resource ids, shown while loading and on failure.
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByUrlWithHolder(url, imageView, holder, error);
    }

    /**
     * Resource ids are not checked here; the value is forwarded as given.
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByResource(resId, imageView);
    }

    public static void loadResourceWithResize(Context context, int resId, ImageView imageView, int w, int h) {
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByResourceWithResize(resId, imageView, w, h);
    }

    public static void loadResourceWithHolder(Context context, int resId, ImageView imageView, int holder, int error) {
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByResourceWithHolder(resId, imageView, holder, error);
    }

    public static void loadFile(Context context, File file, ImageView imageView) throws NullPointerException {
        // Only null is rejected for files; a non-null File is forwarded without checking that it
        // exists.
        if (file == null) {
            throw new NullPointerException("file = " + file);
        }
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByFile(file, imageView);
    }

    public static void loadFileWithResize(Context context, File file, ImageView imageView, int w, int h) throws NullPointerException {
        if (file == null) {
            throw new NullPointerException("file = " + file);
        }
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByFileWithResize(file, imageView, w, h);
    }

    public static void loadFileWithHolder(Context context, File file, ImageView imageView, int holder, int error) throws NullPointerException {
        if (file == null) {
            throw new NullPointerException("file = " + file);
        }
        ImageLoaderFactory.createImageLoad(TYPE_PICASSO, context).loadByFileWithHolder(file, imageView, holder, error);
    }

}
