/*
 * Implements the image-loader interface on Glide. createLoader binds a Glide RequestManager to the
 * given Context and returns the same instance. Each load method builds one request from a URL,
 * file or resource id, optionally sized with override or given placeholder and error drawables,
 * then targets the ImageView. createLoader must run before any load call, because every load
 * method reads the glide field.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

class GlideLoader implements IImageLoader {

    /**
     * Set only by createLoader and shared by all load methods of this instance.
     */
    private RequestManager glide;

    @Override
    public GlideLoader createLoader(Context context) {
        glide = Glide.with(context);
        return this;
    }

    @Override
    public void loadByUrl(String url, ImageView imageView) {
        glide.load(url).into(imageView);
    }

    @Override
    public void loadByUrlWithResize(String url, ImageView imageView, int w, int h) {
        // override fixes the decoded size at w by h pixels rather than taking it from the view.
        glide.load(url).override(w,h).into(imageView);
    }

    @Override
    public void loadByUrlWithHolder(String url, ImageView imageView, int holder, int error) {
        // holder is the resource shown while loading and error the one shown if the load fails.
        glide.load(url).placeholder(holder).error(error).into(imageView);
    }

    @Override
    public void loadByFile(File file, ImageView imageView) {
        glide.load(file).into(imageView);
    }

    @Override
    public void loadByFileWithResize(File file, ImageView imageView, int w, int h) {
        glide.load(file).override(w,h).into(imageView);
    }

    @Override
    public void loadByFileWithHolder(File file, ImageView imageView, int holder, int error) {
        glide.load(file).placeholder(holder).error(error).into(imageView);
    }

    @Override
    public void loadByResource(int resId, ImageView imageView) {
        glide.load(resId).into(imageView);
    }

    @Override
    public void loadByResourceWithResize(int resId, ImageView imageView, int w, int h) {
        glide.load(resId).override(w,h).into(imageView);
    }

    @Override
    public void loadByResourceWithHolder(int resId, ImageView imageView, int holder, int error) {
        glide.load(resId).placeholder(holder).error(error).into(imageView);
    }
}
