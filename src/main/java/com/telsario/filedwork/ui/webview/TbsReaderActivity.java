package com.telsario.filedwork.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.telsario.filedwork.databinding.AcTbsReaderBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * Shows a document (pdf, office files, text) from a URL: downloads it with its progress shown, then
 * opens it in the X5 document reader.
 */
public class TbsReaderActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    protected static final String URL = "url";

    protected ViewGroup readerParent;
    protected NumberProgressBar progressBar;
    private TbsReaderView readerView;

    public static void actionStart(Context context, String url) {
        context.startActivity(new Intent(context, TbsReaderActivity.class).putExtra(URL, url));
    }

    @Override
    protected void initUI() {
        AcTbsReaderBinding binding = AcTbsReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readerParent = binding.getRoot();
        progressBar = binding.numberProgressBar;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(URL);
        File file = new File(getCacheDir(), "reader/" + Uri.parse(url).getLastPathSegment());
        file.getParentFile().mkdirs();
        HttpUtils.get(url, new FileAsyncHttpResponseHandler(file) {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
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
        readerView = new TbsReaderView(this, this);
        readerParent.addView(readerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (readerView.preOpen(name.substring(name.lastIndexOf('.') + 1), false)) {
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getPath());
            readerView.openFile(bundle);
        } else {
            showToast("暂不支持打开此类文件");
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    @Override
    protected void onDestroy() {
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
