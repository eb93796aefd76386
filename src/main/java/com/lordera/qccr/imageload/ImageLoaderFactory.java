/*
 * Maps a type code from ImageManager to a ready loader: TYPE_GLIDE yields Glide, and TYPE_PICASSO
 * or any other value yields Picasso.
 */
package com.lordera.qccr.imageload;

import android.content.Context;

class ImageLoaderFactory {
    static IImageLoader createImageLoad(int type, Context context)
    {
        switch (type) {
            case ImageManager.TYPE_PICASSO:
                return new PicassoLoader().createLoader(context);
            case ImageManager.TYPE_GLIDE:
                return new GlideLoader().createLoader(context);
            default:
                return new PicassoLoader().createLoader(context);
        }
    }
}
