/*
 * Takes a name and a url from its extras, puts the name in the title bar and loads the url in a
 * web view. The view is set to fit the page to the screen and offers zoom controls. The back
 * button closes the screen.
 */
package com.telsario.filedwork.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.databinding.AcFileDetailsWebviewBinding;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * A picture of the file cabinet under its name, shown in a web view that fits and zooms it.
 */
public class FileDetailsWebViewActivity extends BaseActivity {

    private static final String NAME = "name";
    private static final String URL = "url";

    private AcFileDetailsWebviewBinding binding;

    public static void actionStart(Context context, String name, String url) {
        context.startActivity(new Intent(context, FileDetailsWebViewActivity.class).putExtra(NAME, name).putExtra(URL, url));
    }

    @Override
    protected void initUI() {
        binding = AcFileDetailsWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(NAME));
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        // Turns on the web view's own pinch and button zoom, so a large picture can be enlarged.
        binding.wv.getSettings().setBuiltInZoomControls(true);
        // A wide viewport together with overview mode loads the page zoomed out to the screen
        // width, so a large picture first appears whole.
        binding.wv.getSettings().setUseWideViewPort(true);
        binding.wv.getSettings().setLoadWithOverviewMode(true);
        // The url is loaded as given, after the settings above are in place.
        binding.wv.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void initListener() {
        // The back button was made visible in initData. Here it closes the screen.
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
    }
}
