/*
 * Downloads the document whose URL actionStart passed into the app cache, advancing the percentage
 * bar as bytes arrive. On success the bar hides and open hands the file to QbSdk, with the file's
 * extension as its type; on failure the bar hides and a toast reports it. progressBar is bound in
 * initUI and then updated by the response handler started in initData.
 */
package com.telsario.filedwork.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.telsario.filedwork.databinding.AcTbsReaderBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * Shows a document (pdf, office files, text) from a URL: downloads it with its progress shown, then
 * hands it to the document reader that the TBS SDK opens documents with.
 */
public class TbsReaderActivity extends BaseActivity {

    protected static final String URL = "url";

    protected NumberProgressBar progressBar;

    public static void actionStart(Context context, String url) {
        context.startActivity(new Intent(context, TbsReaderActivity.class).putExtra(URL, url));
    }

    @Override
    protected void initUI() {
        AcTbsReaderBinding binding = AcTbsReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBar = binding.numberProgressBar;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(URL);
        // The file keeps the URL path's last segment, so a path ending in /docs/report.pdf is
        // saved as reader/report.pdf under the cache dir.
        File file = new File(getCacheDir(), "reader/" + Uri.parse(url).getLastPathSegment());
        // Creates the reader folder on first use, before the handler writes into it.
        file.getParentFile().mkdirs();
        HttpUtils.get(url, new FileAsyncHttpResponseHandler(file) {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Gives an integer percent: 512 of 2048 bytes is 512*100/2048 = 25. The multiply
                // happens in long before the divide, so the fraction survives, and an unknown
                // total (0 or less) shows 0.
                progressBar.setProgress(totalSize > 0 ? (int) (bytesWritten * 100 / totalSize) : 0);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                progressBar.setVisibility(View.GONE);
                open(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File response) {
                progressBar.setVisibility(View.GONE);
                showToast("文件下载失败");
            }
        });
    }

    @Override
    protected void initListener() {
    }

    private void open(File file) {
        String name = file.getName();
        // The type is the text after the last dot, so report.pdf gives pdf. For a name with no
        // dot, lastIndexOf gives -1 and substring(0) passes the whole name. A false return means
        // the reader could not open the file.
        if (!QbSdk.startQBForDoc(this, file.getPath(), 0, 0, name.substring(name.lastIndexOf('.') + 1), null)) {
            showToast("暂不支持打开此类文件");
        }
    }
}
