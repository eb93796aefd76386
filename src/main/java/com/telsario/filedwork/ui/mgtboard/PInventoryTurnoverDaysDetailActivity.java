/*
 * Shows an inventory turnover days report that a web page draws inside a Tencent SDK WebView, with
 * native filter menus above it. initData builds one shared TableBean.Param from cached store and
 * date values, sets up the indexed brand list and the day tags, loads the page URL passed in the
 * intent and fetches the brand list. initListener wires a sort popup, a category dropdown and a
 * right-side drawer that shows either a brand panel or a day panel. Each applied filter changes
 * the same mParam and reruns the page's search function with it serialized to JSON, and
 * orientation toggles ask the page to reset its grid.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.telsario.filedwork.librarypublic.bean.InventoryTurnoverDayBean;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.ProductCategoryBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.bean.index.BrandBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.telsario.filedwork.librarypublic.widgets.index.SuspensionDecoration;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.telsario.filedwork.widget.popupwindow.DropDownExpandMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ScreenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mBrandAdapter is created in initData and dereferenced in initListener, so initData has to run
 * before initListener. Both category and brand lists come from getMenuData.
 */
public class PInventoryTurnoverDaysDetailActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.rv_brand)
    RecyclerView rv_brand;
    /**
     * Built once in initData over mIndexBrandList; each brand reload hands it that same list
     * again.
     */
    private BrandAdapter mBrandAdapter = null;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;//A-Z 索引栏
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;//HintTextView
    /**
     * Brand rows shared by the adapter, the index bar and the suspension decoration; each
     * successful brand request clears and refills this one list.
     */
    private List<BrandBean> mIndexBrandList = new ArrayList<BrandBean>();
    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;
    @BindView(R.id.dl_sku_detail)
    DrawerLayout dl_sku_detail;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.ll_sideslip_brand)
    LinearLayout ll_sideslip_brand;
    @BindView(R.id.ll_sideslip_day)
    LinearLayout ll_sideslip_day;
    @BindView(R.id.tv_brand_close)
    TextView tv_brand_close;
    @BindView(R.id.tv_brand_retry)
    TextView tv_brand_retry;
    @BindView(R.id.tv_brand_submit)
    TextView tv_brand_submit;
    /**
     * Copy of the brand id string applied on the last brand submit.
     */
    private String mBrandIds;
    @BindView(R.id.ll_menu_four)
    LinearLayout ll_menu_four;
    @BindView(R.id.iv_menu_four)
    ImageView iv_menu_four;
    @BindView(R.id.tv_menu_four)
    TextView tv_menu_four;
    @BindView(R.id.tv_day_close)
    TextView tv_day_close;
    @BindView(R.id.tv_day_cancel)
    TextView tv_day_cancel;
    @BindView(R.id.tv_day_submit)
    TextView tv_day_submit;
    @BindView(R.id.tfy_turnover_day)
    TagFlowLayout tfy_turnover_day;//库存周转天数标签
    /**
     * Sort key, an array index as a string; it is passed back to the popup so the current choice
     * can be shown when the menu is reopened.
     */
    private String mKeySelectedMenuSort = "0";
    private PopupWindowMenu mPopupWindowSort = null;
    private DropDownExpandMenu mDropDownExpandMenu = null;
    /**
     * Category tree filled only by the type 1 request; while it is non-empty, menu two opens
     * without fetching again.
     */
    List<ProductCategoryBean> mProductCategoryList = new ArrayList<>();
    /**
     * One bean per day label, built in initData; each id is the label's position as a string.
     */
    List<InventoryTurnoverDayBean> mInventoryTurnoverDayList = new ArrayList<>();
    /**
     * Holds at most one id, because a tap on an unselected label clears the list before adding.
     */
    ArrayList<String> mInventoryTurnoverDaySelect = new ArrayList<>();
    /**
     * Pending day choice; it reaches mParam.filterByDays only on the day submit button, so closing
     * or cancelling the drawer leaves the page filter unchanged.
     */
    private String mTempInventoryTurnoverDay = null;
    private String mTitleName = "库存周转天数详情";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    /**
     * tv_right shows the orientation the next tap switches to, not the current one.
     */
    private String[] mScreenOrientation = new String[]{"横屏", "竖屏"};
    /**
     * false means landscape; initData applies it, so the screen opens in landscape.
     */
    private Boolean mIsportrait = false;
    /**
     * -1 means no category picked yet; after a pick these hold the group and child positions and
     * are handed back to the dropdown.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;

    /**
     * Single filter object sent on every search, so sort, category, brand and day filters combine
     * instead of replacing each other.
     */
    private TableBean.Param mParam = null;
    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.view_divider_content)
    View view_divider_content;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    private MyWebChromeClient mWebChromeClient;
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private JavaScriptExtension mJavaScriptExtension;
    private ACache mAcache;
    private String mDepartmentId;
    private String mDateTime;
    private String mUrl;//加载地址
    /**
     * Category id sent with the brand request; null until a category is picked in the dropdown.
     */
    private String typeNo3;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_p_inventory_turnoverdays_detail);
        ButterKnife.bind(PInventoryTurnoverDaysDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy an analytics event is sent with userId and departmentName, which are not
        // declared here and so come from the base class.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", map);
    }

    @Override
    protected void initData() {
        // The cache must exist before the store id and date are read from it further down.
        mAcache = ACache.get(this);
        tv_title.setText(mTitleName);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // Overwritten a few steps later when setPortrait(false) sets the label to the other array
        // entry.
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        // Stretches the label to its parent's full height while keeping its width to the text.
        ViewGroup.LayoutParams tvParams = tv_right.getLayoutParams();
        tvParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tvParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(tvParams);
        //页面，默认横屏显示
        setPortrait(mIsportrait);

        //获取跳转带来的参数
        Bundle bundle = getIntent().getExtras();
        // mUrl stays null when there are no extras or no "url" key, and that value is what
        // initWebViewSetting loads.
        if (bundle != null) {
            boolean mIsUrl = bundle.containsKey("url");
            if (mIsUrl) {
                mUrl = bundle.getString("url");
            }
        }
        // These two cached values become storeId and datetime in every search sent to the page.
        mDepartmentId = mAcache.getAsString("tempDepartmentId");// 存的仓库 缓存id
        mDateTime = mAcache.getAsString("tempTableDate"); // 存的 截止日

        // Starting filter: no product, no brand, sort key "0" (the same default as
        // mKeySelectedMenuSort), page 1 of 20 rows and no day filter.
        mParam = new TableBean.Param();
        mParam.product_id = "";
        mParam.brand_id = "";
        mParam.sortType = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.storeId = mDepartmentId;
        mParam.datetime = mDateTime;
        mParam.filterByDays = "";

        // One layout manager is shared by the index bar and the brand list, so both act on the
        // same scroll position.
        mLinearLayoutManager = new LinearLayoutManager(this);
        mDecoration = new SuspensionDecoration(this, mIndexBrandList);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager);//设置RecyclerView的LayoutManager
        rv_brand.setLayoutManager(mLinearLayoutManager);
        mBrandAdapter = new BrandAdapter(PInventoryTurnoverDaysDetailActivity.this, mIndexBrandList);
        rv_brand.setAdapter(mBrandAdapter);
        rv_brand.addItemDecoration(mDecoration);
        rv_brand.addItemDecoration(new DividerItemDecoration(this, 1));

        //库存周转天数标签--Tag
        String[] mDays = this.getResources().getStringArray(R.array.product_inventoryTurnoverdays);
        // Ids are positions, so the third label gets id "2", and "2" is what filterByDays later
        // carries.
        for (int i = 0; i < mDays.length; i++) {
            InventoryTurnoverDayBean mInventoryTurnoverDayBean = new InventoryTurnoverDayBean();
            mInventoryTurnoverDayBean.id = i + "";
            mInventoryTurnoverDayBean.name = mDays[i];
            mInventoryTurnoverDayList.add(mInventoryTurnoverDayBean);
        }
        // Only one day label may be selected at a time, matching the toggle logic in the click
        // listener.
        tfy_turnover_day.setMaxSelectCount(1);
        setInventoryTurnoverDayValue(mInventoryTurnoverDayList);

        initWebViewSetting();


        // At this point typeNo3 is still null, so the first brand list is not narrowed by a
        // category.
        getMenuData(2);//加载品牌数据
    }

    /**
     * 设置库存周转天数标签
     *
     * @param mInventoryTurnoverDayList
     */
    private void setInventoryTurnoverDayValue(List<InventoryTurnoverDayBean> mInventoryTurnoverDayList) {
        // getView runs again on each notifyDataChanged; a label is drawn in the selected colour
        // and background when its id is in mInventoryTurnoverDaySelect, so redrawing reflects each
        // toggle.
        final TagAdapter mTagAdapter = new TagAdapter<InventoryTurnoverDayBean>(mInventoryTurnoverDayList) {

            @Override
            public View getView(FlowLayout parent, int position, InventoryTurnoverDayBean mInventoryTurnoverDayBean) {
                TextView tv = (TextView) LayoutInflater.from(PInventoryTurnoverDaysDetailActivity.this)
                        .inflate(R.layout.tv1, tfy_turnover_day, false);
                tv.setTextColor(getResources().getColor(R.color.col_333));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tv.setText(mInventoryTurnoverDayBean.name);
                tv.setTag(mInventoryTurnoverDayBean.id);
                tv.setPadding(26, 0, 26, 0);
                for (int i = 0; i < mInventoryTurnoverDaySelect.size(); i++) {
                    if (mInventoryTurnoverDayBean.id.equals(mInventoryTurnoverDaySelect.get(i))) {
                        tv.setTextColor(getResources().getColor(R.color.col_355cf8));
                        tv.setBackground(getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tv.setPadding(26, 0, 26, 0);
                    }
                }
                return tv;
            }
        };
        tfy_turnover_day.setAdapter(mTagAdapter);
        tfy_turnover_day.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggle: tapping the selected label empties the selection and the pending value;
                // tapping another one replaces it. Example: select id "1", then tap it again, and
                // the list is empty and mTempInventoryTurnoverDay is null.
                String id = mInventoryTurnoverDayList.get(position).id.toString();
                if (mInventoryTurnoverDaySelect.contains(id)) {
                    for (int i = 0; i < mInventoryTurnoverDaySelect.size(); i++) {
                        if (mInventoryTurnoverDaySelect.get(i).equals(id)) {
                            mInventoryTurnoverDaySelect.remove(id);
                            mTempInventoryTurnoverDay = null;
                        }
                    }
                } else {
                    mInventoryTurnoverDaySelect.clear();
                    mInventoryTurnoverDaySelect.add(id);
                    mTempInventoryTurnoverDay = id;
                }
                // Redraws every label so the old selection loses its highlight and the new one
                // gains it.
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * 初始化WebView并加载页面
     */
    private void initWebViewSetting() {
        // All settings are applied before the clients are attached and the URL is loaded.
        setSetting();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(0); // 默认白色背景 设置为透明色
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);

        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Page scripts reach the JavaScriptExtension object under the name MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        Log.i(TAG, "url = " + mUrl);

        // The page loads once; later filter changes do not reload it but call search() inside it.
        wv.loadUrl(mUrl);

    }

    private void setSetting() {

        // The settings object is kept in a field and configured step by step; where a setter is
        // called twice, the later value is the one in effect.
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出窗口
        // 缩放
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // 缓存
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);

        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        setting.setDomStorageEnabled(true);
        //设置可以访问文件
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);          //设置可以访问文件


        setting.setAllowUniversalAccessFromFileURLs(false);
        // Repeats the DOM storage and geolocation flags already set above; the values are
        // unchanged.
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        String dirIndex = this.getFilesDir().getPath();
        setting.setGeolocationDatabasePath(dirIndex);

        setting.setPluginState(WebSettings.PluginState.ON);

        //https 页面中不加载 http 脚本等主动内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式，仅允许图片等被动混合内容
        }

        // Network and image loads are allowed, so the page can fetch its data and pictures.
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);//webview是否保存密码
        setting.setSaveFormData(true);//webview是否保存用户名和表单
        //不使用缓存，只从网络加载
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }

    @Override
    protected void initListener() {
        // Both the title back button and the system back key end up in back(), which only finishes
        // the activity.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ll_menu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindowMenuSort();
            }
        });
        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Categories are fetched lazily on the first tap; the request's success handler
                // opens the menu itself, so one tap both loads and shows it.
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
                //设置品牌-侧拉
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                } else {
                    dl_sku_detail.openDrawer(Gravity.END);
                    ll_sideslip_brand.setVisibility(View.VISIBLE);
                    ll_sideslip_day.setVisibility(View.GONE);
                }
            }
        });
        // The drawer listener has empty callbacks; the panel is chosen by the menu taps instead.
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
                // Acts only while the drawer is open: it closes the drawer, calls retry on the
                // adapter, clears the brand filter and reruns the search with the other filters
                // kept.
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
                    // The adapter's brand id string becomes both mBrandIds and the brand filter
                    // sent to the page.
                    mBrandIds = mBrandAdapter.getBrandIds();
                    mParam.brand_id = mBrandAdapter.getBrandIds();
                    wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                }
            }
        });
        ll_menu_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置库存周转-侧拉
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    // Same drawer as the brand panel, opened here with only the day panel visible.
                    dl_sku_detail.closeDrawer(Gravity.END);
                } else {
                    dl_sku_detail.openDrawer(Gravity.END);
                    ll_sideslip_brand.setVisibility(View.GONE);
                    ll_sideslip_day.setVisibility(View.VISIBLE);
                }
            }
        });
        //库存周转天数关闭
        tv_day_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                }
            }
        });
        //库存周转天数取消
        tv_day_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves like close: the tag highlight and pending choice stay as they
                // are, and mParam is not touched.
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                }
            }
        });
        //库存周转天数确定
        tv_day_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_sku_detail.isDrawerOpen(Gravity.END)) {
                    dl_sku_detail.closeDrawer(Gravity.END);
                    // When the pending choice was cleared, filterByDays becomes null, and Gson by
                    // default leaves null fields out of the JSON sent to search().
                    mParam.filterByDays = mTempInventoryTurnoverDay;
                    wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                }
            }
        });
        //品牌点击监听
        mBrandAdapter.setOnBrandClickListener(new BrandAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(int position, String data) {
            }
        });
        // Both the horizontal button and the title's right button flip the same flag, so either
        // one switches orientation.
        tv_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The system back key skips the default handling and calls back(), which finishes the
        // activity.
        back();
    }

    private void back() {
        finish();
    }

    /**
     * 设置横屏和竖屏显示
     *
     * @param isportrait
     */
    private void setPortrait(boolean isportrait) {
        //切换屏幕方向
        if (isportrait) {
            // true requests portrait and labels the button with the landscape entry; false
            // requests landscape and shows the portrait entry.
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The page is asked to redo its grid after every orientation request, including the first
        // one made from initData.
        rotate();
    }

    /**
     * 屏幕旋转需要调用
     */
    private void rotate() {
        // The page has to define resetgrid(); the value it returns is only logged.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value=" + value);
            }
        });
        //result为设置屏幕旋转后js方法中需要return的参数
    }

    /************************************************设置popupwindow*************************************/
    private void showPopupWindowMenuSort() {
        // The sort list is rebuilt on every tap; each entry's key is its array index as a string.
        List<Object> mSortList = new ArrayList<>();
        String[] mSort = this.getResources().getStringArray(R.array.sort_p_inventoryturnoverdays_detail);
        for (int i = 0; i < mSort.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = i + "";
            keyValueBean.value = mSort[i];
            mSortList.add(keyValueBean);
        }

        // The popup drops down under the menu row and is given the current key so the selected
        // entry can be marked.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(PInventoryTurnoverDaysDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(mSortList)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);
        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean keyValueBean) {
                // Picking the third entry gives key "2", which is kept for the next popup and sent
                // to the page as sortType "2".
                mKeySelectedMenuSort = keyValueBean.key;
                mParam.sortType = mKeySelectedMenuSort;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    private void showPopupWindowMenuProduct() {
        // The dropdown is half the screen height, for example 960 pixels on a 1920-pixel screen,
        // and gets the last group and child positions to mark them.
        mDropDownExpandMenu = new DropDownExpandMenu.Builder()
                .setContext(PInventoryTurnoverDaysDetailActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(PInventoryTurnoverDaysDetailActivity.this) / 2)
                .setDataList(mProductCategoryList)
                .setGroupPosition(mGroupPosition)
                .setChildPosition(mChildPosition)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder()
                .showAsDropDown(ll_root_menu);
        mDropDownExpandMenu.setOnPopGroupChildClickListener(new DropDownExpandMenu.OnPopGroupChildClickListener() {
            @Override
            public void OnPopGroupChildClick(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                // typeNo3 is set before getMenuData(2) so the brand list reloads for this
                // category; the search below runs at once, without waiting for that reload, and
                // keeps the current brand_id.
                typeNo3 = mProductCategoryList.get(groupPosition).children.get(childPosition).id;
                getMenuData(2);

                //加载数据
                mParam.product_id = mProductCategoryList.get(mGroupPosition).children.get(mChildPosition).id;
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }
        });
    }

    /**
     * type 1 requests categories with no parameters; type 2 requests brands with typeNo3. Any
     * other value leaves url null.
     */
    private void getMenuData(final int type) {
        String url = null;
        RequestParams requestParams = new RequestParams();
        if (type == 1) {
            url = Constants.MGTBOARD_SELECT_PINLEI;
        } else if (type == 2) {
            requestParams.put("typeNo3", typeNo3);                                       //品类id
            url = Constants.MGTBOARD_SELECT_PINPAI;
        }
        // onStart and onFinish show and close the loading dialog around each request, whether it
        // succeeds or fails.
        HttpUtils.post(url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("请稍等...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset before JSON parsing.
                String mResult = new String(responseBody);
                LogUtils.d(TAG, mResult);
                try {
                    JSONObject jsonObject = new JSONObject(mResult);
                    // The response carries success, info and result; when success is false, info
                    // is shown as a toast and no list changes.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson mGson = new Gson();

                        if (type == 1) {
                            //成功获取品类后，加载数据
                            if (result != null) {
                                Type temp = new TypeToken<ArrayList<ProductCategoryBean>>() {
                                }.getType();
                                // Parsed categories are appended without clearing the list first.
                                List<ProductCategoryBean> mList = mGson.fromJson(result, temp);
                                if (mList != null && mList.size() > 0) {
                                    for (ProductCategoryBean mBean : mList) {
                                        mProductCategoryList.add(mBean);
                                    }
                                }
                                LogUtils.d(TAG, "产品类别数据=" + mProductCategoryList.toString());

                                // Opening the menu here completes the first tap on menu two.
                                showPopupWindowMenuProduct();
                            }
                        } else if (type == 2) {
                            //成功获取品牌后，加载数据
                            mIndexBrandList.clear();
                            if (result != null) {
                                Type temp = new TypeToken<ArrayList<BrandBean>>() {
                                }.getType();
                                List<BrandBean> mList = mGson.fromJson(result, temp);
                                if (mList != null && mList.size() > 0) {
                                    for (BrandBean mBean : mList) {
                                        mIndexBrandList.add(mBean);
                                    }
                                }
                                // The adapter, the index bar and the suspension decoration are all
                                // refreshed from the reloaded list.
                                mBrandAdapter.setDatas(mIndexBrandList);
                                mBrandAdapter.notifyDataSetChanged();

                                mIndexBar.setSourceDatas(mIndexBrandList)//设置数据
                                        .invalidate();
                                mDecoration.setmDatas(mIndexBrandList);
                            }
                        }
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure the toast shows the error message followed by the HTTP status code,
                // for example a message then ":500".
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }
}
