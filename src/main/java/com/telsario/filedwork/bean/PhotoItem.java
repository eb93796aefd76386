package com.telsario.filedwork.bean;

import android.graphics.Bitmap;

/**
 * A photo taken for a customer: its bitmap and the file it was saved to.
 */
public class PhotoItem {
    private Bitmap bitmap;
    private String path;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
