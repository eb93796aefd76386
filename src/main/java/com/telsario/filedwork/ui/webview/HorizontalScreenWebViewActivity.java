package com.telsario.filedwork.ui.webview;

import android.content.Context;
import android.content.Intent;

/** A web page shown in landscape (the manifest sets it); its close button (closescalepage) finishes it. */
public class HorizontalScreenWebViewActivity extends WebViewActivity {

    public static void actionStart(Context context, String url) {
        context.startActivity(new Intent(context, HorizontalScreenWebViewActivity.class).putExtra("url", url));
    }
}
