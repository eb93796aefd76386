package com.telsario.filedwork.doraemon

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.telsario.filedwork.R
import com.telsario.filedwork.common.NCZRouterUtil

class RouterTestPage : AppCompatActivity() {


    /**
     * Returning true tells the WebView that the URL was handled here and must not be loaded; false
     * leaves the loading to the WebView.
     */
    private val client: WebViewClient = object : WebViewClient() {
         override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                url.startsWith("czsm://page") -> {
                    // Decoded before routing so that percent-escaped characters, such as %22
                    // inside a JSON parameter, reach the router as plain text.
                    val url = Uri.decode(url)
                    NCZRouterUtil.skipNoParamsPage(url)
                    return true
                }

                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                else -> {}
            }
            return false
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_router_test)
        initWebViewSetting()
        // Loads after initWebViewSetting so that JavaScript and the client are already set when
        // the page starts loading.
        findViewById<WebView>(R.id.web_view).loadUrl("file:///android_asset/RouterTest.html")
    }



    /**
     * Each call fetches the WebView again by id; setting the client last ties it to the view that
     * is already configured.
     */
    private fun initWebViewSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //允许调试WebView
            WebView.setWebContentsDebuggingEnabled(true)
        }
        findViewById<WebView>(R.id.web_view).settings.defaultTextEncodingName = "UTF-8"
        // 开启js
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web_view).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.web_view).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web_view).settings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            findViewById<WebView>(R.id.web_view).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
        findViewById<WebView>(R.id.web_view).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.web_view).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(R.id.web_view).setWebViewClient(client)
    }
    
}
