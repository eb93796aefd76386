package com.telsario.filedwork.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.telsario.filedwork.common.imageutils.CropUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files: their EXIF rotation, and bitmaps written to files for upload.
 */
public class FileUtil {

    /** The rotation in degrees (0, 90, 180, 270) that the photo's EXIF orientation asks for. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Marks the photo as upright, for a file whose pixels have been rotated already. */
    public static void setPictureDegreeZero(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exif.saveAttributes();
        } catch (IOException e) {
            LogUtils.e("FileUtil", "orientation of " + path + ": " + e);
        }
    }

    /** The bitmap turned clockwise by degree; null stays null and 0 gives the same bitmap. */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as JPEG bytes at full quality. */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /** The bytes in a new temporary .jpg file, or null when it cannot be written. */
    public static File getFileFromBytes(byte[] bytes) {
        try {
            File file = File.createTempFile("photo_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        } catch (IOException e) {
            LogUtils.e("FileUtil", e.toString());
            return null;
        }
    }

    /** The bitmap as a JPEG file of at most maxKb kilobytes, lowering the quality as needed (not below 10). */
    public static File makePhotoFile(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return getFileFromBytes(out.toByteArray());
    }

    /** The file the camera writes a photo to. */
    public static File getFilePath(Context context) {
        return CropUtils.getFilePath(context);
    }
}
