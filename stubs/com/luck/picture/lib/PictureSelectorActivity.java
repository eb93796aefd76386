// Stand-in for PictureSelector's picking screen: an invisible activity that runs Android's own camera
// or content picker, copies each picked item into the cache (its real path), drops videos longer than
// the limit, compresses images when asked, and returns the items as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_RESULT = "extra_result_media";
    static final String MIME_TYPE = "mime_type";
    static final String CAMERA_ONLY = "camera_only";
    static final String WITH_CAMERA = "with_camera";
    static final String COMPRESS = "compress";
    static final String VIDEO_MAX_SECOND = "video_max_second";
    static final String RECORD_VIDEO_SECOND = "record_video_second";
    static final String MAX_SELECT_NUM = "max_select_num";
    static final String VIDEO_QUALITY = "video_quality";
    private static final String CAPTURE_URI = "capture_uri";

    private Uri captureUri;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        video = in.getIntExtra(MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable(CAPTURE_URI);
            return;
        }
        boolean cameraOnly = in.getBooleanExtra(CAMERA_ONLY, false);
        Intent capture = null;
        if (cameraOnly || in.getBooleanExtra(WITH_CAMERA, true)) {
            captureUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            if (video) {
                capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, in.getIntExtra(VIDEO_QUALITY, 1));
                if (in.getIntExtra(RECORD_VIDEO_SECOND, 0) > 0) {
                    capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, in.getIntExtra(RECORD_VIDEO_SECOND, 0));
                }
            }
        }
        Intent start = capture;
        if (!cameraOnly) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(MAX_SELECT_NUM, 9) > 1);
            start = capture == null ? pick
                    : Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        startActivityForResult(start, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(CAPTURE_URI, captureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    picked.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                picked.add(data.getData());
            } else if (captureUri != null) {
                picked.add(captureUri);
            }
        }
        int max = getIntent().getIntExtra(MAX_SELECT_NUM, 9);
        int maxSeconds = getIntent().getIntExtra(VIDEO_MAX_SECOND, 0);
        ArrayList<LocalMedia> media = new ArrayList<>();
        // Picks beyond max are dropped here without notice; PictureSelector's own grid stops the
        // user from selecting more than maxSelectNum in the first place.
        for (Uri uri : picked.subList(0, Math.min(max, picked.size()))) {
            try {
                File file = copy(uri, video ? ".mp4" : ".jpg");
                long duration = video ? durationMs(file) : 0;
                // A video longer than the limit is dropped only after it is picked, so the caller
                // can get RESULT_CANCELED; PictureSelector leaves such videos out of its gallery
                // list instead.
                if (video && maxSeconds > 0 && duration > maxSeconds * 1000L) {
                    continue;
                }
                String compressed = !video && getIntent().getBooleanExtra(COMPRESS, false) ? compress(file) : null;
                media.add(new LocalMedia(uri.toString(), file.getAbsolutePath(), compressed, duration));
            } catch (IOException e) {
                // An item that can't be read is left out.
            }
        }
        if (captureUri != null && !picked.contains(captureUri)) {
            getContentResolver().delete(captureUri, null, null);
        }
        setResult(media.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra(EXTRA_RESULT, media));
        finish();
    }

    private File copy(Uri uri, String suffix) throws IOException {
        File file = File.createTempFile("picture_", suffix, getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static long durationMs(File file) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            retriever.release();
        }
    }

    private String compress(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        File out = File.createTempFile("picture_compressed_", ".jpg", getCacheDir());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out.getAbsolutePath();
    }
}
