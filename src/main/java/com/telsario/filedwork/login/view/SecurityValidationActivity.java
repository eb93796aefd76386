package com.telsario.filedwork.login.view;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.databinding.AcWvSecurityValidationBinding;
import com.telsario.filedwork.librarypublic.constant.H5UrlConstant;
import com.telsario.filedwork.librarypublic.constant.RequestCodeConstant;
import com.telsario.filedwork.librarypublic.constant.SlideConstant;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * 滑块验证: the sign-in service's slide page (H5UrlConstant.getH5SliderUrl, for the login scene) in
 * a WebView. Once slid, the page calls MobileFunction.getSlideData with its result (the JSON of
 * SlideData: scene, nc_token, sig, sessionid), which goes back to the login as RETURN_RESULT.
 */
public class SecurityValidationActivity extends BaseActivity {

    private AcWvSecurityValidationBinding binding;

    @Override
    protected void initUI() {
        binding = AcWvSecurityValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        WebSettings setting = binding.wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        binding.wv.addJavascriptInterface(new SlideJavaScript(), "MobileFunction");// 添加JS接口
        String url = H5UrlConstant.getH5SliderUrl() + "?" + SlideConstant.CODE_TYPE + "=" + SlideConstant.SCENE_LOGIN;
        LogUtils.d(TAG, "url = " + url);
        binding.wv.loadUrl(url);
    }

    @Override
    protected void initListener() {
    }

    /** What the slide page calls. */
    private class SlideJavaScript {

        /**
         * 获取滑块数据
         *
         * @param result the slide's result, handed back to the login as it is
         */
        @JavascriptInterface
        public void getSlideData(String result) {
            LogUtils.d(TAG, "slideData=" + result);
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra(RequestCodeConstant.RETURN_RESULT, result));
                finish();
            });
        }
    }
}
