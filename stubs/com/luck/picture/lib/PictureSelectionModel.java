// Stand-in for PictureSelector's picking options; forResult starts PictureSelectorActivity with them.
package com.luck.picture.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final Fragment fragment;
    private final Intent intent;

    PictureSelectionModel(Fragment fragment, int mimeType, boolean cameraOnly) {
        this.fragment = fragment;
        intent = new Intent(fragment.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.CAMERA_ONLY, cameraOnly);
    }

    /** Whether the gallery also offers the camera. */
    public PictureSelectionModel isCamera(boolean camera) {
        intent.putExtra(PictureSelectorActivity.WITH_CAMERA, camera);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        intent.putExtra(PictureSelectorActivity.VIDEO_MAX_SECOND, seconds);
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        intent.putExtra(PictureSelectorActivity.RECORD_VIDEO_SECOND, seconds);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.MAX_SELECT_NUM, max);
        return this;
    }

    /** 1 records high quality video, 0 low. */
    public PictureSelectionModel videoQuality(int quality) {
        intent.putExtra(PictureSelectorActivity.VIDEO_QUALITY, quality);
        return this;
    }

    /** The engine draws a picker grid's thumbnails; Android's pickers draw their own. */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        // The engine argument is dropped in this stub, unlike PictureSelector, which keeps it and
        // uses it to load the images in its own picking grid.
        return this;
    }

    public void forResult(int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
