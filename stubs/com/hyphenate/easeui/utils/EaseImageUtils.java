// Stand-in for the EaseUI kit's image helper: loads an image address into a view with Glide, showing
// the default picture while loading, on failure, or when there is no address.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class EaseImageUtils {
    public static void loadImage(Context context, String url, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
