package com.galnovex.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures into image views with Glide. While loading, for an empty address and on
 * failure the view shows the given placeholder.
 */
public class ImageLoderManager {

    private static final ImageLoderManager INSTANCE = new ImageLoderManager();

    public static ImageLoderManager getInstance() {
        return INSTANCE;
    }

    public void displayImageForView(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(view);
    }

    /** As displayImageForView, cropped to fill the view with corners rounded by radius pixels. */
    public void displayImageForView(ImageView view, String url, int placeholder, int radius) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }

    /** A drawable resource of the app, animated when it is a GIF. */
    public void displayImageFromLocal(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }
}
