/*
 * Shows one web page inside a fragment. newInstance stores the URL and title as arguments, and
 * onCreateView binds the views, reads those arguments, then configures and loads the WebView. Page
 * scripts reach native code through a JavaScriptExtension. Its calendar requests come back through
 * selectCalendar to a date picker, and the chosen date is pushed into the page with
 * returnCalendar. Registered events are turned into script calls, reloads or hiding the back
 * button. ACache entries such as "reload", "nameNewH5" and "preReloadList" carry state between web
 * fragments, and back() chooses between page history, popping the fragment stack and finishing the
 * activity.
 */
package com.telsario.filedwork.ui.webview.newwebview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.KeyVlaueBean;
import com.telsario.filedwork.bean.TimeStrBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.interfaces.OnSelectCalendarListener;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.VoiceResultBean;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Describe:   新界面
 */

public class BaseWebViewFragment extends BaseFragment implements OnSelectCalendarListener {

    @BindView(R.id.weex_ly_back)
    public TextView weexLyBack;
    @BindView(R.id.weex_tv_title)
    public TextView weexTvTitle;
    @BindView(R.id.webview)
    public WebView webview;
    protected final String TAG = this.getClass().getSimpleName();
    protected String mUrl = "";

    protected String mTitle = "";
    private Context mContext;

    protected Map<String, String> mHeaderMap; //WebView Header map
    protected boolean showLeftText = true;

    public String preName;
    public boolean isRefresh = false;

    private JavaScriptExtension jsBridge;

    private ACache mAcache;

    /**
     * Scheme and host of the first URL loaded; shouldOverrideUrlLoading compares every http link
     * against it.
     */
    private Uri mTrustedUri;

    /**
     * Matches only the scheme (case-sensitive) and the host (case-insensitive), and ignores port
     * and path. For example, with a trusted https URL, a link to the same host in capitals on
     * another port matches, while the same host over plain http does not.
     */
    private boolean isTrustedUrl(String url) {
        if (mTrustedUri == null || url == null || mTrustedUri.getHost() == null) return false;
        Uri uri = Uri.parse(url);
        return TextUtils.equals(uri.getScheme(), mTrustedUri.getScheme())
                && mTrustedUri.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * onJsAlert builds its dialog with this context, so it has to be set through setmContext
     * before a page raises an alert.
     */
    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setShowLeftText(boolean showLeftText) {
        this.showLeftText = showLeftText;
    }

    /**
     * The "url" and "title" keys must stay in step with those read in initData.
     */
    public static BaseWebViewFragment newInstance(String webUrl, String title) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", webUrl);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_base_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData must run before initView, because initView loads mUrl and derives mTrustedUri
        // from it.
        initData();
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets webview, weexLyBack and weexTvTitle to null, as the binding class shows.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // webview has normally been nulled already by unbind in onDestroyView, which is why it is
        // checked here.
        if (webview != null) {
            webview.clearHistory();
            webview = null;
        }
        super.onDestroy();
    }

    /**
     * With no arguments, mUrl and mTitle keep their empty defaults. If a key is absent, getString
     * returns null for it.
     */
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
        }
    }

    /**
     * 日期选择控件
     */
    TimePickerView tpvTime;


    /**
     * Builds the picker once. Its range runs from DateUtil's first day of last year's month to the
     * end day of next year's month, and only year, month and day columns are shown. The selection
     * callback overwrites mDate with the formatted pick and sends it, together with the mTimeType
     * saved by selectCalendar, to the page.
     */
    private void initTimePickerView() {
        Calendar firstYear = DateUtil.getLastYearMonthFirstDay();
        Calendar lastYear = DateUtil.getNextYearMonthEndDay();
        tpvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate = DateUtil.getYearMonthDay(date);
                Gson gson = new Gson();
                // Gson serializes the bean, so the script text is returnCalendar({...}) with an
                // object literal inline rather than a quoted string.
                String timeStr = gson.toJson(new TimeStrBean(mDate, mTimeType));
                webview.evaluateJavascript("returnCalendar(" + timeStr + ")", null);
            }
        })
                .setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setRangDate(firstYear, lastYear)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    /**
     * Set from the page through selectCalendar, then replaced by each picked date.
     */
    private String mDate;
    /**
     * Keeps the last non-empty value passed to selectCalendar and is echoed back unchanged with
     * every picked date.
     */
    private String mTimeType;

    /**
     * Invoked by jsBridge, which registers this fragment as its listener in initView. Empty
     * arguments leave the previous values in place.
     */
    @Override
    public void selectCalendar(String date, String timeType) {
        if (!TextUtils.isEmpty(date)) {
            this.mDate = date;
        }
        if (!TextUtils.isEmpty(timeType)) {
            this.mTimeType = timeType;
        }
        // Posted through the bridge's runOnUiThread so the picker view is touched on the UI
        // thread, whatever thread the bridge calls from.
        jsBridge.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // tpvTime is only built at the end of initView, after loadUrl, so a call that
                // arrives earlier shows nothing.
                if (tpvTime != null) {
                    tpvTime.show();
                }
            }
        });
    }

    protected boolean isShowLeftText() {
        return showLeftText;
    }

    protected void showLeftText(boolean showOrHide) {
        this.showLeftText = showOrHide;
    }

    /**
     * Order matters here. The bridge, both clients and the settings are attached before loadUrl,
     * and mTrustedUri is fixed before the first navigation can reach shouldOverrideUrlLoading.
     */
    private void initView() {
        mAcache = ACache.get(getActivity());
        weexLyBack.setVisibility(View.VISIBLE);
        weexTvTitle.setText("加载中...");
        // The back button's tag holds the cached "preName". back() later compares it with
        // "nameNewH5" to decide whether to send OPEN_AND_CLOSE_UP.
        weexLyBack.setTag(mAcache.getAsString("preName"));

        jsBridge = new JavaScriptExtension(getActivity(), 1);
        MyWebChromeClient mWebChromeClient = new MyWebChromeClient();//兼容弹框使用
        jsBridge.setOnSelectCalendarListener(this);
        // Only the chrome client gets the title view; it shows the page title once one arrives.
        mWebChromeClient.setTv_title(weexTvTitle);
        //预设tag
        webview.setTag(mAcache.getAsString("tagName"));
        webview.setWebChromeClient(mWebChromeClient);
        webview.setWebViewClient(new MyWebViewClient());

        webview.getSettings().setJavaScriptEnabled(true);
         webview.getSettings().setUseWideViewPort(true);

         webview.getSettings().setLoadWithOverviewMode(true);//适应内容大小
        //设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮

        // 设置缓存模式
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置字符集
        webview.getSettings().setDefaultTextEncodingName("UTF-8");

        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        // Scripts in the page reach jsBridge under the global name MobileFunction.
        webview.addJavascriptInterface(jsBridge, "MobileFunction");

        WebSettings settings = webview.getSettings();
        // file: pages may neither read other files nor other origins, while loading file: and
        // content: URLs themselves stays allowed.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        //混合内容的允许
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, as the platform
            // decides.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // An empty URL leaves mTrustedUri null, and then isTrustedUrl is false for every link, so
        // every http link opens in an external app.
        mTrustedUri = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl);
        webview.loadUrl(mUrl);
        // newestUrl is only set here; onPageStarted later updates mUrl, not newestUrl.
        setNewestUrl(webview.getUrl());
        initTimePickerView();
    }

    private String newestUrl;

    public String getNewestUrl() {
        return newestUrl;
    }

    public void setNewestUrl(String newestUrl) {
        this.newestUrl = newestUrl;
    }

    /**
     * Read from ACache in back(). Each entry pairs a current page name with a parent name and a
     * reload flag.
     */
    ArrayList<KeyVlaueBean> preReloadList;

    @Override
    public EventCode[] registerEventCode() {
        // Each of these seven codes has a matching case in receiveEvent.
        EventCode[] eventCodes = {EventCode.REFRESH_RELOAD_H5, EventCode.VOICE_SAY_FINISH,
                EventCode.ADD_SCHEME_FINISH_NOTICE_H5, EventCode.APPROVAL_CONFIRM_OPERATION,
                EventCode.NOTICE_H5_RETURN_FRONT_SHOP, EventCode.NOTICE_H5_RETURN_PROJ_GOODS,
                EventCode.NOTICE_GONE_BACK_OR_X};
        return eventCodes;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        switch (event.getEventCode()) {
            case REFRESH_RELOAD_H5:
                // "nameNewH5" names the page to refresh, and the Boolean cached under that name
                // says whether to refresh it. Only a fragment whose WebView tag matches, ignoring
                // case, reloads. Example: "nameNewH5" is "list" and "list" maps to true; a tag
                // "LIST" reloads, a tag "detail" does nothing.
                String nameNewH5 = mAcache.getAsString("nameNewH5");
                Boolean isReload = false;
                isReload = (Boolean) mAcache.getAsObject(nameNewH5);
                String tagName = (String) webview.getTag();
                if (isReload != null && isReload && nameNewH5.equalsIgnoreCase(tagName)) {
                    webview.reload();
                }
                break;
            case VOICE_SAY_FINISH:
                String result = (String) event.getData();
                VoiceResultBean resultBean = new VoiceResultBean();
                resultBean.setVoiceResult(result);
                Gson gson = new Gson();
                // evaluateJavascript exists only from API 19, so on older devices the voice result
                // is not delivered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The text is wrapped in a VoiceResultBean and serialized, so it reaches
                    // returnVoiceResult as a JSON string field, with quotes inside it escaped.
                    webview.evaluateJavascript("returnVoiceResult(" + gson.toJson(resultBean) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "value=" + value);
                        }
                    });
                }
                break;
            case ADD_SCHEME_FINISH_NOTICE_H5:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webview.evaluateJavascript("returnProgrammeResult()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "value=" + value);
                        }
                    });
                }
                break;

            case APPROVAL_CONFIRM_OPERATION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Calls the function whose name is cached under "functionNameH5", with no
                    // arguments.
                    webview.evaluateJavascript(mAcache.getAsString("functionNameH5") + "()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d(TAG, "value=" + value);
                        }
                    });
                }
                break;
            case NOTICE_H5_RETURN_FRONT_SHOP:
                String returnShop = (String) event.getData();
                // The event data is inserted as raw script text, not serialized, so it must
                // already be a valid JavaScript expression such as a JSON literal.
                webview.evaluateJavascript("returnFrontShop(" + returnShop + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.d(TAG, "value=" + value);
                    }
                });
                break;
            case NOTICE_H5_RETURN_PROJ_GOODS:
                String goods = (String) event.getData();
                // Same as above: goods is spliced in as script text and must be a valid
                // expression.
                webview.evaluateJavascript("returnProjGoods(" + goods + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.d(TAG, "value=" + value);

                    }
                });
                break;
            case NOTICE_GONE_BACK_OR_X:
                // Hides the back button; nothing in this class makes it visible again after
                // initView.
                weexLyBack.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.weex_ly_back)
    public void onBackClicked() {
        // Clearing "reload" first means a tap refreshes a parent only through matching
        // preReloadList entries. Other callers of back() keep whatever flag is cached.
        mAcache.put("reload", false);
        back();
    }

    public void back() {
        //刷新父H5界面
        Boolean isReload = false;
        // A missing flag counts as false.
        isReload = (Boolean) mAcache.getAsObject("reload");
        if (isReload == null) isReload = false;
        if (webview != null && webview.canGoBack()) {
            List<String> historySlist = new ArrayList<>();
            WebBackForwardList list = webview.copyBackForwardList();
            // If the history holds any original URL twice, the activity is finished instead of
            // going back. Example: history A, B, A sees A again at index 2 and finishes; history
            // A, B goes back to A.
            for (int i = 0; i < list.getSize(); i++) {
                if (historySlist.contains(list.getItemAtIndex(i).getOriginalUrl())) {
                    //history has a repeated url, close the page instead of going back
                    getActivity().finish();
                    return;
                }
                historySlist.add(list.getItemAtIndex(i).getOriginalUrl());
            }
            webview.goBack();
        } else if (getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Read before popping, so it still names this page.
            String name = (String) webview.getTag();
            getActivity().getSupportFragmentManager().popBackStack();
            //判断新界面是否需要刷新
            preReloadList = (ArrayList<KeyVlaueBean>) mAcache.getAsObject("preReloadList");
            if (preReloadList != null && preReloadList.size() > 0) {
                for (int i = 0; i < preReloadList.size(); i++) {
                    // An entry fires when its current name equals this page's tag and its flag is
                    // true, or whenever the cached "reload" was true. Because isReload is a local
                    // copy, a true flag makes every entry send REFRESH_PARENT_H5 with its parent
                    // name.
                    if ((!TextUtils.isEmpty(name) && name.equalsIgnoreCase(preReloadList.get(i).getCurrentName()) && preReloadList.get(i).getValue()) || isReload) {
                        EventBusUtil.sendEvent(new Event<>(EventCode.REFRESH_PARENT_H5, preReloadList.get(i).getParentName()));
                        mAcache.put("reload", false);
                    }
                }
            }
            //父界面打开上拉框
            String preName = (String) weexLyBack.getTag();
            // If the previous page's name, taken from the back button tag, equals the cached
            // "nameNewH5", the parent is sent OPEN_AND_CLOSE_UP.
            if (preName != null && mAcache.getAsString("nameNewH5") != null && preName.equalsIgnoreCase(mAcache.getAsString("nameNewH5"))) {
                EventBusUtil.sendEvent(new Event<>(EventCode.OPEN_AND_CLOSE_UP, preName));
            }
        } else {
            // No history and at most one back stack entry. Exactly one entry finishes the activity
            // directly. Otherwise, with zero entries or no activity,
            // NOTICE_FINISH_BASE_WEBVIEW_AVTIVITY is posted with data 1.
            mAcache.put("preReloadList", "");
            if (getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
                getActivity().finish();
                return;
            }
            EventBusUtil.sendEvent(new Event<>(EventCode.NOTICE_FINISH_BASE_WEBVIEW_AVTIVITY, 1));
        }
    }

    public void closeAll() {
        getActivity().finish();
    }

    public void reLoadWebView() {
        webview.reload();
    }

    /**
     * Controls navigation, certificate errors and mUrl tracking for the page.
     */
    private class MyWebViewClient extends WebViewClient {
        private TextView tv_title;

        public TextView getTv_title() {
            return tv_title;
        }

        public void setTv_title(TextView tv_title) {
            this.tv_title = tv_title;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such a page is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("http") && !isTrustedUrl(url)) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    // If no app can take the URL, the error is logged and the link is still
                    // consumed, so nothing loads.
                    Log.e(TAG, "start app failed:" + e);
                }
                return true;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        Log.e(TAG, "start app failed:" + e);
                    }
                }
            } else {
                return false;
            }

            return true;
        }

        //加载开始
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "on page start---url--- " + url);
            // mUrl follows each page started. mTrustedUri is not updated, so trust stays tied to
            // the first URL.
            mUrl = url;
            showLeftText(isShowLeftText());
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "on page finish---url--- " + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    }

    /**
     * Sets the title bar from the page and handles alerts and console output.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private TextView tv_title;

        public TextView getTv_title() {
            return tv_title;
        }

        public void setTv_title(TextView tv_title) {
            this.tv_title = tv_title;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {//判断标题 title
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(title)) {
                tv_title.setText("示例应用");
            } else {
                tv_title.setText(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(getmContext())
                    .setTitle(url)
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            dialogInterface.dismiss();
                        }
                    })
                    .show();
            result.confirm();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }
    }
}
