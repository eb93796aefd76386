/*
 * Shows a net-sales SKU table rendered by a web page in a Tencent SDK WebView, and drives its
 * filters from native menus. A shared TableBean.Param holds the sort key, product category, brand
 * ids, paging, and the store and date read from ACache. Each filter change serializes the whole
 * object with Gson and passes it to the page's search() function. Categories are fetched the first
 * time the second menu is opened. Brands are fetched at start and after each category pick, and
 * they fill an indexed drawer on the right. The title-bar toggle switches the requested
 * orientation and then asks the page to rebuild its grid through resetgrid().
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
 * initUI inflates and binds the views, initData builds the state, and initListener wires the
 * handlers. The handlers use mBrandAdapter, which stays null until initData has run.
 */
public class PTransactionSKUDetailActivity extends BaseActivity{

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;

    @BindView(R.id.dl_sku_detail)
    DrawerLayout dl_sku_detail;//根布局
    @BindView(R.id.wv)
    WebView wv;

    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;

    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;

    //品牌选择
    @BindView(R.id.tv_brand_submit)
    TextView tv_brand_submit;
    @BindView(R.id.tv_brand_retry)
    TextView tv_brand_retry;
    @BindView(R.id.tv_brand_close)
    TextView tv_brand_close;


    @BindView(R.id.rv_brand)
    RecyclerView rv_brand;

    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.tv_horizontal)
    TextView tv_horizontal;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_divider_content)
    View view_divider_content;

    private BrandAdapter mBrandAdapter = null;
    /**
     * One list instance is shared by the adapter, the section decoration and the index bar. Brand
     * loads clear and refill it in place, so all three see the same data.
     */
    private List<BrandBean> mIndexBrandList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;
    /**
     * Key of the chosen sort entry. It equals that entry's index in the string array, so "0"
     * preselects the first entry.
     */
    private String mKeySelectedMenuSort = "0";//默认选择
    private PopupWindowMenu mPopupWindowSort = null;//menu排序的对象
    private DropDownExpandMenu mDropDownExpandMenu = null;//下拉两级菜单

    /**
     * Id of the chosen second-level category, sent with brand requests. It is null until a
     * category is picked, so the first brand load runs with no category chosen.
     */
    private String typeNo3;//产品类别ID
    /**
     * Filled on demand; while it is empty, opening the second menu triggers a fetch instead of
     * showing the popup.
     */
    List<ProductCategoryBean> mProductCategoryList = new ArrayList<>();
    private String mTitleName = "净销SKU详情";
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    private String[] mScreenOrientation = new String[]{"横屏","竖屏"};
    /**
     * Starts false, so the setPortrait call in initData requests landscape; each toggle flips it.
     */
    private Boolean mIsportrait = false;
    private String mUrl;
    private ACache mAcache;
    private String mDepartmentId;//经销商ID
    private String mDateTime;//查询日期
    /**
     * Group and child indexes of the last category pick, -1 before any pick. They are passed back
     * into the menu builder so a reopened menu gets the previous choice.
     */
    private int mGroupPosition = -1,mChildPosition = -1;
    private String mBrandIds;
    /**
     * Filter object sent to the page as JSON. Every field is a string; pageNo stays "1" and
     * pageSize stays "20" because nothing here changes them.
     */
    private TableBean.Param mParam = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_p_transaction_sku_detail);
        // ButterKnife looks views up in the inflated layout, so binding must come after
        // setContentView.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen is destroyed, an analytics event is reported carrying the inherited
        // userId and departmentName.
        HashMap map = new HashMap();
        map.put("userId", userId);
        map.put("departmentName",departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal",map);
    }
    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText(mTitleName);
        tv_right.setVisibility(View.VISIBLE);
        // This text is replaced right away by setPortrait below, which picks the label from
        // mIsportrait.
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null,null,null,null);
        tv_right.setPadding(0,0,30,0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        // Full height makes the whole bar height tappable while the width follows the text.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        setPortrait(mIsportrait);

        Bundle extras = getIntent().getExtras();
        // The "url" extra is the page to load; without it, mUrl stays null when it is passed to
        // loadUrl.
        if (extras!=null){
            if (extras.containsKey("url"))
                mUrl = extras.getString("url");
        }
        mDepartmentId = mAcache.getAsString("tempDepartmentId");
        mDateTime = mAcache.getAsString("tempTableDate");
        // Initial filter: no product or brand, sort key "0", first page of 20 rows, store and date
        // taken from the cache.
        mParam = new TableBean.Param();
        mParam.product_id="";
        mParam.brand_id="";
        mParam.sortType = "0";
        mParam.pageNo = "1";
        mParam.pageSize = "20";
        mParam.storeId=mDepartmentId;
        mParam.datetime=mDateTime;

        //品牌右边布局
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The decoration holds the same list object that brand loads refill; setmDatas is also
        // called after each load.
        mDecoration = new SuspensionDecoration(this, mIndexBrandList);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager);//设置RecyclerView的LayoutManager
        rv_brand.setLayoutManager(mLinearLayoutManager);
        mBrandAdapter = new BrandAdapter(this, mIndexBrandList);
        rv_brand.setAdapter(mBrandAdapter);
        rv_brand.addItemDecoration(mDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        rv_brand.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(R.color.col_eb)));

        // The page is configured and loaded before the first brand request; that request goes out
        // with typeNo3 still null.
        initWebViewSetting();
        getMenuData(2);//品牌
    }

    private void initWebViewSetting() {
        setSetting();
        // setSetting has already enabled JavaScript on the same settings object; this repeats it.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        // Colour 0 is fully transparent, so the layout behind the WebView shows through.
        wv.setBackgroundColor(0);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebViewClient = new MyWebViewClient(this);
        mWebChromeClient = new MyWebChromeClient(this);
        mJavaScriptExtension = new JavaScriptExtension(this);
        /**
         * 就可以使用Webview对JS调用的回调了。
         */
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);
        // Exposes JavaScriptExtension to page scripts under the name MobileFunction, so the page
        // can call back into the app.
        wv.addJavascriptInterface(mJavaScriptExtension,"MobileFunction");
        Log.i(TAG, "url = "+ mUrl);
        wv.loadUrl(mUrl);
    }
    private WebSettings setting;
    private MyWebViewClient mWebViewClient;
    private MyWebChromeClient mWebChromeClient;
    private JavaScriptExtension mJavaScriptExtension;

    /**
     * Configures zoom, wide viewport, DOM and database storage, geolocation, file and content
     * access, mixed content, image loading, form saving and cache mode on the shared WebSettings.
     */
    private void setSetting() {
        setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setBuiltInZoomControls(true);//开启内置缩放功能
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);// 设置为默认大小
        setting.setSupportZoom(true); //设置可以支持缩放
        //设置webview推荐使用的窗口
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);//应用可以有缓存
        // This path is used only for the first geolocation database setting; a later call with
        // getFilesDir() replaces it.
        String cacheDirPath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        //启用或禁用默认地理定位API的定位权限
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(cacheDirPath);
        setting.setDomStorageEnabled(true); // 许使用getLocalStorage
        // Pages loaded from file URLs may not read other file resources, and the universal-access
        // setting below is also off; plain file access stays enabled.
        setting.setAllowFileAccessFromFileURLs(false);//file协议页面不可访问其他file资源

        setting.setAllowFileAccess(true);//设置可以访问文件
        setting.setAllowContentAccess(true);//可以在WebView内容使用ContentProvider和schemes
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setDomStorageEnabled(true); // 允许使用localStorage
        setting.setGeolocationEnabled(true);//启用地理定位
        setting.setGeolocationDatabasePath(getFilesDir().getPath());//设置定位的数据库路径
        setting.setPluginState(WebSettings.PluginState.ON);// 支持插件
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //兼容模式，仅允许图片等被动混合内容；注意这个api是5.0调用的，4.4没有这个api，所以自己要判断Build.VERSION.SDK_INT
        }
        // Network loads and network images are both left unblocked, so the page can fetch data and
        // pictures.
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);//显示网络图像
        setting.setLoadsImagesAutomatically(true);//支持自动加载图片

        //缓存密码,下次自动填充
        setting.setSavePassword(true);
        setting.setSaveFormData(true);

        // 设置缓存模式
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只用网络

    }

    @Override
    protected void initListener() {
        // The left title button and the system back key both just finish the activity.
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
                // On first open, the fetch's success handler opens the popup, so one tap shows the
                // menu either directly or once the categories arrive.
                if (mProductCategoryList.isEmpty()){
                    getMenuData(1);//品类
                }else {
                    showPopupWindowMenuProduct();
                }
            }
        });

        ll_menu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The END-side drawer holds the brand list; this button toggles it.
                if(dl_sku_detail.isDrawerOpen(Gravity.END)){
                    dl_sku_detail.closeDrawer(Gravity.END);
                }else{
                    dl_sku_detail.openDrawer(Gravity.END);
                }
            }
        });
        // None of the drawer events are acted on.
        dl_sku_detail.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        tv_brand_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dl_sku_detail.isDrawerOpen(Gravity.END)){
                    dl_sku_detail.closeDrawer(Gravity.END);
                }
            }
        });
        tv_brand_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry works only while the drawer is open. It clears the adapter's selection,
                // empties brand_id and reruns the search, keeping the sort and category filters.
                if(dl_sku_detail.isDrawerOpen(Gravity.END)){
                    dl_sku_detail.closeDrawer(Gravity.END);
                    mBrandAdapter.retry();
                    mParam.brand_id="";
                    wv.evaluateJavascript("search("+new Gson().toJson(mParam)+")",null);
                }
            }
        });
        tv_brand_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dl_sku_detail.isDrawerOpen(Gravity.END)){
                    dl_sku_detail.closeDrawer(Gravity.END);
                    // The adapter builds the id string from its current selection; it is sent
                    // unchanged as brand_id.
                    mParam.brand_id=mBrandAdapter.getBrandIds();;
                    wv.evaluateJavascript("search("+new Gson().toJson(mParam)+")",null);
                }
            }
        });

        // Tapping a brand only changes selection inside the adapter; nothing reaches the page
        // until submit.
        mBrandAdapter.setOnBrandClickListener(new BrandAdapter.OnBrandClickListener() {
            @Override
            public void onBrandClick(int position, String brandIds) {
            }
        });
        // The bottom toggle and the title-bar toggle flip the same flag through the same path.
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
        back();
    }
    private void back() { finish(); }

    /**
     * The label names the orientation the next tap switches to. For example, true requests
     * portrait and shows "横屏", while false requests landscape and shows "竖屏".
     */
    private void setPortrait(boolean isPortrait) {//是否是竖屏
        if (isPortrait) {
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The page is asked to rebuild its grid right after the new orientation is requested.
        rotate();
    }
    private void rotate() {
        // The value returned by the page's resetgrid() is only logged.
        wv.evaluateJavascript("resetgrid()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG, "value="+value);
            }
        });
    }

    /**
     * The popup is rebuilt on every open from the string array, so its entries always match the
     * resource.
     */
    private void showPopupWindowMenuSort() {
        List<Object> list = new ArrayList<>();
        String[] mThisMonthMenu = getResources().getStringArray(R.array.sort_p_transactionsku_detail);
        for (int i = 0; i < mThisMonthMenu.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            // Each key is the entry's index as text; for example, three entries get the keys "0",
            // "1" and "2".
            keyValueBean.key = i+"";
            keyValueBean.value = mThisMonthMenu[i];
            list.add(keyValueBean);
        }
        // Drops down under the menu row; the builder receives this menu's label and arrow so the
        // popup can update them.
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)//设置宽
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置高
                .setDataList(list)//设置集合
                .setKeySelected(mKeySelectedMenuSort)//设置默认选中的key
                .setTvMenu(tv_menu_one)//设置tvmenu
                .setIvArrow(iv_menu_one)//设置箭头
                .builder()//构造出popupWindow
                .showAsDropDown(ll_root_menu);

        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean key) {
                //处理菜单事件
                mKeySelectedMenuSort = key.key;
                mParam.sortType = mKeySelectedMenuSort;
                wv.evaluateJavascript("search("+new Gson().toJson(mParam)+")",null);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    private void showPopupWindowMenuProduct() {
        mDropDownExpandMenu = new DropDownExpandMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)//设置宽
                .setHeight(ScreenUtil.getScreenHeight(this)/2)//设置高
                .setDataList(mProductCategoryList)//设置集合
                .setGroupPosition(mGroupPosition)
                .setChildPosition(mChildPosition)
                .setTvMenu(tv_menu_two)//设置tvmenu
                .setIvArrow(iv_menu_two)//设置箭头
                .builder()//构造出popupWindow
                .showAsDropDown(ll_root_menu);

        mDropDownExpandMenu.setOnPopGroupChildClickListener(new DropDownExpandMenu.OnPopGroupChildClickListener() {
            @Override
            public void OnPopGroupChildClick(int groupPosition, int childPosition) {
                //处理菜单二级联动事件
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                // typeNo3 must be set before getMenuData(2) because that request reads it; the
                // drawer is then refilled with the brands returned for this category.
                typeNo3 =  mProductCategoryList.get(groupPosition).children.get(childPosition).id;
                getMenuData(2);//品牌

                // Same child id as typeNo3. The search runs at once without waiting for the brand
                // reply, and brand_id keeps whatever was last submitted or cleared.
                mParam.product_id = mProductCategoryList.get(mGroupPosition).children.get(mChildPosition).id;
                String paramJson = new Gson().toJson(mParam);
                wv.evaluateJavascript("search("+paramJson+")", null);
            }
        });
    }

    /**
     * Type 1 loads categories and type 2 loads brands for typeNo3; any other type leaves url null.
     * Both types post through HttpUtils, and the results are applied on success.
     */
    private void getMenuData(int type) {
        RequestParams params = new RequestParams();
        String url= null;
        if (type == 1) {//品类
            url = Constants.MGTBOARD_SELECT_PINLEI;
        } else if (type == 2) {
            url = Constants.MGTBOARD_SELECT_PINPAI;
            params.put("typeNo3",typeNo3);
        }

        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // A loading dialog shows for each request and is closed in onFinish, which follows
                // both success and failure.
                showLoadingDialog("请稍等...");
            }
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset before it is parsed as
                // JSON.
                String str = new String(responseBody);
                LogUtils.d(TAG,str);

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // The reply is an envelope with a success flag, an info message and a result
                    // holding a JSON array string. If the flag is false, the info message is shown
                    // as a toast.
                    boolean flag = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (flag) {
                        Gson gson = new Gson();

                        if (type == 1) {//品类
                            if (result != null) {
                                List<ProductCategoryBean> categoryList = gson.fromJson(result, new TypeToken<ArrayList<ProductCategoryBean>>() {
                                }.getType());
                                // Categories are appended rather than replaced. Because the fetch
                                // only happens while the list is empty, this fills it once; an
                                // empty reply leaves it empty, so the next tap fetches again.
                                if (categoryList != null && categoryList.size()>0) {
                                    for (ProductCategoryBean category : categoryList ) {
                                        mProductCategoryList.add(category);
                                    }
                                }
                                LogUtils.d(TAG, "产品类别数据="+mProductCategoryList.toString());
                                // Opening the popup here completes the tap that started the fetch.
                                showPopupWindowMenuProduct();
                            }
                        }else if (type == 2) {//品牌
                            // Cleared before parsing, so an empty result leaves the drawer with no
                            // brands instead of the previous category's brands.
                            mIndexBrandList.clear();
                            if (result != null) {
                                List<BrandBean> brandList = gson.fromJson(result, new TypeToken<ArrayList<BrandBean>>() {
                                }.getType());
                                if (brandList != null && brandList.size()>0) {
                                    for (BrandBean brand : brandList ) {
                                        mIndexBrandList.add(brand);
                                    }
                                }
                                // The adapter, index bar and decoration are all pointed at the
                                // same refilled list so their positions match.
                                mBrandAdapter.setDatas(mIndexBrandList);
                                mBrandAdapter.notifyDataSetChanged();
                                //初始化数据mIndexBar
                                mIndexBar.setSourceDatas(mIndexBrandList)//设置数据
                                        .invalidate();
                                mDecoration.setmDatas(mIndexBrandList);
                            }
                        }
                    }else{
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the loading dialog is still closed by
                    // onFinish.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Shows the error message together with the HTTP status code.
                showToast(error.getMessage()+":"+statusCode);
            }
        });
    }
}
