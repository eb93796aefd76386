// Stand-in for PictureSelector's picked media item: where it came from (path), the local file holding
// it (realPath) and, when compressed, the compressed copy.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String realPath;
    private final String compressPath;

    public LocalMedia(String path, String realPath, String compressPath) {
        this.path = path;
        this.realPath = realPath;
        this.compressPath = compressPath;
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
}
