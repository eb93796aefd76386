/*
 * Implements the image-loader interface on Picasso. createLoader stores the Picasso instance
 * obtained for the Context and returns the same loader. Each load method builds a request from a
 * URL, file or resource id, optionally resized or given placeholder and error drawables, then
 * targets the ImageView. ImageLoaderFactory calls createLoader right after construction, so the
 * picasso field is set before any load call.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

class PicassoLoader implements IImageLoader {

    /**
     * Set by createLoader; every load method reads it.
     */
    private Picasso picasso;

    @Override
    public PicassoLoader createLoader(Context context) {
        picasso = Picasso.with(context);
        return this;
    }

    @Override
    public void loadByUrl(String url, ImageView imageView) {
        picasso.load(url).into(imageView);
    }

    @Override
    public void loadByUrlWithResize(String url, ImageView imageView, int w, int h) {
        // resize scales the decoded bitmap to w by h pixels before it is shown.
        picasso.load(url).resize(w, h).into(imageView);
    }

    @Override
    public void loadByUrlWithHolder(String url, ImageView imageView, int holder, int error) {
        picasso.load(url).placeholder(holder).error(error).into(imageView);
    }

    @Override
    public void loadByFile(File file, ImageView imageView) {
        picasso.load(file).into(imageView);
    }

    @Override
    public void loadByFileWithResize(File file, ImageView imageView, int w, int h) {
        picasso.load(file).resize(w, h).into(imageView);
    }

    @Override
    public void loadByFileWithHolder(File file, ImageView imageView, int holder, int error) {
        picasso.load(file).placeholder(holder).error(error).into(imageView);
    }

    @Override
    public void loadByResource(int resId, ImageView imageView) {
        picasso.load(resId).into(imageView);
    }

    @Override
    public void loadByResourceWithResize(int resId, ImageView imageView, int w, int h) {
        picasso.load(resId).resize(w, h).into(imageView);
    }

    @Override
    public void loadByResourceWithHolder(int resId, ImageView imageView, int holder, int error) {
        picasso.load(resId).placeholder(holder).error(error).into(imageView);
    }
}
