/*
 * The picture is decoded twice: first only its bounds, to learn its size, then its pixels with a
 * power-of-two sample size. The result is then scaled down so both sides fit. options.uri is
 * opened through the content resolver once per decode, so it must be readable twice.
 */
package com.telsario.filedwork.common.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picture scaled down to fit a maximum size, to keep memory and uploads small.
 */
public class ImageCompress {

    public static class CompressOptions {
        public static final int DEFAULT_WIDTH = 720;
        public static final int DEFAULT_HEIGHT = 1280;

        public Uri uri;
        public int maxWidth = DEFAULT_WIDTH;
        public int maxHeight = DEFAULT_HEIGHT;
    }

    /** The picture at options.uri within maxWidth by maxHeight, keeping its proportions; null when it cannot be read. */
    public Bitmap compressFromUri(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, options.uri, bounds);
        // A size of zero or less means the stream could not be opened or held no picture.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        // Doubles the sample size while halving once more still leaves both sides at least the
        // maximum. For 3000x4000 against 720x1280 it stops at 2, since 4000/4 = 1000 is below
        // 1280.
        while (bounds.outWidth / (decodeOptions.inSampleSize * 2) >= options.maxWidth
                && bounds.outHeight / (decodeOptions.inSampleSize * 2) >= options.maxHeight) {
            decodeOptions.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(context, options.uri, decodeOptions);
        if (bitmap == null) {
            return null;
        }
        // A 1500x2000 decode gives min(720/1500, 1280/2000) = 0.48, which scales it to 720x960.
        float scale = Math.min((float) options.maxWidth / bitmap.getWidth(), (float) options.maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // Math.max keeps each side at least 1 pixel for very thin pictures.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
