/*
 * Shows a report table rendered by a web page in a WebView and drives its filtering from native
 * menus. initUI inflates and binds the views, and initData builds one shared TableBean.Param query
 * from the cached store id and date. initData also wires the brand drawer list to its index bar,
 * loads the page named by the "url" extra and fetches the brand list. The sort popup, the category
 * drop-down and the brand drawer each change only their own fields of that query, then call the
 * page's search() with the query serialised by Gson, so filters chosen earlier stay in force. Two
 * buttons switch between portrait and landscape and ask the page to redraw its grid through
 * resetgrid().
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.adapter.BrandAdapter;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.ProductCategoryBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.bean.index.BrandBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.telsario.filedwork.librarypublic.widgets.index.SuspensionDecoration;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.telsario.filedwork.widget.RecycleViewDivider;
import com.telsario.filedwork.widget.popupwindow.DropDownExpandMenu;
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

/**
 * initData and initListener both use views bound in initUI, and initListener uses the adapter made
 * in initData, so the three hooks must run in the order initUI, initData, initListener.
 */
public class PMovablePinRateDetailActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.root_title)
    AppBarLayout root_title;

    @BindView(R.id.dl_sku_detail)
    DrawerLayout dl_sku_detail;
    @BindView(R.id.rv_brand)
    RecyclerView rv_brand;
    /**
     * Created in initData; initListener attaches a click listener to it, so it must exist before
     * listeners are set.
     */
    private BrandAdapter mBrandAdapter = null;
    /**
     * The one list instance shared by the adapter, the suspension decoration and the index bar;
     * getMenuData(2) clears and refills it in place, so every holder sees the new brands.
     */
    private List<BrandBean> mIndexBrandList = new ArrayList<>();
    /**
     * Key of the chosen sort item, which is its index in the sort array as a string; "0" picks the
     * first entry and matches the initial mParam.sortType.
     */
    private String mKeySelectedMenuSort = "0";

    //侧边滑动品牌过滤按钮
    @BindView(R.id.tv_brand_close)
    TextView tv_brand_close;
    @BindView(R.id.tv_brand_retry)
    TextView tv_brand_retry;
    @BindView(R.id.tv_brand_submit)
    TextView tv_brand_submit;

    //品牌选择
    private String mBrandIds;
    // 排序弹出选择菜单
    private PopupWindowMenu mPopupWindowSort = null;
    //产品类别菜单
    private DropDownExpandMenu mDropDownExpandMenu = null;
    /**
     * Filled by the first successful category fetch; the second menu uses isEmpty to choose
     * between fetching and showing the popup.
     */
    List<ProductCategoryBean> mProductCategoryList = new ArrayList<>();

    //右侧品牌选择索引
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;//IndexBar
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//HintTextView
    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;

    //过滤条件弹出选项
    private String typeNo3;//品类
    /**
     * Read from ACache key "tempDepartmentId" in initData and sent to the page as storeId.
     */
    private String mDepartmentId;//门店Id
    private String mDateTime;//时间

    //actionbar
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private String mTitleName = "动销率详情";

    //屏幕竖屏与横屏切换
    private String[] mScreenOrientation = {"横屏", "竖屏"};
    /**
     * Starts false, so the screen opens in landscape; tv_horizontal and tv_right both flip this
     * same flag.
     */
    private Boolean mIsportrait = false;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private String mUrl;
    private JavaScriptExtension mJavaScriptExtension;

    // webview参数
    private WebSettings setting;

    //菜单选中状态
    private int mGroupPosition = -1;
    /**
     * With mGroupPosition, remembers the last category cell picked, -1 meaning none yet, and is
     * passed back to the drop-down builder each time it reopens.
     */
    private int mChildPosition = -1;
    /**
     * The single query object sent to the page's search(); each filter edits only its own field,
     * so sort, category and brand choices add up.
     */
    private TableBean.Param mParam = null;
    private ACache mAcache;

    @Override
    protected void initUI() {
        // Inflates the layout first, so ButterKnife.bind below can find every @BindView id in it.
        setContentView(R.layout.ac_p_movablepinrate_detail);
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        // Reports an analytics event through MobclickAgent carrying the userId and departmentName
        // fields inherited from BaseActivity.
        super.onDestroy();

        HashMap<String,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("departmentName",departmentName);
        MobclickAgent.onEventObject(this,"custProductSalesmanDetailTotal", map);


    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);

        tv_title.setText(mTitleName);

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // Temporary label; setPortrait below replaces it based on mIsportrait.
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        // Stretches tv_right to the full bar height with width fitting its text, so the whole
        // height of the bar is tappable.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        //设置初始屏幕方向
        setPortrait(mIsportrait);

        // mUrl stays null when the intent has no "url" extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("url")) {
            mUrl = extras.getString("url");
        }

        // Store id and date come from ACache keys written outside this class; either is null if
        // missing.
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");

        // Initial query: empty product and brand ids, sort "0", first page of 20 rows, plus the
        // cached store and date.
        mParam = new TableBean.Param();
        mParam.product_id = "";
        mParam.brand_id = "";
        mParam.sortType = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.storeId = mDepartmentId;
        mParam.datetime = mDateTime;

        mLinearLayoutManager = new LinearLayoutManager(this);
        // The decoration holds the same brand list as the adapter, so its section headers follow
        // the list's content.
        mDecoration = new SuspensionDecoration(this, mIndexBrandList);
        // The index bar gets the same layout manager as rv_brand, so both act on one scroll
        // position of the brand list.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mLinearLayoutManager);//设置RecyclerView的LayoutManager

        rv_brand.setLayoutManager(mLinearLayoutManager);
        //RecyclerView Adapter
        mBrandAdapter = new BrandAdapter(this, mIndexBrandList);
        rv_brand.setAdapter(mBrandAdapter);
        rv_brand.addItemDecoration(mDecoration);
        rv_brand.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.col_eb)));
        // The page starts loading before the brand fetch; the first getMenuData(2) is sent while
        // typeNo3 is still null, since no category has been picked.
        initWebViewSetting();
        getMenuData(2);

    }

    /**
     * 初始化WebView
     */
    private void initWebViewSetting() {
        // Applies the shared settings first; the calls after it adjust focus, background and
        // scrollbars on the same WebView.
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        // Colour 0 is fully transparent, so the activity background shows behind the page.
        wv.setBackgroundColor(0);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//设置滚动条的样式


        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);


        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // 设置js接口类，网页中通过MobileFunction调用原生方法
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");


        Log.i(TAG, "url = " + mUrl);
        // Loads whatever mUrl holds after initData read the intent extras.
        wv.loadUrl(mUrl);

    }

    //Webwiew基本配置
    private void setSetting() {
        // Keeps the settings object in a field so the calls below all change the same instance.
        setting = wv.getSettings();// 设置WebView属性，能够执行Javascript脚本
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);//设置内置的缩放控件
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);         // 支持缩放
        setting.setUseWideViewPort(true);//大视图模式
        setting.setLoadWithOverviewMode(true);//和setUseWideViewPort(boolean)一起使用，让webView加载的网页完全适配手机屏幕
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        //启用数据库与缓存
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // Private app directory named "database"; the geolocation path set from it below is
        // replaced later by the files directory, since the last call stands.
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        //定位使用数据库缓存路径
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(cacheDirPath);

        //启用DOM存储
        setting.setDomStorageEnabled(true);
        //允许文件与内容访问
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        // 不允许file协议页面访问其他来源
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setDomStorageEnabled(true);
        //启用地理定位
        setting.setGeolocationEnabled(true);
        //设置定位的数据库路径
        String dir = this.getFilesDir().getPath();
        setting.setGeolocationDatabasePath(dir);

        //支持插件（其中包括flash插件）
        setting.setPluginState(WebSettings.PluginState.ON);

        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式，仅允许图片等被动混合内容
        }

        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);

        setting.setLoadsImagesAutomatically(true);//设置WebView是否自动加载图片
        setting.setSavePassword(true);//设置此属性，可以使WebView保存密码
        setting.setSaveFormData(true);//设置此属性，可以使WebView保存表单数据
        // LOAD_NO_CACHE makes every load come from the network, so the table reflects current
        // data.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，始终从网络加载

    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new sort popup on every tap, seeded with the currently selected key.
                showPopupWindowMenuSort();
            }
        });

        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Categories load lazily: the first tap fetches them and getMenuData shows the
                // popup once they arrive; later taps reuse the cached list.
                if (mProductCategoryList.isEmpty()) {
                    getMenuData(1);
                } else {
                    showPopupWindowMenuProduct();
                }

            }
        });
        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the brand drawer that slides in from the END edge.
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                } else {
                    dl_sku_detail.openDrawer(Gravity.END);
                }
            }
        });
        dl_sku_detail.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        tv_brand_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                }
            }
        });
        tv_brand_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the drawer is open: resets the adapter's selection, clears
                // brand_id and reruns search with the other filters unchanged.
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                    mBrandAdapter.retry();
                    mParam.brand_id = "";

                    wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                }
            }
        });
        tv_brand_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                    // Takes the brand ids chosen in the adapter as the brand filter, then reruns
                    // search with all other fields kept.
                    mParam.brand_id = mBrandAdapter.getBrandIds();
                    wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                }
            }
        });

        mBrandAdapter.setOnBrandClickListener(new BrandAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(int position, String id) {
            }
        });

        //横竖屏切换
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and reapplies it, so each tap alternates between portrait and
                // landscape.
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
     * 设置屏幕竖屏或者横屏，刷新表格
     *
     * @param isportrait 是否竖屏
     */
    private void setPortrait(boolean isportrait) {
        // The label names the orientation a tap will switch to; for example mIsportrait false
        // requests landscape and shows "竖屏".
        if (isportrait) {
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//--竖屏
        } else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//--横屏
        }
        // Asks the page to rebuild its grid right after the orientation request so the table fits
        // the new width.
        rotate();//--刷新表格
    }


    /**
     * 刷新Web表格
     */
    private void rotate() {
        // Calls resetgrid() in the page; the returned value is only logged.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value=" + value);
            }
        });

    }


    /**
     * 排序
     */
    private void showPopupWindowMenuSort() {
        // Each sort item gets its index as key, so the third item has key "2", which later becomes
        // mParam.sortType.
        List<Object> dataHomeSearchList = new ArrayList<>();
        String[] mItems = getResources().getStringArray(R.array.sort_p_movablepinrate_detail);
        for (int i = 0; i < mItems.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = i + "";
            bean.value = mItems[i];
            dataHomeSearchList.add(bean);
        }
        // showAsDropDown anchors the popup under the whole menu row, and the builder receives
        // tv_menu_one and iv_menu_one to show the choice and arrow.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(dataHomeSearchList)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder().showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onShadowClick() {

            }

            @Override
            public void onPopItemClick(int position, KeyValueBean itemBean) {
                // Remembers the choice for the next popup and copies it into the query before
                // calling search().
                mKeySelectedMenuSort = itemBean.key;
                mParam.sortType = mKeySelectedMenuSort;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        });

    }

    private void showPopupWindowMenuProduct() {
        // The drop-down is full width and half the screen tall, and reopens at the stored group
        // and child positions.
        mDropDownExpandMenu = new DropDownExpandMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2)
                .setDataList(mProductCategoryList)
                .setGroupPosition(mGroupPosition)
                .setChildPosition(mChildPosition)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder().showAsDropDown(ll_root_menu);

        mDropDownExpandMenu.setOnPopGroupChildClickListener(new DropDownExpandMenu.OnPopGroupChildClickListener() {
            @Override
            public void OnPopGroupChildClick(int groupPosition, int childPosition) {
                // Saves the picked cell so the next drop-down reopens on it.
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;

                // The picked child's id becomes typeNo3, and the brand list is refetched for that
                // category.
                typeNo3 = mProductCategoryList.get(groupPosition).children.get(childPosition).id;
                getMenuData(2);
                // Sets the same child id as the product filter; brand_id keeps its earlier value,
                // and search runs without waiting for the new brand list.
                mParam.product_id = mProductCategoryList.get(mGroupPosition).children.get(mChildPosition).id;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        });


    }

    /**
     * 获取菜单数据：1为产品类别，2为品牌
     */
    private void getMenuData(final int type) {
        // type 1 requests product categories with no params; type 2 requests brands, filtered by
        // typeNo3.
        RequestParams params = new RequestParams();
        String URL = null;
        if (type == 1) {
            URL = Constants.MGTBOARD_SELECT_PINLEI;
        } else if (type == 2) {
            URL = Constants.MGTBOARD_SELECT_PINPAI;
            // Sends the category currently held in typeNo3 to narrow the brand list.
            params.put("typeNo3", typeNo3);
        }
        HttpUtils.post(URL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown for the request's duration; onFinish closes it after either success or
                // failure.
                showLoadingDialog("请稍等...");

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before parsing it as JSON.
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject json = new JSONObject(response);
                    // Expects an object with a boolean "success", a message "info" and a JSON
                    // array string "result".
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String result = json.optString("result");

                    if (success) {
                        Gson gson = new Gson();
                        if (type == 1) {
                            if (result != null) {
                                // Parses the array into category beans with Gson, using a
                                // TypeToken to keep the generic list type.
                                List<ProductCategoryBean> mData = gson.fromJson(result, new TypeToken<ArrayList<ProductCategoryBean>>() {
                                }.getType());
                                if (mData != null && mData.size() > 0) {
                                    for (ProductCategoryBean productCategoryBean : mData) {
                                        // Appends rather than replaces; this path is reached from
                                        // the menu only while the list is empty, so it fills the
                                        // list once.
                                        mProductCategoryList.add(productCategoryBean);
                                    }
                                }
                                LogUtils.d(TAG, "产品类别数据=" + mProductCategoryList.toString());
                                // Opens the drop-down right after loading, so the first tap on the
                                // menu still ends with the popup shown.
                                showPopupWindowMenuProduct();
                            }
                        } else if (type == 2) {
                            // Clears first, so an empty result leaves an empty drawer instead of
                            // stale brands.
                            mIndexBrandList.clear();
                            if (result != null) {
                                List<BrandBean> mDataBrand = gson.fromJson(result, new TypeToken<ArrayList<BrandBean>>() {
                                }.getType());
                                if (mDataBrand != null && mDataBrand.size() > 0) {
                                    for (BrandBean brandBean : mDataBrand) {
                                        mIndexBrandList.add(brandBean);
                                    }
                                }
                                // Pushes the refilled list to the adapter, the index bar and the
                                // decoration so letters, headers and rows match.
                                mBrandAdapter.setDatas(mIndexBrandList);
                                mBrandAdapter.notifyDataSetChanged();
                                mIndexBar.setSourceDatas(mIndexBrandList).invalidate();
                                mDecoration.setmDatas(mIndexBrandList);
                            }
                        }
                    } else {
                        // When success is false the server's info text is shown to the user.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged; the dialog still closes in onFinish.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                // Shows the error message and HTTP status together, for example a message followed
                // by ":500".
                LogUtils.d(TAG, e.getMessage());
                showToast(e.getMessage() + ":" + statusCode);
            }
        });
    }
}
