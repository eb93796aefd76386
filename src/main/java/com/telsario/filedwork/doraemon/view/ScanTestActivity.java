/*
 * A debug screen that opens either a web address or an in-app route, typed by hand, started from a
 * prefix button or filled in from a scan. The jump button checks the text against four accepted
 * prefixes. It sends http and https addresses to WebViewActivity and hands the rest to NCZRouter.
 * The scan link starts a capture screen with RequestCode.OPEN_CAPTURE, and onActivityResult only
 * writes the returned text into the input box, so the user still has to press jump.
 */
package com.telsario.filedwork.doraemon.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.galnovex.router.NCZRouter;

public class ScanTestActivity extends BaseActivity {


    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.et_input)
    AutoClearEditText mEtInput;
    @BindView(R.id.btn_http)
    Button mBtnHttp;
    @BindView(R.id.btn_https)
    Button mBtnHttps;
    @BindView(R.id.btn_native)
    Button mBtnNative;
    @BindView(R.id.btn_flutter)
    Button mBtnFlutter;
    @BindView(R.id.btn_jump)
    Button mBtnJump;

    /**
     * Text read from the input box on the latest jump press; nothing else refreshes it.
     */
    private String mInputContent;
    //配置路由
    public static final String PRE_ROUTE = "czsm://page/";
    public static final String PRE_HTTP = "http://";
    public static final String PRE_HTTPS = "https://";
    public static final String PRE_ROUTE_NATIVE = PRE_ROUTE + "native/";
    public static final String PRE_ROUTE_FLUTTER = PRE_ROUTE + "flutter/";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_scan_test);
        // Binding must follow setContentView because the generated binder looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        mTvTitle.setText("扫一扫");
    }

    @Override
    protected void initListener() {


        mTvLeft.setOnClickListener(view -> {
            finish();

        });
        mTvScan.setOnClickListener(view -> {
            showToast("扫一扫");
            PublicRoutes.scan(mContext, RequestCode.OPEN_CAPTURE);
        });

        mBtnJump.setOnClickListener(view -> {
            mInputContent = getTextEditValue(mEtInput);
            if (TextUtils.isEmpty(mInputContent)) {
                showToast("请填写网址或路由信息");
                return;
            } else if (!mInputContent.startsWith(PRE_HTTP) && !mInputContent.startsWith(PRE_HTTPS) && !mInputContent.startsWith(PRE_ROUTE_FLUTTER) && !mInputContent.startsWith
                    (PRE_ROUTE_NATIVE)) {
                showToast("请填写有效信息");
                return;
            }
            if (!mInputContent.startsWith(PRE_HTTP) && !mInputContent.startsWith(PRE_HTTPS)) {
                //采用路由跳转
                NCZRouter.instance().build(mInputContent).navigate();
            } else {
                WebViewActivity.actionStart(mContext, "", mInputContent);

            }


        });
        mBtnHttp.setOnClickListener(view -> {
            // Each prefix button replaces the whole input with its prefix rather than adding it to
            // the existing text.
            mEtInput.setText(PRE_HTTP);


        });
        mBtnHttps.setOnClickListener(view -> {

            mEtInput.setText(PRE_HTTPS);

        });
        mBtnNative.setOnClickListener(view -> {
            mEtInput.setText(PRE_ROUTE_NATIVE);


        });
        mBtnFlutter.setOnClickListener(view -> {

            mEtInput.setText(PRE_ROUTE_FLUTTER);

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理二维码扫描结果
        if (requestCode == RequestCode.OPEN_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // A cancelled or failed scan, missing data or an empty SCAN_RESULT extra leaves
                // the input unchanged.
                if (null != data) {
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    // 识别结果不为空时填入输入框
                    if (!StringUtil.isEmpty(scanResult)) {
                        mEtInput.setText(scanResult);

                    }
                }
            }
        }
    }

}
