package com.telsario.filedwork.librarypublic.utils;

import com.telsario.filedwork.common.FileUtil;

/**
 * A photo file.
 */
public class Photo {

    private final String path;

    public Photo(String path) {
        this.path = path;
    }

    /** The rotation its EXIF orientation asks for: 0, 90, 180 or 270. */
    public int degree() {
        return FileUtil.readPictureDegree(path);
    }
}
