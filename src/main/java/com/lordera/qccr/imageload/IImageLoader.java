/*
 * Defines the contract ImageManager relies on: createLoader prepares a library-backed loader for a
 * Context and returns it. Nine methods then load from a URL, file or resource id into an
 * ImageView, either plain, resized to w by h, or with placeholder and error resource ids.
 */
package com.lordera.qccr.imageload;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

interface IImageLoader {
    IImageLoader createLoader(Context context);

    void loadByUrl(String url, ImageView imageView);
    void loadByUrlWithResize(String url, ImageView imageView, int w, int h);
    void loadByUrlWithHolder(String url, ImageView imageView, int holder, int error);

    void loadByFile(File file, ImageView imageView);
    void loadByFileWithResize(File file, ImageView imageView, int w, int h);
    void loadByFileWithHolder(File file, ImageView imageView, int holder, int error);

    void loadByResource(int resId, ImageView imageView);
    void loadByResourceWithResize(int resId, ImageView imageView, int w, int h);
    void loadByResourceWithHolder(int resId, ImageView imageView, int holder, int error);
}
