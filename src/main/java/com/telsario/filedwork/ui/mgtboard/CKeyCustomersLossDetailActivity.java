/*
 * Shows a key-customer-loss report inside an X5 WebView page loaded from the "url" extra, with
 * three dropdown filters above it: sort order, category and customer level. initUI binds the
 * views, and initData uses them to set up the title bar, build the shared TableBean.Param query
 * and load the page. Each menu pick writes its key into that query and passes the whole object as
 * JSON to the page's search() function. Sort options come from a string array. Category and level
 * options are fetched from the server on the first tap and kept for later taps. Two buttons flip
 * the screen orientation and then call the page's resetgrid().
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CKeyCustomersLossDetailActivity extends BaseActivity {


    //intent传递
    private String mUrl;
    /**
     * Read from the app cache in initData rather than from the intent, then copied into mParam.
     */
    private String mDepartmentId;
    private String mDateTime;
    /**
     * Starts at "0" to match the initial mParam.sort, so the sort menu first marks entry 0 as
     * selected.
     */
    private String mKeySelectedMenuSort = "0"; // 排序默认value
    /**
     * Stays null until a category is picked; it then holds that item's key, such as "-1" for the
     * all entry.
     */
    private String mKeySelectedMenuCategory; // 类别
    private String mKeySelectedMenuLevel;   // 客户等级

    private ACache mAcache;

    private WebSettings setting;
    private MyWebChromeClient mWebChromeClient;
    private MyWebViewClient mWebViewClient;
    private JavaScriptExtension mJavaScriptExtension;

    /**
     * Each menu is rebuilt on every tap; these fields only keep the latest instance so its click
     * listener can be attached.
     */
    private PopupWindowMenu mPopupWindowSort = null;
    private PopupWindowMenu mPopupWindowCategory = null;
    private PopupWindowMenu mPopupWindowLevel = null;
    /**
     * Filled by getMenuData(1). An empty list means the options were not fetched yet, which makes
     * the next tap fetch them. The element type is Object because that is what setDataList takes.
     */
    List<Object> mCategoryKVList = new ArrayList<>();
    List<Object> mLevelKVList = new ArrayList<>();

    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;

    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;

    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;

    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    @BindView(R.id.wv)
    WebView wv;

    private String mTitleName = "重要客户流失详情";
    /**
     * Index 0 is the landscape label and index 1 the portrait label; setPortrait picks one
     * according to the current state.
     */
    private String[] mScreenOrientation = {"横屏", "竖屏"};

    /**
     * Starts false, so initData asks for landscape on first show.
     */
    private Boolean mIsportrait = false;

    /**
     * A single query object shared by all three menus and built in initData. Each pick changes one
     * field, and the whole object is sent, so earlier filter choices stay in effect.
     */
    private TableBean.Param mParam = null;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.ac_c_keycustomers_loss_detail);
        //绑定初始化 ButterKnife
        ButterKnife.bind(this);
    }


    /**
     * Reports an analytics event carrying the user id and department name when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //友盟添加自定义事件
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", map);
    }


    @Override
    protected void initData() {

        mAcache = ACache.get(this);

        // titlebar UI初始化
        tv_title.setText(mTitleName);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // Overwritten by setPortrait below: with mIsportrait false, the label becomes
        // mScreenOrientation[1].
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        // Edits tv_right's layout params in place and reapplies them, so the label fills the bar's
        // height and is only as wide as its text.
        ViewGroup.LayoutParams param = tv_right.getLayoutParams();
        param.height = ViewGroup.LayoutParams.MATCH_PARENT; // MATCH_PARENT;
        param.width = ViewGroup.LayoutParams.WRAP_CONTENT; //  WRAP_CONTENT;
        tv_right.setLayoutParams(param);

        // Requests landscape and also calls rotate() on the WebView before any URL has been
        // loaded.
        setPortrait(mIsportrait);


        // 获取外界传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // With no extras or no "url" key, mUrl stays null and that value is what gets loaded.
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
        }

        // 缓存获取
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");


        //WebView 查询参数初始化
        mParam = new TableBean.Param();
        // Initial query: sort "0", empty category and grade (no filter), page 1 with 20 rows, and
        // custMode set to true.
        mParam.sort = "0";
        mParam.category = ""; // 类别
        mParam.grade = ""; // 客户等级
        mParam.departmentId = mDepartmentId;
        mParam.dateTime = mDateTime;
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.custMode = true; // 重点客户流失标识


        initWebViewSetting();
    }

    private void initWebViewSetting() {

        // 初始化 webview 设置
        setSetting();

        // JavaScript is required for the search() and resetgrid() calls and for the MobileFunction
        // bridge.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Makes JavaScriptExtension visible to page scripts under the name MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");

        Log.i(TAG, "url = " + mUrl);
        wv.loadUrl(mUrl);

    }

    private void setSetting() {

        // Keeps the WebView's settings object so every option below applies to wv.
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        setting.setSupportZoom(true); // 支持缩放

        setting.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        setting.setRenderPriority(WebSettings.RenderPriority.HIGH); // 加快html页面的显示速度

        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);

        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        setting.setDomStorageEnabled(true);

        // Pages loaded from file URLs may not read other files or other origins, while plain file
        // and content access stay allowed.
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setDomStorageEnabled(true); //打开本地缓存
        setting.setGeolocationEnabled(true); //打开定位功能
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        // Mixed-content modes exist only from Lollipop on; the android.webkit constant is passed
        // to the X5 settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式，仅允许图片等被动混合内容
        }

        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        // With LOAD_NO_CACHE every load goes to the network, even though database and app cache
        // are enabled above.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    /**
     * 事件监听
     */
    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The sort options are local, so this menu opens without a server call.
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowMenuSort();
            }
        });
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Lazy load: the first tap fetches the options and shows the menu on success, and
                // later taps reuse the list. If the fetch fails or the server reports failure, the
                // list stays empty and the next tap tries again.
                if (mCategoryKVList.isEmpty()) {
                    getMenuData(1);

                }else {
                    showPopupWindowMenuCategory();
                }
            }
        });
        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLevelKVList.isEmpty()) {
                    getMenuData(2);
                }else {
                    showPopupWindowMenuLevel();
                }
            }
        });
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_horizontal and tv_right flip the same flag, so either one toggles the
                // orientation.
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsportrait = !mIsportrait;
                setPortrait(mIsportrait);
            }
        });

    }


    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
    }


    /**
     * The parameter hides the field. true shows label 0 and requests portrait; false shows label 1
     * and requests landscape.
     */
    private void setPortrait(boolean mIsportrait) {
        if (mIsportrait) {
            tv_right.setText(mScreenOrientation[0]);
            // 设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            tv_right.setText(mScreenOrientation[1]);
            // 设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Runs after the orientation request so the page's grid can lay itself out again.
        rotate();
    }


    private void rotate() {

        // Calls the page's resetgrid(); the callback only logs the value the script returns.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {

                LogUtils.d(TAG, "value=" + value);
                // 此处为 js 返回的结果
            }
        });

    }

    /**
     * 排序
     */
    private void showPopupWindowMenuSort() {

        // Keys are array positions as strings, so the third entry gets key "2" and a pick of it
        // sets mParam.sort to "2".
        List<Object> list = new ArrayList<>();
        String[] sort = getResources().getStringArray(R.array.sort_c_keycustloss_detail);
        for (int i = 0; i < sort.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = i + "";
            keyValueBean.value = sort[i];
            list.add(keyValueBean);
        }

        // Built anew on every tap, half the screen tall and dropped below ll_root_menu. The
        // listener is attached only after the menu is shown.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2) // 自己定义高度
                .setDataList(list)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu); // 显示在相对此控件的位置


        // 菜单点击事件 弹窗点击接口回调
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {

            @Override
            public void onShadowClick() {

            }

            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                // Remembered so that the next build of the menu marks this entry as selected.
                mKeySelectedMenuSort = keyValueBean.key;

                mParam.sort = mKeySelectedMenuSort;

                // js 方法调用
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);


            }
        });

    }

    /**
     * 类别
     */
    private void showPopupWindowMenuCategory() {
        mPopupWindowCategory = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2) // 自己定义高度
                .setDataList(mCategoryKVList)
                .setKeySelected(mKeySelectedMenuCategory)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder()
                .showAsDropDown(ll_root_menu); // 显示在相对此控件的位置


        // 菜单点击事件 弹窗点击接口回调
        mPopupWindowCategory.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {

            @Override
            public void onShadowClick() {

            }

            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                // Picking the all entry sends "-1" as the category.
                mKeySelectedMenuCategory = keyValueBean.key;
                mParam.category = mKeySelectedMenuCategory;

                // js 方法调用
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);

            }
        });
    }


    /**
     * 客户等级
     */
    private void showPopupWindowMenuLevel() {
        mPopupWindowLevel = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2) // 自己定义高度
                .setDataList(mLevelKVList)
                .setKeySelected(mKeySelectedMenuLevel)
                .setTvMenu(tv_menu_three)
                .setIvArrow(iv_menu_three)
                .builder()
                .showAsDropDown(ll_root_menu); // 显示在相对此控件的位置


        // 菜单点击事件 弹窗点击接口回调
        mPopupWindowLevel.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {

            @Override
            public void onShadowClick() {

            }

            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                mKeySelectedMenuLevel = keyValueBean.key;
                // Level keys are the server ids copied in getMenuData, so the grade sent is that
                // id; the all entry sends "0".
                mParam.grade = mKeySelectedMenuLevel;

                // js 方法调用
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);

            }
        });
    }

    /**
     * @param typeCode 1: 类别  2: 客户等级
     */
    private void getMenuData(int typeCode) {
        // typeCode 1 posts type=1 to the category endpoint, and typeCode 2 posts an empty cstLevel
        // to the level endpoint. The reply is JSON with a success flag, an info message and a
        // result array.
        RequestParams params = new RequestParams();
        String url = null;
        //1: 类别  2: 客户等级
        if (typeCode == 1) {
            params.put("type", typeCode);
            url = Constants.CUSTOMERV2_QUERY_CATEGORY;

        } else if (typeCode == 2) {
            params.put("cstLevel", "");
            url = Constants.UPGRADE_MANAGER_LEVEL;

        }


        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opened here is closed in onFinish, which runs after both
                // success and failure.
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Decodes the body with the platform default charset.
                String responseString = new String(responseBody);
                LogUtils.d(TAG, responseString);

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // A missing flag reads as false, and a missing info or result reads as an
                    // empty string, not null.
                    boolean success = jsonObject.optBoolean("success"); // 服务端返回success标志
                    String info = jsonObject.optString("info");
                    // 获取list数组
                    String result = jsonObject.optString("result");

                    if (success) {

                        if (typeCode == 1) {
                            // Clearing before adding keeps a repeated fetch from duplicating
                            // entries. An all entry is always put first.
                            mCategoryKVList.clear();
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.key = "-1";
                            keyValueBean.value = "全部";
                            mCategoryKVList.add(keyValueBean);

                            Gson gson = new Gson();
                            if (result != null) {
                                // Parsed as KeyValueBean but stored as Object; keys are used as
                                // the server sent them. An empty result string parses to null,
                                // which leaves only the all entry.
                                List<Object> beans = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                                }.getType());
                                if (beans != null && beans.size() > 0) {
                                    for (Object keyValueBean_ : beans) {
                                        mCategoryKVList.add(keyValueBean_);
                                    }
                                }
                                // 弹窗
                                showPopupWindowMenuCategory();
                            }
                        } else if (typeCode == 2) {
                            mLevelKVList.clear();
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.key = "0";
                            keyValueBean.value = "全部";
                            mLevelKVList.add(keyValueBean);

                            Gson gson = new Gson();
                            if (result != null) {
                                List<KeyValueBean> beans = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                                }.getType());
                                if (beans != null && beans.size() > 0) {
                                    for (KeyValueBean keyValueBean_ : beans) {
                                        // Level items carry their identifier in id, so it is
                                        // copied into key for selection and for mParam.grade.
                                        keyValueBean_.key = keyValueBean_.id;
                                        mLevelKVList.add(keyValueBean_);
                                    }
                                }
                                // 弹窗
                                showPopupWindowMenuLevel();
                            }
                        }


                    } else {
                        // On server-side failure the lists are not touched, and the server's info
                        // text is shown instead.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, so no menu appears.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Shows the error message followed by the HTTP status code, in the form
                // message:status.
                showToast("" + error.getMessage() + ":" + statusCode);
            }
        });
    }

}
