/*
 * Shows a web page in a WebView from the Tencent X5 SDK, with two native filter menus above it: a
 * project-status dropdown and a two-level region/area picker. Both menus write into one shared
 * TableBean.Param, then push it into the page by running the page's JavaScript search(...) with
 * the param as JSON. Area lists come from HTTP posts in getArea. The first level loads the first
 * time the area menu is opened, and the second level loads whenever a region is picked. The
 * title's right button toggles screen orientation and asks the page to re-lay out its grid through
 * resetgrid().
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.MyWebChromeClient;
import com.telsario.filedwork.ui.webview.MyWebViewClient;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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
 * Implements CommonPopupWindow.ViewInterface so that getChildView can wire up the area popup's
 * content once showAreaPop builds it with this activity as the view listener.
 */
public class DepartmentProjectActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    public static final String TAG = "DepartmentProjectActivity";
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
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;

    /**
     * Key of the chosen status entry: the entry's index in R.array.my_project_status, as a string.
     * It is copied into mParam.status.
     */
    private String mKeySelectedMenuSort = "0";
    private PopupWindowMenu mPopupWindowSort = null;
    /**
     * Level-one and level-two area lists. They are replaced wholesale by parsed responses rather
     * than mutated, so each new list is handed to its adapter again.
     */
    private List<Object> mThreeAreaList1 = new ArrayList<>();
    private List<Object> mThreeAreaList2 = new ArrayList<>();
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    /**
     * Holds an area id despite its name; "-1" means no particular region. Both getChildView and
     * the stale-response check in getArea compare against it.
     */
    private String mRegionNameSelected = "-1";
    /**
     * Null while the region is "-1", and "-1" when a region is picked but no sub-area is.
     */
    private String mAreaNameSelected = null;

    @BindView(R.id.root_title)
    AppBarLayout root_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_divider_content)
    View view_divider_content;

    @BindView(R.id.wv)
    WebView wv;

    private ACache mAcache;

    private String mTitileName = "门店项目";
    private String [] mScreenOrientation={"横屏","竖屏"};
    /**
     * Starts false, so the activity first requests landscape.
     */
    private Boolean mIsportrait=false;

    private String mUrl;
    /**
     * Shared query state serialized by Gson into every search(...) call, so one menu's change
     * keeps the other menu's filter.
     */
    private TableBean.Param mParam = null;
    private MyWebChromeClient mWebChromeClient;
    private MyWebViewClient mWebViewClient;
    private JavaScriptExtension mJavaScriptExtension;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_department_project);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Reports an analytics event through MobclickAgent carrying userId and departmentName from
        // the base class.
        super.onDestroy();
        HashMap<String, Object> keyMapTypes = new HashMap<String, Object>();
        keyMapTypes.put("userId", userId);
        keyMapTypes.put("departmentName", departmentName);
        MobclickAgent.onEventObject(this, "custProductSalesmanDetailTotal", keyMapTypes);
    }

    @Override
    protected void initData() {
        // Depends on the views bound in initUI, because the title widgets are used right away.
        mAcache= ACache.get(this);
        mAcache.put("tempTableType", "34");
        tv_title.setText(mTitileName);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(mScreenOrientation[0]);
        tv_right.setCompoundDrawables(null,null,null,null);
        tv_right.setPadding(0,0,30,0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        // Stretches the right button to the bar's full height while keeping its text width.
        ViewGroup.LayoutParams layoutParams= tv_right.getLayoutParams();
        layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        // Overwrites the label set above; with mIsportrait false it requests landscape and shows
        // mScreenOrientation[1].
        setPortrait(mIsportrait);

        Bundle bundle= getIntent().getExtras();
        // Without a "url" extra, mUrl stays null.
        if(bundle!=null){
            if(bundle.containsKey("url")){
                mUrl= bundle.getString("url");
            }
        }

        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);

        // Defaults match the menus' initial state: status "0" as in mKeySelectedMenuSort, and
        // regionId "-1" as in mRegionNameSelected. Paging starts at page 1 with 20 rows.
        mParam = new TableBean.Param();
        mParam.employeeId = mAcache.getAsString("userId");
        mParam.status = "0";
        mParam.regionId = "-1";
        mParam.areaId = "";
        mParam.pageNum = "1";
        mParam.pageSize = "20";

        // Runs last because it loads mUrl, which is read from the extras above.
        initWebViewSetting();
    }

    private WebSettings setting;

    /**
     * Settings, clients and the JavaScript bridge are all attached before loadUrl, so they apply
     * from the first page load.
     */
    private void initWebViewSetting() {
        setSetting();
        WebSettings webSettings= wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv.requestFocusFromTouch();
        wv.setBackgroundColor(0);//设置透明
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //设置WebViewClient
        mWebViewClient= new MyWebViewClient(this);
        // 设置WebChromeClient
        mWebChromeClient =new MyWebChromeClient(this);
        //JavaScriptExtension
        mJavaScriptExtension=new JavaScriptExtension(this);
        //设置进去
        wv.setWebViewClient(mWebViewClient);
        wv.setWebChromeClient(mWebChromeClient);

        // Scripts in the page reach the JavaScriptExtension object under the global name
        // MobileFunction.
        wv.addJavascriptInterface(mJavaScriptExtension, "MobileFunction");
        LogUtils.e(TAG,"url = "+mUrl);
        wv.loadUrl(mUrl);
    }

    /**
     * Caches the settings object in the setting field. Some options are set twice, and the later
     * call is the one in effect.
     */
    private void setSetting() {
        setting = wv.getSettings();
        //设置JavaScript
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        setting.setBuiltInZoomControls(true);
        setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        //设置渲染优先级
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(true);
        // App-private "database" directory used as the first geolocation path; the getFilesDir
        // path set further down replaces it.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dir);
        setting.setDomStorageEnabled(true);
        // File access itself stays on, but pages loaded from file URLs cannot read other file URLs
        // or reach other origins.
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowFileAccess(true);
        setting.setAllowContentAccess(true);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setPluginState(WebSettings.PluginState.ON);

        //混合内容使用兼容模式（https页面仅加载http图片等被动资源）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBlockNetworkLoads(false);
        setting.setBlockNetworkImage(false);

        setting.setLoadsImagesAutomatically(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//无缓存不能离线浏览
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
                showPopupWindowMenuStatus();
            }
        });

        ll_menu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the area menu as open with a rotated blue arrow; setOpenPopupWindow
                // restores it when the popup is dismissed.
                iv_menu_two.setRotation(180);
                tv_menu_two.setTextColor(getResources().getColor(R.color.col_app));
                iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_blue));
                // Level one is fetched only while its list is empty. The request is asynchronous,
                // so the popup can open empty and fill in once onSuccess sets the same adapter's
                // data.
                if (mThreeAreaList1.isEmpty()) {
                    getArea(1);// 大区
                }
                showAreaPop(ll_root_menu, CommonUtils.getScreenHeight() / 2);
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsportrait=!mIsportrait;
                setPortrait(mIsportrait);

            }
        });
    }

    /**
     * Builds the status choices from the string array; for example, the third entry gets key "2".
     * A new PopupWindowMenu is created on each click, with the current key preselected.
     */
    private void showPopupWindowMenuStatus() {
        List<Object> dataList = new ArrayList<>();
        String[] data = this.getResources().getStringArray(R.array.my_project_status);
        for (int i = 0; i < data.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = "" + i;
            bean.value = data[i];
            dataList.add(bean);
        }
        mPopupWindowSort = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtil.getScreenHeight(this) / 2)
                .setDataList(dataList)
                .setKeySelected(mKeySelectedMenuSort)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder()
                .showAsDropDown(ll_root_menu);

        mPopupWindowSort.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                // Only status changes here; the region and area already in mParam are sent along
                // unchanged.
                mKeySelectedMenuSort = bean.key;
                mParam.status = mKeySelectedMenuSort;
                // The null callback means the page's return value is ignored.
                wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
            }

            @Override
            public void onShadowClick() {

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
     * 设置横竖屏显示
     */
    private void setPortrait(boolean isportrait) {
        if(isportrait){
            tv_right.setText(mScreenOrientation[0]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            tv_right.setText(mScreenOrientation[1]);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Runs right after the orientation request so the page rebuilds its grid; the value the
        // page returns is only logged.
        rotate();
    }

    /**
     * 旋转界面
     */
    private void rotate(){
        wv.evaluateJavascript("resetgrid()", new com.tencent.smtt.sdk.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d(TAG,"value="+value);
            }
        });
    }


    /**
     * Acts only for status 0 and a closed popup, resetting the area menu's arrow and text to gray;
     * any other combination does nothing.
     */
    private void setOpenPopupWindow(int status, boolean isOpen) {
        if (status == 0 && !isOpen) {
            iv_menu_two.setRotation(0);
            tv_menu_two.setTextColor(getResources().getColor(R.color.col_666));
            iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_gray));
        }
    }

    private CommonPopupWindow popupWindow;

    /**
     * Returns early while a popup is showing, so repeated taps do not stack windows. Passing this
     * activity as the view listener routes the inflated R.layout.pop_area into getChildView.
     */
    public void showAreaPop(View view, int heightPop) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, heightPop)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal by cancel, submit or an outside touch all reset the menu look.
                setOpenPopupWindow(0, false);
            }
        });
    }

    /**
     * Pending label for the area menu: the picked region's name, or the sub-area's name. It is
     * written to tv_menu_two only on submit.
     */
    private String mTempBigArea;
    private String mTempAreaMenu;

    /**
     * Clicks in the lists change the selection fields at once, but mParam and the menu label
     * change only on submit. Cancel just dismisses, and the fields keep what was clicked.
     */
    @Override
    public void getChildView(final View view, final int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_area:
                final ListView lvPopArea1 = (ListView) view.findViewById(R.id.lv_pop_area1);
                final ListView lv_pop_area2 = (ListView) view.findViewById(R.id.lv_pop_area2);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_pop_area_cancel);
                TextView tvSubmit = (TextView) view.findViewById(R.id.tv_pop_area_submit);

                mThreeAreaAdapter1.setKey(mRegionNameSelected);
                mThreeAreaAdapter1.setData(mThreeAreaList1);
                lvPopArea1.setAdapter(mThreeAreaAdapter1);

                // The second list is attached only if sub-areas were already loaded for the
                // current region.
                if (!mThreeAreaList2.isEmpty()) {
                    mThreeAreaAdapter2.setKey(mAreaNameSelected);
                    mThreeAreaAdapter2.setData(mThreeAreaList2);
                    lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                }

                // Any real region gives the second list the col_fa background, since both inner
                // branches use that colour. With no region selected it stays white.
                if (!TextUtils.isEmpty(mRegionNameSelected) && !"-1".equalsIgnoreCase(mRegionNameSelected)) {
                    if (!TextUtils.isEmpty(mAreaNameSelected) && !"-1".equalsIgnoreCase(mAreaNameSelected)) {
                        lv_pop_area2.setBackgroundColor(getResources().getColor(
                                R.color.col_fa));
                    } else {
                        lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    }
                } else {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                }

                lvPopArea1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes mThreeAreaList1 directly because adapter 1 was
                        // given that same list.
                        AreaBean bean = (AreaBean) mThreeAreaList1.get(position);
                        LogUtils.d(TAG, "临时选中的大区ID= " + bean.areaId);
                        // Tapping the region already selected returns early, keeping its loaded
                        // sub-areas.
                        if (mRegionNameSelected.equalsIgnoreCase(bean.areaId)) {
                            return;
                        }
                        mRegionNameSelected = bean.areaId;
                        mTempAreaMenu = bean.areaName;
                        mTempBigArea = bean.areaName;

                        mThreeAreaAdapter2.removeAllData();
                        mThreeAreaAdapter1.setKey(mRegionNameSelected);

                        // Region "-1" has no sub-areas, so the area is cleared to null. Any other
                        // region resets the area to "-1" and requests its level-two list.
                        if ("-1".equalsIgnoreCase(bean.areaId)) {
                            mAreaNameSelected = null;
                            lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                        } else {
                            mAreaNameSelected = "-1";
                            // Adapter 2 gets an empty list now; getArea's response replaces it and
                            // calls setData again, so the list fills in when the request returns.
                            mThreeAreaList2 = new ArrayList<>();
                            getArea(2);
                            mThreeAreaAdapter2.setKey(mAreaNameSelected);
                            mThreeAreaAdapter2.setData(mThreeAreaList2);
                            lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                            lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        }
                    }
                });

                lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AreaBean bean = (AreaBean) mThreeAreaList2.get(position);
                        LogUtils.d(TAG, "临时选中区域ID= " + bean.areaId);
                        mAreaNameSelected = bean.areaId;
                        mThreeAreaAdapter2.setKey(mAreaNameSelected);
                        if (!"-1".equalsIgnoreCase(bean.areaId)) {
                            mTempAreaMenu = bean.areaName;
                        } else {
                            // Picking the "-1" sub-area makes the label fall back to the region's
                            // name.
                            mTempAreaMenu = mTempBigArea;
                        }
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d(TAG, "大区=" + mRegionNameSelected + "\n 小区=" + mAreaNameSelected);
                        tv_menu_two.setText(mTempAreaMenu);
                        // Both ids go into the query as they are. For example, a region picked
                        // with no sub-area gives areaId "-1", and the "-1" region gives areaId
                        // null.
                        mParam.regionId = mRegionNameSelected;
                        mParam.areaId = mAreaNameSelected;
                        wv.evaluateJavascript("search(" + new Gson().toJson(mParam) + ")", null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
                break;
        }
    }


    /**
     * Level 1 posts for the big areas, and level 2 posts for the areas under mRegionNameSelected,
     * sent as parentId.
     */
    private void getArea(int levels) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("type", "1");
        String url = null;
        switch (levels) {
            case 1:
                url = Constants.AREA_QUERY_BIGAREA;
                break;
            case 2:
                url = Constants.AREA_QUERY_AREA;
                params.put("parentId", mRegionNameSelected);
                break;
        }
        final int level = levels;
        // Snapshot of the region at request time. If the user picks region B while region A's
        // request is in flight, A's response is dropped and B's own request fills the list.
        final String requestRegion = mRegionNameSelected;
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Expects an envelope with success, info and a result holding a JSON array
                    // string of areas.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // An empty result leaves the current lists untouched.
                        if (!TextUtils.isEmpty(data) && data != null) {
                            switch (level) {
                                case 1:
                                    mThreeAreaList1 = gson.fromJson(data, new TypeToken<ArrayList<AreaBean>>() {
                                    }.getType());
                                    LogUtils.d(TAG, "----List数据源---");
                                    LogUtils.d(TAG, mThreeAreaList1.toString());
                                    // Updating adapter 1 in place lets an already open popup show
                                    // the loaded regions.
                                    mThreeAreaAdapter1.setKey(mRegionNameSelected);
                                    mThreeAreaAdapter1.setData(mThreeAreaList1);
                                    break;
                                case 2:
                                    if (!requestRegion.equalsIgnoreCase(mRegionNameSelected)) {
                                        break;
                                    }
                                    mThreeAreaList2 = gson.fromJson(data, new TypeToken<ArrayList<AreaBean>>() {
                                    }.getType());
                                    // The selected key is not reset here; it was set when the
                                    // request was issued.
                                    mThreeAreaAdapter2.setData(mThreeAreaList2);
                                    break;
                            }
                        }

                    } else {
                        // When success is false, the server's info text is shown to the user.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }
}
