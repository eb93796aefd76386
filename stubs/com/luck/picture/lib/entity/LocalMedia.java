// Stand-in for PictureSelector's picked media item: where it came from (path), the local file holding
// it (realPath) and its size, a video's length, and when compressed, the compressed copy.
package com.luck.picture.lib.entity;

import java.io.File;
import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String realPath;
    private final String compressPath;
    private final long duration;

    /** duration: a video's length in milliseconds, 0 for an image. */
    public LocalMedia(String path, String realPath, String compressPath, long duration) {
        this.path = path;
        this.realPath = realPath;
        this.compressPath = compressPath;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** Bytes of the local file. */
    public long getSize() {
        return new File(realPath).length();
    }

    public long getDuration() {
        return duration;
    }
}
