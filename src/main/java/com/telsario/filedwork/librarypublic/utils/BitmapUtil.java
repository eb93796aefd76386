package com.telsario.filedwork.librarypublic.utils;

import android.graphics.Bitmap;

import com.telsario.filedwork.common.FileUtil;

/**
 * Bitmap transforms.
 */
public class BitmapUtil {

    /** The bitmap turned clockwise by degree. */
    public static Bitmap rotate(int degree, Bitmap bitmap) {
        return FileUtil.rotaingImageView(degree, bitmap);
    }
}
