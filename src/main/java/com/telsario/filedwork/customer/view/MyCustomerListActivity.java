/*
 * Shows a paged, filterable list of customers and, depending on the int extra under PAGE_TYPE,
 * either opens a screen for the tapped customer or hands the chosen customer back to whoever
 * started it. initData builds one MyCustomerRequest with default filters, fills the drawer's tag
 * groups and waits for a location before the first getData; getData asks the presenter for a page,
 * which answers through queryCstListByConditionSuc or showMsg. Filter state lives in two places:
 * committed values in mMyCustomerRequest, and pending drawer values in the mTemp* fields and the
 * *Select id lists. Opening or closing the drawer copies committed into pending, and submit copies
 * pending into the request and reloads from page one. The sort and category dropdowns skip the
 * pending stage and write straight into the request before reloading.
 */
package com.telsario.filedwork.customer.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AuditStatusBean;
import com.telsario.filedwork.bean.CertifyStatusBean;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.CustomerBusinessAreaBean;
import com.telsario.filedwork.bean.CustomerStatusEnum;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.LabelAuthenticationStatusBean;
import com.telsario.filedwork.bean.request.MyCustomerRequest;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LocationUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.customer.adapter.MyCustomerListAdapter;
import com.telsario.filedwork.customer.contract.IMyCustomerListContract;
import com.telsario.filedwork.customer.presenter.MyCustomerListPresenter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.map.LocationChangeListener;
import com.telsario.filedwork.map.LocationService;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.galnovex.flutterspark.FlutterSpark;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的客户列表页面
 */
public class MyCustomerListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, IMyCustomerListContract.IView {
    /**
     * Extra key for an int that is compared against MyCustomerListEnum types; it picks the title,
     * the sort string array, the presenter query used by getData and what a tap on a customer
     * does.
     */
    public static final String PAGE_TYPE = "pageType";
    /**
     * Extra key for a string kept in mSearchType and passed unchanged as the search-type argument
     * of both presenter queries.
     */
    public static final String TYPE = "type";

    //返回
    @BindView(R.id.tv_left)
    TextView tv_left;
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    // 搜索
    @BindView(R.id.tv_right)
    TextView tv_right;

    //地图
    @BindView(R.id.tv_right2)
    TextView tv_right2;

    //添加
    @BindView(R.id.tv_right3)
    TextView tv_right3;
    // 刷新布局
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //菜单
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
    @BindView(R.id.ll_menu_four)
    LinearLayout ll_menu_four;
    @BindView(R.id.tv_menu_four)
    TextView tv_menu_four;

    /**
     * Drawer opened at Gravity.END that holds the filter tag groups plus the cancel and submit
     * buttons; its listener keeps the pending filter values in step with the request.
     */
    @BindView(R.id.dl_cust_list)
    DrawerLayout dl_cust_list;
    @BindView(R.id.tag_certifystatus)
    TagFlowLayout tag_certifystatus;
    @BindView(R.id.tag_label)
    TagFlowLayout tag_label;
    @BindView(R.id.tag_auditstatus)
    TagFlowLayout tag_auditstatus;
    @BindView(R.id.tv_custlist_cancel)
    TextView tv_custlist_cancel;
    @BindView(R.id.tv_custlist_submit)
    TextView tv_custlist_submit;
    @BindView(R.id.tfy_business_area)
    TagFlowLayout tfy_business_area;
    //列表数据
    private ArrayList<Object> custList = new ArrayList<>();

    private MyCustomerListAdapter mCustomerAdapter = null;
    /**
     * Customer-grade tag adapter, created once in setCustomerGradeData, which only runs for
     * HOME_CUSTOMER_LIST; on other page types it stays null, which is why the drawer toggle checks
     * it before notifying.
     */
    private TagAdapter<KeyValueBean> mAdapter;
    //筛选弹出框
    private CommonPopupWindow popupWindow;
    List<KeyValueBean> mCustomerGradeList = new ArrayList<>();
    List<CertifyStatusBean> mCertifyStatusBeanList = new ArrayList<>();
    List<LabelAuthenticationStatusBean> mLabelStatusBeanList = new ArrayList<>();
    /**
     * Id lists read by each tag adapter's getView to decide which tags are drawn highlighted; the
     * click handlers and setMaxSelectCount(1) keep the certify, label and audit lists to at most
     * one id.
     */
    ArrayList<String> mCertifyStatusSelect = new ArrayList();
    ArrayList<String> mLabelStatusSelect = new ArrayList();
    List<AuditStatusBean> mAuditStatusBeanList = new ArrayList<>();
    ArrayList<String> mAuditStatusSelect = new ArrayList();
    List<CustomerBusinessAreaBean> mCustomerBusinessAreaBeanList = new ArrayList<>();
    /**
     * Business-area ids highlighted in the drawer; unlike the other groups it can hold several,
     * and getBusinessAreaData rebuilds it from the server's isBelong flags each time the drawer
     * opens.
     */
    ArrayList<String> mBusinessAreaSelect = new ArrayList();

    //弹出菜单
    private String mOnekeySelected = "0";   //排序
    /**
     * "-1" matches both the initial request category and the key of the entry that getCategoryData
     * puts first in mTwoKVList, so that entry is marked selected the first time the menu opens.
     */
    private String mTwokeySelected = "-1";  //客户类别

    /**
     * Sort entries come from a string array in getSortData, with keys set to their index as
     * strings; category entries stay empty until the first tap on menu two triggers
     * getCategoryData.
     */
    private List<Object> mOneKVList = new ArrayList<>();
    private List<Object> mTwoKVList = new ArrayList<>();
    private KeyValueAdapter mOneKeyValueAdapter = null;
    private KeyValueAdapter mTwoKeyValueAdapter = null;

    private MyCustomerListPresenter mPresenter;
    private MyCustomerRequest mMyCustomerRequest;
    LoadingLayout ll_loading;
    private String userId;
    /**
     * Page size is fixed at 20; pageNo is reset to 1 by a refresh and incremented by load-more in
     * getData.
     */
    private int pageSize = 20;
    private int pageNo = 1;
    private String sort = "0";
    private ACache mAcache;
    private String url;
    /**
     * Pending certify value, copied into the request on submit; null means the certify filter is
     * not set.
     */
    private String mTempCertifyStatus = null;
    /**
     * Pending label value; closing the drawer resets it to "" when the request holds no recognised
     * value, while deselecting a tag sets it to null, and either one is copied into the request on
     * submit.
     */
    private String mLabelCertifyStatus = "";
    /**
     * Pending audit value; initData presets it to "2" along with the request and the highlight
     * list.
     */
    private String mTempStatus = null;
    /**
     * Pending business-area filter as comma-joined ids, built by the area tag click handler and
     * reset to the request's value when the drawer closes.
     */
    private String mTempSelectedbusinessAreaId;
    /**
     * Pending customer-grade keys; the menu-four toggle fills it from the request's cstLevel on
     * open, onDrawerClosed clears it, and submit copies it into cstLevel.
     */
    public List<String> mTempCustomerLevels = new ArrayList<>();

    /**
     * 菜单类型 1 排序 2 客户类别
     */
    private int mMenuType = 1;

    /**
     * Search type read from the TYPE extra; it stays null when the extra is absent.
     */
    private String mSearchType;
    private int pageType;
    RecyclerView rv;
    LinearLayout mCustomerLevelLl;
    TagFlowLayout mTagCustomerGrade;
    View mCustomerLevelDivider;

    /**
     * Id returned by the warehouse selector; it is passed back in to that selector on the next
     * open and becomes the request's departmentId.
     */
    private String mSelectedWarehouseId;
    private String mSelectedWarehouseName;

    /**
     * Fallback coordinates used by getData only when LocationUtil has no callback; they are set
     * from the callback in initData or from the one-shot location listener.
     */
    private double mLongitude;
    private double mLatitude;
    private LocationChangeListener mLocationChangeListener;
    /**
     * Set by startLocation, so onDestroy stops the service and removes the listener only when a
     * listener was actually registered.
     */
    private boolean mInitLocation = false;

    @Override
    protected void initUI() {
        // Views without @BindView are looked up by hand here; the annotated fields are filled only
        // by ButterKnife.bind below, which needs the content view set first.
        setContentView(R.layout.ac_customer_list);
        rv = findViewById(R.id.rv_cust);
        ll_loading = findViewById(R.id.ll_loading);
        mCustomerLevelLl = findViewById(R.id.ll_customer_level);
        mCustomerLevelDivider = findViewById(R.id.customer_level_divider);
        mTagCustomerGrade = findViewById(R.id.tag_customer_grade);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its view and reports back through
        // queryCstListByConditionSuc and showMsg.
        mPresenter = new MyCustomerListPresenter(TAG, this);
        mAcache = ACache.get(this);
        // userId is sent as employeeId by getBusinessAreaData; url is the address opened in the
        // web view for the NAME3 page type.
        userId = mAcache.getAsString("userId");
        url = mAcache.getAsString("advancedAnalys");

        tv_title.setText("客户列表");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        Drawable drawableJia = getResources().getDrawable(R.mipmap.icon_add_right);
        drawableJia.setBounds(0, 0, drawableJia.getMinimumWidth(), drawableJia.getMinimumHeight());
        tv_right3.setVisibility(View.VISIBLE);
        tv_right3.setCompoundDrawables(drawableJia, null, null, null);
        // The request must exist before the extras are read, because the HOME_SALE_BILLING branch
        // writes its flag.
        mMyCustomerRequest = new MyCustomerRequest();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(PAGE_TYPE)) {
                pageType = extras.getInt(PAGE_TYPE);
                if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
                    tv_title.setText("我的客户");
                } else if (pageType == MyCustomerListEnum.HOME_SALE_BILLING.getType()) {
                    // finish() does not return from initData, so the setup below still runs for
                    // this finishing activity, and flag is set to "1" further down.
                    mMyCustomerRequest.flag = "2";
                    tv_title.setText("客户选择");
                    SearchSaleOrderHistoricalRecordsActivity.actionStart(mContext, 2);
                    finish();

                } else if (pageType == 3) {
                    tv_title.setText("客户选择");
                } else if (pageType == MyCustomerListEnum.FILL_TRAINING.getType()) {
                    tv_title.setText("客户选择");
                }
            }
            if (extras.containsKey(TYPE)) {
                mSearchType = extras.getString(TYPE, "");
            }
            // tv_right2 is made visible and given the map icon only when the boolean "map" extra
            // is true.
            if (extras.containsKey("map") && extras.getBoolean("map")) {
                Drawable map = getResources().getDrawable(R.mipmap.ic_map);
                map.setBounds(0, 0, map.getMinimumWidth(), map.getMinimumHeight());
                tv_right2.setVisibility(View.VISIBLE);
                tv_right2.setCompoundDrawables(map, null, null, null);
            }
        }

        // The grade filter views are shown and filled only on the home customer list page; other
        // page types never create mAdapter.
        if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
            initCustomerGradeFilter();
        }

        // Certify options get ids "0" and "1", the only values the drawer handlers accept from
        // request.certifyStatus when restoring the highlight.
        for (int i = 0; i < 2; i++) {
            CertifyStatusBean certifyStatusBean = new CertifyStatusBean();
            certifyStatusBean.id = i + "";
            if (i == 0) {
                certifyStatusBean.name = "已实名";

            } else if (i == 1) {
                certifyStatusBean.name = "未实名";
            }
            mCertifyStatusBeanList.add(certifyStatusBean);
        }
        // A maximum of one plus the click handler, which clears before adding, keeps certify
        // status single-choice.
        tag_certifystatus.setMaxSelectCount(1);
        setCertifyStatusValue(mCertifyStatusBeanList);

        // Label ids are i + 1, so "1" and "2", which are the values the drawer handlers recognise
        // in labelAuthentication.
        for (int i = 0; i < 2; i++) {
            LabelAuthenticationStatusBean labelAuthenticationStatusBean = new LabelAuthenticationStatusBean();
            labelAuthenticationStatusBean.id = (i + 1) + "";
            if (i == 0) {
                labelAuthenticationStatusBean.name = "标签已认证";
            } else if (i == 1) {
                labelAuthenticationStatusBean.name = "标签未认证";
            }
            mLabelStatusBeanList.add(labelAuthenticationStatusBean);
        }
        tag_label.setMaxSelectCount(1);
        setLabelStatusValue(mLabelStatusBeanList);

        // Audit options get ids "1" to "3", which are compared against request.status when the
        // drawer redraws.
        for (int i = 1; i < 4; i++) {
            AuditStatusBean auditStatusBean = new AuditStatusBean();
            auditStatusBean.id = i + "";
            if (i == 1) {
                auditStatusBean.name = "未审核";

            } else if (i == 2) {
                auditStatusBean.name = "审核通过";
            } else if (i == 3) {
                auditStatusBean.name = "审核不通过";
            }
            mAuditStatusBeanList.add(auditStatusBean);
        }
        tag_auditstatus.setMaxSelectCount(1);
        // The audit default "2" is written to the highlight list, the pending value and the
        // request together, so the first query, the drawer's highlight and a submit with no
        // changes all agree.
        mAuditStatusSelect.add("2");
        mTempStatus = "2";
        mMyCustomerRequest.status = "2";
        setAuditStatusValue(mAuditStatusBeanList);
        // A very large maximum makes the business-area group effectively multi-select, unlike the
        // single-choice groups above.
        tfy_business_area.setMaxSelectCount(100000);

        // Set after the page-type branch, so this value replaces the flag that the
        // HOME_SALE_BILLING branch wrote.
        mMyCustomerRequest.flag = "1";
        // 排序
        mMyCustomerRequest.sort = "0";
        // 类别
        mMyCustomerRequest.category = "-1";

        // The adapter and layout manager must be attached before any getData call, since a refresh
        // calls clearAllDatas on this adapter.
        mCustomerAdapter = new MyCustomerListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mCustomerAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));
        mOneKeyValueAdapter = new KeyValueAdapter(this);
        mTwoKeyValueAdapter = new KeyValueAdapter(this);

        // getSortData picks its string array from pageType, so it has to run after the extras have
        // been read.
        getSortData();
        // If LocationUtil already has a callback with a non-empty address, the first page loads at
        // once; otherwise a single location fix is requested and its listener loads the page. With
        // a callback but an empty address, its coordinates are still kept as fallbacks.
        LocationUtil.LocationCallBack callBack = LocationUtil.getInstance().getCallBack();

        if (callBack != null) {
            mLongitude = callBack.getLongitude();
            mLatitude = callBack.getLatitude();
            if (!TextUtils.isEmpty(callBack.getAddressDetail())) {
                // 获取数据
                getData(true);
            } else {
                showToast("正在定位中，请稍后~");
                initLocation();
            }
        } else {
            showToast("正在定位中，请稍后~");
            initLocation();
        }
    }

    /**
     * Makes the grade row, divider and tag group visible and fills the group with three fixed
     * levels.
     */
    private void initCustomerGradeFilter() {
        mCustomerLevelLl.setVisibility(View.VISIBLE);
        mCustomerLevelDivider.setVisibility(View.VISIBLE);
        mTagCustomerGrade.setVisibility(View.VISIBLE);
        KeyValueBean customerLevelBean1 = new KeyValueBean();
        KeyValueBean customerLevelBean2 = new KeyValueBean();
        KeyValueBean customerLevelBean3 = new KeyValueBean();
        // The keys are what goes into mTempCustomerLevels and then into request.cstLevel; the
        // values are only display text.
        customerLevelBean1.key = "HEAD";
        customerLevelBean1.value = "头部";
        customerLevelBean2.key = "WAIST";
        customerLevelBean2.value = "腰部";
        customerLevelBean3.key = "LEG";
        customerLevelBean3.value = "腿部";
        mCustomerGradeList.add(customerLevelBean1);
        mCustomerGradeList.add(customerLevelBean2);
        mCustomerGradeList.add(customerLevelBean3);
        setCustomerGradeData(mCustomerGradeList);
    }

    /**
     * The listener is created before asking for permission so startLocation always registers a
     * non-null listener; each fix updates the fallback coordinates and reloads page one.
     */
    private void initLocation() {
        mLocationChangeListener = location -> {
            mLongitude = location.getLongitude();
            mLatitude = location.getLatitude();
            getData(true);
        };
        // Below Android M no runtime permission request is needed; from M on, location starts only
        // after Acp reports the fine and coarse permissions granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Stopping first resets any running request before the single-shot request is started.
            stopLocation();
            startLocation();
        } else {
            Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .build(), new AcpListener() {
                @Override
                public void onGranted() {
                    stopLocation();
                    startLocation();
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });
        }
    }

    private void startLocation() {
        // Set before the listener is registered so onDestroy knows it has a listener to remove.
        mInitLocation = true;
        LocationService.Companion.instance(this).startOnceLocation();
        LocationService.Companion.instance(this).addLocationListener(mLocationChangeListener);
    }

    private void stopLocation() {
        LocationService.Companion.instance(this).stopLocation();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs only when startLocation was reached, that is, on a granted permission or
        // below Android M.
        if (mInitLocation) {
            LocationService.Companion.instance(this).stopLocation();
            LocationService.Companion.instance(this).removeLocationChangeListener(mLocationChangeListener);
        }
        super.onDestroy();
    }

    /**
     * The only two event codes this activity receives; isRegisterEventBus returning true enables
     * delivery.
     */
    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{
                EventCode.CLOSE_CUSTOMER_LIST,
                EventCode.CUSTOMER_SEL_SUC
        };
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case CLOSE_CUSTOMER_LIST:
                finish();
                break;
            case CUSTOMER_SEL_SUC:
                // The event data is cast to CustomerBean without a check. MOBILE_BILLING_INDEX
                // forwards it to the Flutter side, and every other page type returns it as an
                // activity result; unlike the list tap, no review-status check is made here.
                CustomerBean customerBean = (CustomerBean) event.getData();
                if (pageType == MyCustomerListEnum.MOBILE_BILLING_INDEX.getType()) {
                    sendSelectCustomerEvent(customerBean.cstId, customerBean.name);
                } else {
                    onSelectCustomerResult(customerBean.cstId, customerBean.name, customerBean.nickName);
                }
                break;
            default:
                break;
        }
    }

    private void getSortData() {
        // The home list uses mycust_sort2 and every other page type mycust_sort1; each key is the
        // entry's index, so choosing the third entry sends sort "2".
        String[] array = getResources().getStringArray(pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType() ? R.array.mycust_sort2 : R.array.mycust_sort1);
        for (int i = 0; i < array.length; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.key = i + "";
            keyValueBean.value = array[i];
            mOneKVList.add(keyValueBean);
        }
    }

    /**
     * Returns early while a popup is showing; otherwise each open builds a fresh popup, and its
     * content comes from getChildView according to mMenuType.
     */
    private void showDownPop(View view, int height) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_menu)//设置pop样式
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)//pop里面内容设置宽高
                .setAnimationStyle(R.style.AnimDown)//pop展示或消失动画
                .setViewOnclickListener(this)//pop内的item点击回调
                .setOutsideTouchable(true)//pop之外是否可以点击
                .create();
        // Shown under the tapped header; the dismiss listener rotates all arrows back but leaves
        // label colours as they are.
        popupWindow.showAsDropDown(view);
        //关闭时恢复箭头方向
        popupWindow.setOnDismissListener(() -> setOpenPopupWindow(0, false));
    }

    /**
     * 设置PopupWindow中的UI
     *
     * @param view
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Called by CommonPopupWindow while it builds the popwindow_menu layout; mMenuType was set
        // by the header click just before showDownPop.
        if (layoutResId == R.layout.popwindow_menu) {
            ListView listView = view.findViewById(R.id.lv_pop);
            View viewBg = view.findViewById(R.id.view_bg);
            listView.setDivider(getResources().getDrawable(R.color.col_eb));
            listView.setDividerHeight(1);
            if (mMenuType == 1) {
                mOneKeyValueAdapter.setData(mOneKVList);
                mOneKeyValueAdapter.setKey(mOnekeySelected);
                listView.setAdapter(mOneKeyValueAdapter);
            } else if (mMenuType == 2) {
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                // The category list is capped at half the screen height, since it comes from the
                // server and may be long; the sort list keeps its layout height.
                layoutParams.height = CommonUtils.getScreenHeight() / 2;
                listView.setLayoutParams(layoutParams);
                mTwoKeyValueAdapter.setData(mTwoKVList);
                mTwoKeyValueAdapter.setKey(mTwokeySelected);
                listView.setAdapter(mTwoKeyValueAdapter);
            }
            // The click handler reads mMenuType when the click happens, which is the menu that
            // opened this popup.
            listView.setOnItemClickListener((parent, view1, position, id) -> {
                LogUtils.d(TAG, "mMenuType=" + mMenuType);
                if (mMenuType == 1) {
                    setOpenPopupWindow(1, false);
                    KeyValueBean keyValueBeanP = (KeyValueBean) mOneKVList.get(position);
                    // Labels longer than four characters are cut, so a six-character label shows
                    // its first four followed by "...".
                    if (keyValueBeanP.value.length() > 4) {
                        tv_menu_one.setText(keyValueBeanP.value.substring(0, 4) + "...");
                    } else {
                        tv_menu_one.setText(keyValueBeanP.value);
                    }
                    // The selected key drives the adapter's highlight the next time the menu
                    // opens, and the request's sort drives the reload from page one.
                    mOnekeySelected = keyValueBeanP.key;
                    mMyCustomerRequest.sort = keyValueBeanP.key;
                    LogUtils.d(TAG, "排序方式：" + mOnekeySelected + "_" + keyValueBeanP.value);
                    getData(true);
                } else if (mMenuType == 2) {
                    setOpenPopupWindow(2, false);
                    KeyValueBean keyValueBeanC = (KeyValueBean) mTwoKVList.get(position);
                    if (keyValueBeanC.value.length() > 4) {
                        tv_menu_two.setText(keyValueBeanC.value.substring(0, 4) + "...");
                    } else {
                        tv_menu_two.setText(keyValueBeanC.value);
                    }
                    mTwokeySelected = keyValueBeanC.key;
                    mMyCustomerRequest.category = keyValueBeanC.key;
                    LogUtils.d(TAG, "客户类别：" + mTwokeySelected + "_" + keyValueBeanC.value);
                    getData(true);
                }
                // Dismissing also fires the dismiss listener, which resets every arrow's rotation.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            // view_bg is the area of the popup outside the list; tapping it closes the popup
            // without changing any filter.
            viewBg.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * 根据菜单类型和是否展开设置箭头方向；0 表示全部恢复
     *
     * @param menuType
     * @param select
     */
    private void setOpenPopupWindow(int menuType, boolean select) {
        // Menu type 0 only resets the three arrows when select is false; with select true it does
        // nothing.
        if (menuType == 0) {
            if (!select) {
                iv_menu_one.setRotation(0);
                iv_menu_two.setRotation(0);
                iv_menu_three.setRotation(0);
            }
        } else if (menuType == 1) {
            if (select) {
                iv_menu_one.setRotation(180);
            } else {
                // After a choice the label switches to the main colour and the arrow is reset;
                // nothing here switches the colour back.
                tv_menu_one.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_one.setRotation(0);
                iv_menu_one.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (menuType == 2) {
            if (select) {
                iv_menu_two.setRotation(180);
            } else {
                tv_menu_two.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_two.setRotation(0);
                iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        }
    }

    @Override
    protected void initListener() {
        // Tap handling depends on pageType: selection page types return a result or send an event
        // and finish, while the others open another screen and keep this list open.
        mCustomerAdapter.setOnItemClickListener((position, object) -> {
            CustomerBean customerBean = (CustomerBean) object;
            if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
                CustomerRoutes.customerBoard(this, customerBean.cstId);
            } else if (pageType == MyCustomerListEnum.HOME_SALE_BILLING.getType()) {
                // The id is stored in ACache under "cstId" before navigation; the web view intent
                // carries only the cached url.
                mAcache.put("cstId", customerBean.cstId);
                SalesBillingActivity.actionStart(this, customerBean.cstId);
            } else if (pageType == MyCustomerListEnum.NAME3.getType()) {
                mAcache.put("cstId", customerBean.cstId);
                Intent intent = new Intent(this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (pageType == MyCustomerListEnum.FILL_TRAINING.getType()) {
                // FILL_TRAINING returns the whole CustomerBean as a Serializable under
                // "customerBean" instead of separate id and name extras.
                Intent data = new Intent();
                Bundle dataBundle = new Bundle();
                dataBundle.putSerializable("customerBean", customerBean);
                data.putExtras(dataBundle);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (pageType == MyCustomerListEnum.WRITE_VISIT.getType()) { // 发布拜访
                NCZRouter.instance().build("czsm://page/flutter/visit/write")
                        .withPageParam("cstId", customerBean.cstId)
                        .navigate();
            } else if (pageType == MyCustomerListEnum.VISIT_SEARCH.getType()) { // 拜访
                NCZRouter.instance().build("czsm://page/flutter/visit/search")
                        .withPageParam("cstId", customerBean.cstId)
                        .navigate();
            } else if (pageType == MyCustomerListEnum.CREATE_TASK.getType()) { // 创建任务
                onSelectCustomerResult(customerBean.cstId, customerBean.name, customerBean.nickName);
            } else if (pageType == MyCustomerListEnum.MOBILE_BILLING_INDEX.getType()) {
                // Customers whose status is not REVIEW_SUC are refused with a toast and the list
                // stays open.
                if (customerBean.status != CustomerStatusEnum.REVIEW_SUC.getStatus()) {
                    showToast(mContext.getResources().getString(R.string.cust_status_fail));
                    return;
                }
                sendSelectCustomerEvent(customerBean.cstId, customerBean.name);
            } else {
                onSelectCustomerResult(customerBean.cstId, customerBean.name, customerBean.nickName);
            }
        });
        //刷新数据
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh runs straight after the request starts, so the pull indicator closes
            // before the data arrives.
            getData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // getData(false) increments pageNo before requesting, so each pull asks for the next
            // page of 20.
            getData(false);
            this.refreshLayout.finishLoadmore();
        });
        // Reload from the error or no-network view starts again at page one.
        ll_loading.setOnReloadListener(v -> getData(true));
        tv_left.setOnClickListener(v -> onBackPress());
        // The search screen receives the page type and the fallback coordinates under the keys
        // "lat" and "long".
        tv_right.setOnClickListener(view -> {
            //进入搜索页面
            Bundle bundle = new Bundle();
            bundle.putInt("pageType", pageType);
            bundle.putDouble("lat", mLatitude);
            bundle.putDouble("long", mLongitude);
            openActivity(SearchCustomerActivity.class, bundle);
        });
        tv_right2.setOnClickListener(view -> {
            //进入地图页面
            NCZRouter.instance().build("czsm://page/flutter/customer/map")
                    .navigate(this);
        });
        tv_right3.setOnClickListener(view -> {
            //进入添加页
            NCZRouter.instance().build("czsm://page/native/customer/add")
                    .navigate(this);
        });

        // mMenuType must be set before showDownPop, because getChildView reads it to pick the list
        // content.
        ll_menu_one.setOnClickListener(v -> {
            //切换综合排序
            mMenuType = 1;
            iv_menu_one.setRotation(180);
            showDownPop(v, RelativeLayout.LayoutParams.WRAP_CONTENT);
        });
        ll_menu_two.setOnClickListener(v -> {
            //切换客户类别
            mMenuType = 2;
            iv_menu_two.setRotation(180);
            // Categories are fetched only while the list is empty; the request is asynchronous, so
            // the first popup may open empty and is filled when onSuccess calls setData on the
            // shared adapter.
            if(mTwoKVList.isEmpty()){
                getCategoryData();
            }
            showDownPop(v, RelativeLayout.LayoutParams.WRAP_CONTENT);
        });
        // The chosen warehouse comes back through onActivityResult under
        // RequestCode.WAREHOUSE_SELECT.
        ll_menu_three.setOnClickListener(v -> {
            //切换区域选择
            PublicRoutes.openFlutterWareHouseSelector(mContext, RequestCode.WAREHOUSE_SELECT, mSelectedWarehouseId, 1, null);
        });
        // Toggles the drawer; only on opening are the committed grade levels copied into the
        // pending list and the grade tags redrawn.
        ll_menu_four.setOnClickListener(v -> {
            if (dl_cust_list.isDrawerOpen(Gravity.END)) {
                dl_cust_list.closeDrawer(Gravity.END);
            } else {
                dl_cust_list.openDrawer(Gravity.END);
                // addAll relies on onDrawerClosed having cleared mTempCustomerLevels; a drawer
                // opened by a swipe skips this copy.
                mTempCustomerLevels.addAll(mMyCustomerRequest.cstLevel);
                if (mAdapter != null) {
                    mAdapter.notifyDataChanged();
                }
            }
            LogUtils.d(TAG, "当前认证状态" + mMyCustomerRequest.certifyStatus);
            LogUtils.d(TAG, "当前审核状态" + mMyCustomerRequest.status);
            // The highlight lists are rebuilt from the committed request; only "0" or "1" restore
            // a certify tag.
            mCertifyStatusSelect.clear();
            if ("0".equalsIgnoreCase(mMyCustomerRequest.certifyStatus) ||
                    "1".equalsIgnoreCase(mMyCustomerRequest.certifyStatus)) {
                mCertifyStatusSelect.add(mMyCustomerRequest.certifyStatus);
                mTempCertifyStatus = mMyCustomerRequest.certifyStatus;
            }
            setCertifyStatusValue(mCertifyStatusBeanList);
            mLabelStatusSelect.clear();

            // When labelAuthentication is null the label group is not redrawn here, so it keeps
            // whatever adapter it had.
            if (null != mMyCustomerRequest && null != mMyCustomerRequest.labelAuthentication) {
                if ("1".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication) ||
                        "2".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication)) {
                    mLabelStatusSelect.add(mMyCustomerRequest.labelAuthentication);
                    mLabelCertifyStatus = mMyCustomerRequest.labelAuthentication;
                }
                setLabelStatusValue(mLabelStatusBeanList);
            }

            mAuditStatusSelect.clear();
            if (!TextUtils.isEmpty(mMyCustomerRequest.status)) {
                mAuditStatusSelect.add(mMyCustomerRequest.status);
                mTempStatus = mMyCustomerRequest.status;
            }

            setAuditStatusValue(mAuditStatusBeanList);
        });

        // Keeps pending drawer values aligned with the request: on open it loads business areas
        // and redraws the tags, on close it discards pending edits.
        dl_cust_list.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // getBusinessAreaData clears the area list and selection first, and then the
                // server's isBelong flags decide which areas are highlighted, so an earlier
                // unsubmitted area choice is not kept.
                getBusinessAreaData();
                mCertifyStatusSelect.clear();
                if ("0".equalsIgnoreCase(mMyCustomerRequest.certifyStatus) ||
                        "1".equalsIgnoreCase(mMyCustomerRequest.certifyStatus)) {
                    mCertifyStatusSelect.add(mMyCustomerRequest.certifyStatus);
                    mTempCertifyStatus = mMyCustomerRequest.certifyStatus;
                }
                setCertifyStatusValue(mCertifyStatusBeanList);
                mLabelStatusSelect.clear();
                if (null != mMyCustomerRequest && null != mMyCustomerRequest.labelAuthentication) {
                    if ("1".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication) ||
                            "2".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication)) {
                        mLabelStatusSelect.add(mMyCustomerRequest.labelAuthentication);
                        mLabelCertifyStatus = mMyCustomerRequest.labelAuthentication;
                    }
                    setLabelStatusValue(mLabelStatusBeanList);
                }

                mAuditStatusSelect.clear();
                if (!TextUtils.isEmpty(mMyCustomerRequest.status)) {
                    mAuditStatusSelect.add(mMyCustomerRequest.status);
                    mTempStatus = mMyCustomerRequest.status;
                }
                setAuditStatusValue(mAuditStatusBeanList);

            }

            // Runs after cancel, after submit and after a swipe. closeDrawer animates, so on
            // submit this runs after the request fields are assigned and restores pending values
            // from the already-updated request.
            @Override
            public void onDrawerClosed(View drawerView) {
                mCertifyStatusSelect.clear();
                if ("0".equalsIgnoreCase(mMyCustomerRequest.certifyStatus) ||
                        "1".equalsIgnoreCase(mMyCustomerRequest.certifyStatus)) {
                    mCertifyStatusSelect.add(mMyCustomerRequest.certifyStatus);
                    mTempCertifyStatus = mMyCustomerRequest.certifyStatus;
                } else {
                    mTempCertifyStatus = null;
                }
                setCertifyStatusValue(mCertifyStatusBeanList);
                mLabelStatusSelect.clear();
                // The label tags are rebuilt from the request's labelAuthentication value. When it
                // is null, the temp value is reset to "" and no tag is selected.
                if (null != mMyCustomerRequest && null != mMyCustomerRequest.labelAuthentication) {
                    if ("1".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication) ||
                            "2".equalsIgnoreCase(mMyCustomerRequest.labelAuthentication)) {
                        mLabelStatusSelect.add(mMyCustomerRequest.labelAuthentication);
                        mLabelCertifyStatus = mMyCustomerRequest.labelAuthentication;
                    } else {
                        mLabelCertifyStatus = "";
                    }
                    setLabelStatusValue(mLabelStatusBeanList);
                } else {
                    mLabelCertifyStatus = "";
                    setLabelStatusValue(mLabelStatusBeanList);
                }

                mAuditStatusSelect.clear();
                if (!TextUtils.isEmpty(mMyCustomerRequest.status)) {
                    mAuditStatusSelect.add(mMyCustomerRequest.status);
                    mTempStatus = mMyCustomerRequest.status;
                } else {
                    mTempStatus = null;
                }
                setAuditStatusValue(mAuditStatusBeanList);
                // The pending area id returns to the committed one; mBusinessAreaType is left as
                // it is.
                mTempSelectedbusinessAreaId = mMyCustomerRequest.businessAreaId;
                // Cleared so the next open through menu four starts its addAll from an empty list.
                mTempCustomerLevels.clear();
            }


            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Cancel only closes the drawer; onDrawerClosed then drops the pending edits.
        tv_custlist_cancel.setOnClickListener(v -> {
            if (dl_cust_list.isDrawerOpen(Gravity.END)) {
                dl_cust_list.closeDrawer(Gravity.END);
            }
        });

        // Submit works only while the drawer is open: it copies every pending value into the
        // request and reloads from page one.
        tv_custlist_submit.setOnClickListener(v -> {
            if (dl_cust_list.isDrawerOpen(Gravity.END)) {
                dl_cust_list.closeDrawer(Gravity.END);
                mMyCustomerRequest.certifyStatus = mTempCertifyStatus;
                mMyCustomerRequest.labelAuthentication = mLabelCertifyStatus;
                mMyCustomerRequest.status = mTempStatus;
                mMyCustomerRequest.businessAreaId = mTempSelectedbusinessAreaId;
                // cstLevel is cleared and refilled so it holds its own copy of the levels, since
                // mTempCustomerLevels is cleared again when the drawer closes.
                mMyCustomerRequest.cstLevel.clear();
                mMyCustomerRequest.cstLevel.addAll(mTempCustomerLevels);
                getData(true);
            }
        });
    }

    /**
     * Sends the chosen customer's id and name to the Flutter side as "selectCustomerCallBack",
     * then closes this list.
     */
    private void sendSelectCustomerEvent(String cstId, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cstId", cstId);
        map.put("cstName", name);
        FlutterSpark.instance().sendEvent("selectCustomerCallBack", map);
        finish();
    }

    /**
     * Returns the customer through setResult with RESULT_OK, then finishes.
     */
    protected void onSelectCustomerResult(String cstId, String cstName, String nickName) {
        Intent data = getResultIntent(cstId, cstName, nickName);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The same three values are put both as plain extras and as a map under "_flutter_result_", so
     * native callers and Flutter callers can each read them.
     */
    private Intent getResultIntent(String cstId, String cstName, String nickName) {
        Intent data = new Intent();
        data.putExtra("cstId", cstId);
        data.putExtra("cstName", cstName);
        data.putExtra("nickName", nickName);
        HashMap hashMap = new HashMap(1);
        hashMap.put("cstId", cstId);
        hashMap.put("cstName", cstName);
        hashMap.put("nickName", nickName);
        data.putExtra("_flutter_result_", hashMap);
        return data;
    }

    /**
     * System back goes through the same path as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * If a home refresh listener is registered it is told to refresh with 2 before this activity
     * finishes.
     */
    private void onBackPress() {
        if (HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener() != null) {
            HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener().refresh(2);
        }
        finish();
    }

    /**
     * The adapter is created once; getView reads mTempCustomerLevels each time it draws, so
     * notifyDataChanged is enough to show the current pending selection.
     */
    private void setCustomerGradeData(List<KeyValueBean> customerGradeList) {
        if (mAdapter == null) {
            mAdapter = new TagAdapter<KeyValueBean>(customerGradeList) {
                @Override
                public View getView(FlowLayout parent, int position, KeyValueBean value) {
                    TextView tv = (TextView) LayoutInflater.from(MyCustomerListActivity.this).inflate(R.layout.tv1, mTagCustomerGrade, false);
                    tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_333));
                    tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                    tv.setText(value.value);
                    tv.setTag(value.key);
                    tv.setPadding(26, 0, 26, 0);
                    for (String selectedValue : mTempCustomerLevels) {
                        if (value.key.equals(selectedValue)) {
                            tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_355cf8));
                            tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                            tv.setPadding(26, 0, 26, 0);
                        }
                    }
                    return tv;
                }
            };
        }
        mTagCustomerGrade.setAdapter(mAdapter);
        // Grade tags toggle independently: a click removes the key if present and adds it
        // otherwise, looked up by position in mCustomerGradeList.
        mTagCustomerGrade.setOnTagClickListener((view, position, parent) -> {
            String value = mCustomerGradeList.get(position).key;
            if (mTempCustomerLevels.contains(value)) {
                mTempCustomerLevels.remove(value);
            } else {
                mTempCustomerLevels.add(value);
            }
            mAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * A new adapter is built on every call, and the drawer handlers call this to redraw after
     * changing mCertifyStatusSelect; getView highlights the tag whose id is in that list.
     */
    private void setCertifyStatusValue(List<CertifyStatusBean> certifyStatusBeanList) {
        TagAdapter adapter = new TagAdapter<CertifyStatusBean>(certifyStatusBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, CertifyStatusBean s) {
                TextView tv = (TextView) LayoutInflater.from(MyCustomerListActivity.this).inflate(R.layout.tv1, tag_certifystatus, false);
                tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_333));
                tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tv.setText(s.name);
                tv.setTag(s.id);
                tv.setPadding(26, 0, 26, 0);
                for (int i = 0; i < mCertifyStatusSelect.size(); i++) {
                    if (s.id.equals(mCertifyStatusSelect.get(i))) {
                        tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_355cf8));
                        tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tv.setPadding(26, 0, 26, 0);
                    }
                }
                return tv;
            }
        };
        tag_certifystatus.setAdapter(adapter);

        // Clicking the selected tag clears it and sets the pending value to null; any other tag
        // replaces the selection, so tapping "1" while "0" is selected leaves only "1".
        tag_certifystatus.setOnTagClickListener((view, position, parent) -> {
            String id = mCertifyStatusBeanList.get(position).id.toString();
            if (mCertifyStatusSelect.contains(id)) {
                for (int i = 0; i < mCertifyStatusSelect.size(); i++) {
                    if (mCertifyStatusSelect.get(i).equals(id)) {
                        mCertifyStatusSelect.remove(id);
                        mTempCertifyStatus = null;
                    }
                }
            } else {
                mCertifyStatusSelect.clear();
                mCertifyStatusSelect.add(id);
                mTempCertifyStatus = id;
            }
            adapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * Same pattern as the certify group, for label authentication ids "1" and "2", with
     * mLabelCertifyStatus as the pending value.
     */
    private void setLabelStatusValue(List<LabelAuthenticationStatusBean> labelAuthenticationStatusBeanList) {
        TagAdapter adapter = new TagAdapter<LabelAuthenticationStatusBean>(labelAuthenticationStatusBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, LabelAuthenticationStatusBean s) {
                TextView tv = (TextView) LayoutInflater.from(MyCustomerListActivity.this).inflate(R.layout.tv1, tag_label, false);
                tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_333));
                tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tv.setText(s.name);
                tv.setTag(s.id);
                tv.setPadding(26, 0, 26, 0);
                for (int i = 0; i < mLabelStatusSelect.size(); i++) {
                    if (mLabelStatusSelect.get(i) == s.id) {
                        tv.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_355cf8));
                        tv.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tv.setPadding(26, 0, 26, 0);
                    }
                }
                return tv;
            }
        };
        tag_label.setAdapter(adapter);
        tag_label.setOnTagClickListener((view, position, parent) -> {
            String id = mLabelStatusBeanList.get(position).id;
            // Deselecting sets the pending label value to null, while selecting stores the tapped
            // id.
            if (mLabelStatusSelect.contains(id)) {
                for (int i = 0; i < mLabelStatusSelect.size(); i++) {
                    if (mLabelStatusSelect.get(i).equalsIgnoreCase(id)) {
                        mLabelStatusSelect.remove(id);
                        mLabelCertifyStatus = null;
                    }
                }
            } else {
                mLabelStatusSelect.clear();
                mLabelStatusSelect.add(id);
                mLabelCertifyStatus = id;
            }
            adapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * Same single-choice pattern for audit status, with mTempStatus as the pending value.
     */
    private void setAuditStatusValue(List<AuditStatusBean> auditStatusBeanList) {
        TagAdapter auditStatusAdapter = new TagAdapter<AuditStatusBean>(auditStatusBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, AuditStatusBean auditStatusBean1) {
                TextView tag_certifystatus_item = (TextView) LayoutInflater.from(MyCustomerListActivity.this).inflate(R.layout.tv1, tag_auditstatus, false);
                tag_certifystatus_item.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_333));
                tag_certifystatus_item.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tag_certifystatus_item.setText(auditStatusBean1.name);
                tag_certifystatus_item.setTag(auditStatusBean1.id);
                tag_certifystatus_item.setPadding(26, 0, 26, 0);
                for (int i = 0; i < mAuditStatusSelect.size(); i++) {
                    if (auditStatusBean1.id.equals(mAuditStatusSelect.get(i))) {
                        tag_certifystatus_item.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_355cf8));
                        tag_certifystatus_item.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tag_certifystatus_item.setPadding(26, 0, 26, 0);
                    }
                }
                return tag_certifystatus_item;
            }
        };
        tag_auditstatus.setAdapter(auditStatusAdapter);

        tag_auditstatus.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String id = mAuditStatusBeanList.get(position).id.toString();
                // Clicking the highlighted status clears the pending value to null; otherwise the
                // tapped id replaces the selection.
                if (mAuditStatusSelect.contains(id)) {
                    for (int i = 0; i < mAuditStatusSelect.size(); i++) {
                        if (mAuditStatusSelect.get(i).equals(id)) {
                            mAuditStatusSelect.remove(id);
                            mTempStatus = null;
                        }
                    }
                } else {
                    mAuditStatusSelect.clear();
                    mAuditStatusSelect.add(id);
                    mTempStatus = id;
                }
                auditStatusAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Null until the first business-area tag click sets it to "1"; it is then passed to every
     * later query and never reset.
     */
    private String mBusinessAreaType;

    /**
     * Builds the area tags from mCustomerBusinessAreaBeanList as it stands when called, which
     * getBusinessAreaData does after replacing that list.
     */
    private void setBusinessAreaValue() {
        TagAdapter businessAreaAdapter = new TagAdapter<CustomerBusinessAreaBean>(mCustomerBusinessAreaBeanList) {

            @Override
            public View getView(FlowLayout parent, int position, CustomerBusinessAreaBean customerBusinessAreaBean) {
                TextView tag_certifystatus_item = (TextView) LayoutInflater.from(MyCustomerListActivity.this).inflate(R.layout.tv1, tfy_business_area, false);
                tag_certifystatus_item.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.col_333));
                tag_certifystatus_item.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tag_certifystatus_item.setText(customerBusinessAreaBean.businessAreaName);
                tag_certifystatus_item.setTag(customerBusinessAreaBean.businessAreaId);
                tag_certifystatus_item.setPadding(40, 0, 40, 0);
                for (int i = 0; i < mBusinessAreaSelect.size(); i++) {
                    if (customerBusinessAreaBean.businessAreaId.equals(mBusinessAreaSelect.get(i))) {
                        tag_certifystatus_item.setTextColor(MyCustomerListActivity.this.getResources().getColor(R.color.app_main_color));
                        tag_certifystatus_item.setBackground(MyCustomerListActivity.this.getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tag_certifystatus_item.setPadding(40, 0, 40, 0);
                    }
                }
                return tag_certifystatus_item;
            }
        };
        tfy_business_area.setAdapter(businessAreaAdapter);

        tfy_business_area.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String id = null;
                // The position is checked against the list size, and id stays null when it is out
                // of range.
                if (null != mCustomerBusinessAreaBeanList && position < mCustomerBusinessAreaBeanList.size()) {
                    id = mCustomerBusinessAreaBeanList.get(position).businessAreaId.toString();
                }
                if (mBusinessAreaSelect.contains(id)) {
                    //如果已经包含则去除
                    for (int i = 0; i < mBusinessAreaSelect.size(); i++) {
                        // Each matching entry is removed by value; the try/catch only logs a
                        // failure, so the loop goes on.
                        try {
                            if (TypeConvertUtil.getString(mBusinessAreaSelect.get(i), "").equals(id)) {
                                mBusinessAreaSelect.remove(id);
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, "e:" + e.getMessage());
                        }
                    }
                } else {
                    //若不包含，则添加
                    mBusinessAreaSelect.add(id);
                }
                LogUtils.d(TAG, "mBusinessAreaSelectJson=" + new Gson().toJson(mBusinessAreaSelect));
                // Selected ids are joined with commas, so ["a","b"] becomes "a,b" and an empty
                // selection becomes "".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mBusinessAreaSelect.size(); i++) {
                    stringBuilder.append(mBusinessAreaSelect.get(i));
                    if (i != mBusinessAreaSelect.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                // Marks that the user picked areas in the drawer; getData passes this to the
                // presenter with the request's businessAreaId.
                mBusinessAreaType = "1";
                mTempSelectedbusinessAreaId = stringBuilder.toString();
                businessAreaAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * 获取客户类别
     */
    private void getCategoryData() {
        // Asks for type "1" base data; a loading dialog is shown from onStart until onFinish.
        RequestParams params = new RequestParams();
        params.put("type", "1");
        HttpUtils.post(this, Constants.CUSTOMER_QUERY_CSTBASE, params, new AsyncHttpResponseHandler() {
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
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // The list is rebuilt with the "-1" entry first, matching the initial
                        // category, and the server entries follow in order.
                        mTwoKVList.clear();
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.key = "-1";
                        keyValueBean.value = "全部";
                        mTwoKVList.add(keyValueBean);
                        Gson gson = new Gson();
                        if (result != null) {
                            List<KeyValueBean> list = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                for (KeyValueBean bean : list) {
                                    mTwoKVList.add(bean);
                                }
                            }
                            // Refreshes the shared adapter, so a popup opened before the response
                            // arrived shows the entries.
                            mTwoKeyValueAdapter.setData(mTwoKVList);

                        }
                    } else {
                        // On a false success flag the server's info text is shown and the list is
                        // left unchanged.
                        MyCustomerListActivity.this.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                MyCustomerListActivity.this.showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }


    /**
     * 查询客户列表
     *
     * @param isLoadRefresh
     */
    private void getData(boolean isLoadRefresh) {
        // A refresh resets to page one, empties the adapter and shows the loading view; load-more
        // just moves to the next page.
        if (isLoadRefresh) {
            pageNo = 1;
            mCustomerAdapter.clearAllDatas();
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            pageNo++;
        }
        // Offline, a refresh shows the no-network view, while load-more undoes its increment so
        // the next try asks for the same page again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isLoadRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                pageNo--;
            }
            return;
        }
        // LocationUtil's current callback takes precedence; the stored coordinates are used only
        // when it is null.
        LocationUtil.LocationCallBack callBack = LocationUtil.getInstance().getCallBack();
        // The home list and every other page type send the same arguments, including null in the
        // same slot, but to different presenter methods.
        if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
            mPresenter.queryCstListByPage(mMyCustomerRequest.flag, mBusinessAreaType, mMyCustomerRequest.businessAreaId, mMyCustomerRequest.sort, mMyCustomerRequest.category, mMyCustomerRequest.departmentId, mMyCustomerRequest.certifyStatus, mMyCustomerRequest.labelAuthentication, mMyCustomerRequest.status, mSearchType, null, callBack != null ? callBack.getLongitude() : mLongitude, callBack != null ? callBack.getLatitude() : mLatitude, pageNo, pageSize, mMyCustomerRequest.cstLevel);
        } else {
            mPresenter.queryCstListByCondition(mMyCustomerRequest.flag, mBusinessAreaType, mMyCustomerRequest.businessAreaId, mMyCustomerRequest.sort, mMyCustomerRequest.category, mMyCustomerRequest.departmentId, mMyCustomerRequest.certifyStatus, mMyCustomerRequest.labelAuthentication, mMyCustomerRequest.status, mSearchType, null, callBack != null ? callBack.getLongitude() : mLongitude, callBack != null ? callBack.getLatitude() : mLatitude, pageNo, pageSize, mMyCustomerRequest.cstLevel);
        }
    }

    /**
     * Sent as "type" in the business-area request.
     */
    private String mType = "0";

    /**
     * Clears the areas and their highlights before the request, so the drawer shows no area tags
     * until the response arrives.
     */
    private void getBusinessAreaData() {
        mCustomerBusinessAreaBeanList.clear();
        mBusinessAreaSelect.clear();
        RequestParams params = new RequestParams();
        params.put("type", mType);
        params.put("employeeId", userId);
        // The committed department and business area are sent so the server can report which areas
        // the current filter includes.
        params.put("departmentId", mMyCustomerRequest.departmentId);
        params.put("businessAreaId", mMyCustomerRequest.businessAreaId);
        HttpUtils.post(this, Constants.MENU2_CUSTOMER_BUSINESSAREA, params, new AsyncHttpResponseHandler() {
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
                // Sets the loading layout to Success even though this response is for the drawer,
                // not the list.
                ll_loading.setStatus(LoadingLayout.Success);
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // optString returns "" for a missing key, so the length check skips
                        // parsing; setBusinessAreaValue still runs and draws the cleared list.
                        if (result != null && result.length() > 0) {
                            Gson gson = new Gson();
                            // The list field is replaced by the parsed one, and each area with
                            // isBelong "1" is preselected by id.
                            mCustomerBusinessAreaBeanList = gson.fromJson(result, new TypeToken<List<CustomerBusinessAreaBean>>() {
                            }.getType());
                            for (int i = 0; i < mCustomerBusinessAreaBeanList.size(); i++) {
                                //1：属于
                                if ("1".equalsIgnoreCase(mCustomerBusinessAreaBeanList.get(i).isBelong)) {
                                    mBusinessAreaSelect.add(mCustomerBusinessAreaBeanList.get(i).businessAreaId);
                                }
                            }
                            LogUtils.d(TAG, "json=" + new Gson().toJson(mCustomerBusinessAreaBeanList));
                        }
                        setBusinessAreaValue();

                    } else {
                        MyCustomerListActivity.this.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                MyCustomerListActivity.this.showToast(error.getMessage());
            }
        });
    }

    /**
     * Each page is appended to custList and the whole list is handed to the adapter; the
     * no-more-data toast only appears past page one, and the empty view appears when the adapter
     * has no items.
     */
    @Override
    public void queryCstListByConditionSuc(List<CustomerBean> beans) {
        ll_loading.setStatus(LoadingLayout.Success);
        if (beans != null) {
            for (CustomerBean bean : beans) {
                custList.add(bean);
            }
        }
        mCustomerAdapter.setData(custList);
        if (pageNo != 1) {
            if (beans == null || beans.size() == 0) {
                showToast("没有更多数据啦");
            }
        }
        if (mCustomerAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * Error text from the presenter is shown as a toast, and the loading view is set to Success so
     * it does not stay in its loading state.
     */
    @Override
    public void showMsg(String msg) {
        ll_loading.setStatus(LoadingLayout.Success);
        showToast(msg);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Results other than RESULT_OK are ignored; a warehouse result updates the third menu's label
     * and colour, sets the request's departmentId and reloads page one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 区域选择返回
            case RequestCode.WAREHOUSE_SELECT:
                if (data != null) {
                    mSelectedWarehouseId = data.getStringExtra("warehouseId");
                    mSelectedWarehouseName = data.getStringExtra("warehouseName");
                    // The name is passed to TypeConvertUtil.getString with the default menu text
                    // as its second argument.
                    tv_menu_three.setText(TypeConvertUtil.getString(mSelectedWarehouseName, "区域选择"));
                    tv_menu_three.setTextColor(getResources().getColor(R.color.app_main_color));
                    iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
                    mMyCustomerRequest.departmentId = mSelectedWarehouseId;
                    getData(true);
                }
        }
    }
}
