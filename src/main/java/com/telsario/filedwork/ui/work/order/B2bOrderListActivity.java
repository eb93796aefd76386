/*
 * Shows a paged list of B2B orders in one of three modes, picked by an int extra: order query,
 * sales history, or one customer's sales history. initData reads the extras into an OrderRequest
 * that holds every filter. Each filter menu (type, creation date, pay status, and a three-level
 * region/area/store picker) writes into that request and then calls getData(true), which turns the
 * request into a parameter map, queries the order list endpoint, and either replaces or appends
 * adapter rows. The area picker keeps its in-progress choice in separate fields and copies it into
 * the request only on submit. Rows open a detail page or a Flutter pay page, and a Flutter event
 * after a QR payment triggers a refresh.
 */
package com.telsario.filedwork.ui.work.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.B2bOrder;
import com.telsario.filedwork.bean.ListResponse;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.bean.request.OrderRequest;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.JsonUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowMenu;
import com.telsario.filedwork.route.MobileBillingRoutes;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.order.adapter.B2bOrderAdapter;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.flutterspark.FlutterSpark;
import com.galnovex.flutterspark.interfaces.EventListener;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonPopupWindow.ViewInterface so the area popup's layout is handed to getChildView,
 * and EventListener so the Flutter QR payment event reaches onEvent.
 */
public class B2bOrderListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, EventListener {
    /**
     * Extra key holding one of the three PAGE_TYPE values below; initData reads it into the type
     * field.
     */
    private static final String KEY_PAGE_TYPE = "androidType";
    private static final int PAGE_TYPE_ORDER_LIST = 0;//下单
    private static final int PAGE_TYPE_SALE_HISTORY = 1;//销售历史
    private static final int PAGE_TYPE_CST_SALE_HISTORY = 2;//客户销售历史

    /**
     * Starts this screen with a page type and an optional customer. A null cstId or cstName is
     * left out of the extras, so initData's containsKey checks skip it. No pageSource is put here,
     * so screens opened this way keep pageSource 0 and its default start date.
     */
    public static void actionStart(Context context, int type, String cstId, String cstName) {
        Intent intent = new Intent(context, B2bOrderListActivity.class);
        Bundle extra = new Bundle();
        extra.putInt(KEY_PAGE_TYPE, type);
        if (cstId != null) {
            extra.putString("cstId", cstId);
        }
        if (cstName != null) {
            extra.putString("cstName", cstName);
        }
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_right2)
    TextView tv_right2;
    @BindView(R.id.iv_menu_one)
    ImageView iv_menu_one;
    @BindView(R.id.iv_menu_two)
    ImageView iv_menu_two;
    @BindView(R.id.iv_menu_three)
    ImageView iv_menu_three;
    @BindView(R.id.iv_menu_four)
    ImageView iv_menu_four;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_one)
    LinearLayout ll_menu_one;
    @BindView(R.id.ll_menu_two)
    LinearLayout ll_menu_two;
    @BindView(R.id.ll_menu_three)
    LinearLayout ll_menu_three;
    @BindView(R.id.ll_menu_four)
    LinearLayout ll_menu_four;
    @BindView(R.id.ll_root_menu)
    LinearLayout ll_root_menu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_history)
    RecyclerView rv;
    @BindView(R.id.tv_menu_one)
    TextView tv_menu_one;
    @BindView(R.id.tv_menu_two)
    TextView tv_menu_two;
    @BindView(R.id.tv_menu_three)
    TextView tv_menu_three;
    @BindView(R.id.tv_menu_four)
    TextView tv_menu_four;
    @BindView(R.id.tv_custname)
    TextView tv_custname;
    @BindView(R.id.layout_custname)
    LinearLayout layout_custname;

    B2bOrderAdapter mB2bOrderAdapter;
    private ACache mAcache;
    private String userId;
    //弹窗
    private CommonPopupWindow popupWindow;
    /**
     * Each of these popups is rebuilt on every menu tap; the field keeps only the last one built.
     */
    private PopupWindowMenu mPopupWindowType = null;//类型
    private PopupWindowMenu mPopupWindowTime = null;//时间条件
    private PopupWindowMenu mPopupWindowPayStatus = null;//支付状态
    private String mKeySelectedMenuType;//传递销售历史类型条目的唯一ID
    private String mKeySelectedMenuTime;//销售时间类型的唯一ID
    private String mKeySelectedMenuPayStatus;//支付状态的唯一ID

    /**
     * The "-1" start value is the sentinel that getChildView and the submit handler test for.
     * These three fields hold the picker's working choice, which reaches mOrderRequest only on
     * submit.
     */
    private String mRegionNameSelected = "-1";// 记录大区选择的ID
    private String mAreaNameSelected = "-1";//记录区域选择的ID
    private String mDepartmentNameSelected = "-1";//记录门店的ID
    /**
     * Labels for menu four. mTempBigArea and mTempSmallArea keep the chosen region and area names
     * so a "-1" pick at the next level can fall back to them, and mTempAreaMenu is the text shown
     * on submit.
     */
    private String mTempAreaMenu, mTempBigArea, mTempSmallArea;//记录临时区域菜单的名字、

    /**
     * Rows of the three picker levels: regions and areas hold AreaBean, stores hold
     * DepartmentBean. getArea refills them, and the matching adapters below display them.
     */
    private List<Object> mThreeAreaList1 = new ArrayList<>();
    private List<Object> mThreeAreaList2 = new ArrayList<>();
    private List<Object> mThreeAreaList3 = new ArrayList<>();
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    private ThreeAreaAdapter mThreeAreaAdapter3 = null;
    private int mMenuType = 1;//记录菜单类型

    /**
     * Holds every active filter; getData reads only this object, plus pageNum and pageSize, to
     * build each request.
     */
    private OrderRequest mOrderRequest;

    /**
     * Rows per page, sent as pageSize. pageNum is the next page to ask for and is reset to 1 on
     * every refresh.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    HttpRequest mHttpRequest;
    int type = 0;//1销售历史，2 客户销售
    /**
     * Read from the optional pageSource extra; the value 1 makes the default start date today
     * instead of today shifted by -2 days.
     */
    private int pageSource = 0;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_b2b_order_list);
        // Every @BindView field below is filled only by this bind call, so views must not be
        // touched before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        // setCompoundDrawables draws nothing until the drawable has bounds, so they are set to its
        // own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);

        // Created before the extras are read, because the cstId extra is stored straight into it.
        mOrderRequest = new OrderRequest();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra keeps the field's default 0, which is the order query page.
            type = bundle.getInt(KEY_PAGE_TYPE, type);
            if (bundle.containsKey("cstId")) {
                String cstId = bundle.getString("cstId");
                mOrderRequest.setCstId(cstId);
            }
            if (bundle.containsKey("cstName")) {
                tv_custname.setText(bundle.getString("cstName"));
            }
            if (bundle.containsKey("pageSource")) {
                pageSource = bundle.getInt("pageSource");
            }

            if (type == PAGE_TYPE_CST_SALE_HISTORY) {
                layout_custname.setVisibility(View.VISIBLE);
            }
        }
        // On the customer history page the area menu and the search button are hidden; the other
        // two pages show both.
        ll_menu_four.setVisibility(type == PAGE_TYPE_CST_SALE_HISTORY ? View.GONE : View.VISIBLE);
        tv_right.setVisibility(type == PAGE_TYPE_CST_SALE_HISTORY ? View.GONE : View.VISIBLE);
        // Only the order query page shows tv_right2 with the add icon, and initListener routes it
        // to the mobile billing page.
        switch (type) {
            case PAGE_TYPE_ORDER_LIST:
                tv_title.setText("订单查询");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_add_right);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_right2.setVisibility(View.VISIBLE);
                tv_right2.setCompoundDrawables(drawable2, null, null, null);
                break;

            case PAGE_TYPE_SALE_HISTORY:
                tv_title.setText("销售历史");
                break;

            case PAGE_TYPE_CST_SALE_HISTORY:
                tv_title.setText("客户销售历史");
                break;
        }
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        // Type "0" is the first type menu entry, which getData sends as no type filter, so the
        // first load is not filtered by type.
        mOrderRequest.setOrderType("0");
        // Example: with pageSource 1 the range is today to today; otherwise it starts at today
        // passed through getBeforeOrAfterDay with -2. In both cases it ends today.
        if (pageSource == 1) {
            //当天
            mOrderRequest.setOrderStartTime(DateUtil.getYearMonthDay(new Date()));
        } else {
            //2天前
            mOrderRequest.setOrderStartTime(DateUtil.getBeforeOrAfterDay(DateUtil.getYearMonthDay(new Date()), -2));
        }
        mOrderRequest.setOrderEndTime(DateUtil.getYearMonthDay(new Date()));

        //设置下单是可查询的所有门店
        mOrderRequest.setDepartmentFlag(type == PAGE_TYPE_ORDER_LIST ? "QUERYABLE" : "OPERABLE");

        mB2bOrderAdapter = new B2bOrderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mB2bOrderAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));
        mB2bOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row tap opens the detail page by the row's orderNo.
                B2bOrderDetailActivity.Companion.start(B2bOrderListActivity.this, mB2bOrderAdapter.getItem(position).orderNo);
            }
        });
        // Only btn_receivables is registered, so the child click listener below sees no other id.
        mB2bOrderAdapter.addChildClickViewIds(R.id.btn_receivables);
        mB2bOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_receivables:
                    B2bOrder b2bOrder = mB2bOrderAdapter.getItem(position);
                    // showPayButton picks the target. SHOW opens the Flutter pay type page, and
                    // SHOW_URL opens the Flutter QR page with qrcodePageType 2. An empty or any
                    // other value does nothing.
                    if (!StringUtil.isEmpty(b2bOrder.showPayButton)) {
                        // 点击去收款
                        if (b2bOrder.showPayButton.equals("SHOW")) {
                            NCZRouter.instance().build("czsm://page/flutter/orderPay/payType")
                                    .withPageParam("orderId", b2bOrder.orderId)
                                    .withPageParam("customerId", b2bOrder.customerId)
                                    .withPageParam("shopCode", b2bOrder.shopCode)
                                    .withPageParam("warehouseCode", b2bOrder.warehouseCode)
                                    .navigate(B2bOrderListActivity.this);
                        } else if (b2bOrder.showPayButton.equals("SHOW_URL")) {
                            NCZRouter.instance().build("czsm://page/flutter/orderPay/payQRCode")
                                    .withPageParam("orderId", b2bOrder.orderId)
                                    .withPageParam("customerId", b2bOrder.customerId)
                                    .withPageParam("qrcodePageType", 2)
                                    .withPageParam("shopCode", b2bOrder.shopCode)
                                    .withPageParam("warehouseCode", b2bOrder.warehouseCode)
                                    .navigate(B2bOrderListActivity.this);
                        }
                    }
                    break;
            }
        });
        mThreeAreaAdapter1 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(this);
        mThreeAreaAdapter3 = new ThreeAreaAdapter(this);
        // One HttpRequest is shared by getData and getArea, and onDestroy calls cancelReqest on
        // it.
        mHttpRequest = new HttpRequest("B2bOrderListActivity");
        // The first load runs as a refresh, so pageNum starts at 1 and the loading view shows. The
        // QR listener registered next is removed again in onDestroy.
        getData(true);

        //注册点击支付二维码完成回调事件
        FlutterSpark.instance().addEventListener("kzPayQrCodeCallBack", this);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Both the system back key and the left title button end up here, and it only finishes the
     * activity.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finishActivity());
        tv_right.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Opens customer search with pageType 9; no result from it is read in this class.
            bundle.putInt("pageType", 9);
            openActivity(SearchCustomerActivity.class, bundle);
        });
        tv_right2.setOnClickListener(v -> {
            //flutter 订单页面
            MobileBillingRoutes.mobileBillingIndex(this);
        });

        // Each of the first three menus stores its number in mMenuType and builds a fresh popup on
        // every tap.
        ll_menu_one.setOnClickListener(v -> {
            mMenuType = 1;
            showPopupWindowMenuType();
        });
        ll_menu_two.setOnClickListener(v -> {
            mMenuType = 2;
            showPopupWindowMenuTime();
        });
        ll_menu_three.setOnClickListener(v -> {
            mMenuType = 3;
            showPopupWindowMenuPayStatus();
        });
        ll_menu_four.setOnClickListener(v -> {
            // The arrow is turned here because showAreaPop does not turn it. The region list is
            // fetched only while it is still empty, and the popup opens at once. On a first open,
            // its region column fills when getArea's answer calls setData on the adapter. The -2
            // passed below is ViewGroup.LayoutParams.WRAP_CONTENT.
            iv_menu_four.setRotation(180);
            if (mThreeAreaList1.isEmpty()) {
                getArea(1);
            }
            showAreaPop(v, -2);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh is called right away rather than when the response arrives;
            // LoadingLayout shows the request state instead. Load-more below does the same with
            // finishLoadmore.
            getData(true);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
        // Reloading from the error view starts again at page 1.
        ll_loading.setOnReloadListener(v -> getData(true));
    }

    /**
     * 自定义
     * 显示较为综合的自定义
     */
    private void showPopupWindowMenuType() {
        //附加数据准备
        List<Object> sales_history_type = new ArrayList<>();
        // Keys are the array indexes as strings, so key "0" is the first entry of
        // sales_history_type, which getData treats as no type filter.
        String[] stringArray = getResources().getStringArray(R.array.sales_history_type);
        for (int i = 0; i < stringArray.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = "" + i;
            bean.value = stringArray[i];
            sales_history_type.add(bean);
        }
        // Passing the last chosen key lets the popup mark that entry. The menu text and arrow
        // views are handed over for the popup to update.
        mPopupWindowType = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(sales_history_type)
                .setKeySelected(mKeySelectedMenuType)
                .setTvMenu(tv_menu_one)
                .setIvArrow(iv_menu_one)
                .builder().showAsDropDown(ll_root_menu);

        mPopupWindowType.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                // The key goes straight into the request as orderType, and the list reloads from
                // page 1.
                mKeySelectedMenuType = bean.key;
                mOrderRequest.setOrderType(mKeySelectedMenuType);
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * 显示创建时间条件
     */
    private void showPopupWindowMenuTime() {
        List<Object> menuDateList = new ArrayList<>();
        String[] sales_history_create_date = getResources().getStringArray(R.array.sales_history_create_date);
        // Keys are indexes again. Only "0" and "1" are acted on below; any other index just
        // records the key.
        for (int i = 0; i < sales_history_create_date.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = "" + i;
            bean.value = sales_history_create_date[i];
            menuDateList.add(bean);
        }
        mPopupWindowTime = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(menuDateList)
                .setKeySelected(mKeySelectedMenuTime)
                .setTvMenu(tv_menu_two)
                .setIvArrow(iv_menu_two)
                .builder().showAsDropDown(ll_root_menu);
        mPopupWindowTime.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                mKeySelectedMenuTime = bean.key;
                if ("0".equalsIgnoreCase(bean.key)) {//近三天
                    tv_menu_two.setText(bean.value);
                    // The start date is today shifted by -2 through getBeforeOrAfterDay, and the
                    // end date is today, the same as the default range when pageSource is not 1.
                    mOrderRequest.setOrderStartTime(DateUtil.getBeforeOrAfterDay(DateUtil.getYearMonthDay(new Date()), -2));
                    mOrderRequest.setOrderEndTime(DateUtil.getYearMonthDay(new Date()));
                    LogUtils.d(TAG, "近三天  orderStartTime=" + mOrderRequest.getOrderStartTime() + "\norderEndTime=" + mOrderRequest.getOrderEndTime());
                    getData(true);
                } else if ("1".equalsIgnoreCase(bean.key)) {//自定义
                    LogUtils.d(TAG, "自定义范围");
                    Bundle bundle = new Bundle();
                    // The current range is passed so the picker can open on it. The chosen dates
                    // come back in onActivityResult under request code 3001.
                    bundle.putString("startTime", mOrderRequest.getOrderStartTime());
                    bundle.putString("endTime", mOrderRequest.getOrderEndTime());
                    openActivityForResult(SelectionDateActivity.class, bundle, 3001);
                }
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    private void showPopupWindowMenuPayStatus() {
        List<Object> payStatusList = new ArrayList<>();
        String[] sales_history_pay_status = getResources().getStringArray(R.array.sales_history_pay_status);
        // Key "-1" is the all-orders entry, which getData sends as no payStatues filter.
        payStatusList.add(new KeyValueBean("-1", "全部订单"));
        // The other keys are PayStatus ordinals, except PAYING, whose key comes from getIntValue.
        // Whichever key is picked becomes the request status.
        payStatusList.add(new KeyValueBean(String.valueOf(B2bOrder.PayStatus.All_PAY.ordinal()), B2bOrder.PayStatus.All_PAY.getName()));
        payStatusList.add(new KeyValueBean(String.valueOf(B2bOrder.PayStatus.WAIT_TO_PAY.ordinal()), B2bOrder.PayStatus.WAIT_TO_PAY.getName()));
        payStatusList.add(new KeyValueBean(String.valueOf(B2bOrder.PayStatus.PART_PAY.ordinal()), B2bOrder.PayStatus.PART_PAY.getName()));
        payStatusList.add(new KeyValueBean(String.valueOf(B2bOrder.PayStatus.PAYING.getIntValue()), B2bOrder.PayStatus.PAYING.getName()));
        mPopupWindowPayStatus = new PopupWindowMenu.Builder()
                .setContext(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDataList(payStatusList)
                .setKeySelected(mKeySelectedMenuPayStatus)
                .setTvMenu(tv_menu_three)
                .setIvArrow(iv_menu_three)
                .builder().showAsDropDown(ll_root_menu);
        mPopupWindowPayStatus.setOnPopupWindowClickListener(new PopupWindowMenu.OnPopClickListener() {
            @Override
            public void onPopItemClick(int position, KeyValueBean bean) {
                mKeySelectedMenuPayStatus = bean.key;
                // The key becomes the request status, and the list reloads from page 1.
                mOrderRequest.setStatus(mKeySelectedMenuPayStatus);
                getData(true);
            }

            @Override
            public void onShadowClick() {

            }
        });
    }

    /**
     * 显示大区、区域、门店
     */
    public void showAreaPop(View view, int height) {
        // Returns while the area popup is up, so a second tap does not stack another one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // setViewOnclickListener(this) hands this activity in as the ViewInterface whose
        // getChildView fills the popwindow_area layout.
        popupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popwindow_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
        //监听弹窗消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal (cancel, submit, the shade, or an outside touch) resets all four
                // arrows through position 0.
                setOpenPopupWindow(0, false);
            }
        });

    }

    /**
     * 记录弹窗变化（箭头向上或向下，颜色改变，规范动画）
     *
     * @param position 针对不同位置的ui处理
     * @param isOpen   true 为打开
     */
    private void setOpenPopupWindow(int position, boolean isOpen) {
        //记录弹窗变化
        if (position == 0) {
            // Position 0 matters only on close, where it turns all four arrows back; opening with
            // position 0 changes nothing.
            if (!isOpen) {
                iv_menu_one.setRotation(0);
                iv_menu_two.setRotation(0);
                iv_menu_three.setRotation(0);
                iv_menu_four.setRotation(0);
            }
        } else if (position == 1) {
            // Positions 1 to 4 each target one menu. Opening rotates its arrow 180 degrees;
            // closing restores the arrow's rotation and background and sets the menu text to the
            // main color.
            if (isOpen) {
                iv_menu_one.setRotation(180);
            } else {
                tv_menu_one.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_one.setRotation(0);
                iv_menu_one.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (position == 2) {
            if (isOpen) {
                iv_menu_two.setRotation(180);
            } else {
                tv_menu_two.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_two.setRotation(0);
                iv_menu_two.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (position == 3) {
            if (isOpen) {
                iv_menu_three.setRotation(180);
            } else {
                tv_menu_three.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_three.setRotation(0);
                iv_menu_three.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        } else if (position == 4) {
            if (isOpen) {
                iv_menu_four.setRotation(180);
            } else {
                tv_menu_four.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_menu_four.setRotation(0);
                iv_menu_four.setBackground(getResources().getDrawable(R.mipmap.icon_arrow));
            }
        }

    }

    /**
     * 处理大区、区域、门店listView
     */
    @Override
    public void getChildView(View view, int layoutRes) {
        // Only the area layout is handled; any other layoutRes is ignored.
        if (layoutRes == R.layout.popwindow_area) {
            ListView lv_pop_area1 = view.findViewById(R.id.lv_pop_area1);
            ListView lv_pop_area2 = view.findViewById(R.id.lv_pop_area2);
            ListView lv_pop_area3 = view.findViewById(R.id.lv_pop_area3);
            TextView tv_pop_area_cancel = view.findViewById(R.id.tv_pop_area_cancel);
            TextView tv_pop_area_submit = view.findViewById(R.id.tv_pop_area_submit);

            // Each column's adapter is given the key to highlight. The region column uses the
            // working choice, while the area and store columns use the ids last submitted into
            // mOrderRequest.
            mThreeAreaAdapter1.setKey(mRegionNameSelected);
            mThreeAreaAdapter1.setData(mThreeAreaList1);
            lv_pop_area1.setAdapter(mThreeAreaAdapter1);

            // The second and third columns get their adapters here only when they already hold
            // rows, as after an earlier pick on this screen.
            if (!mThreeAreaList2.isEmpty()) {
                mThreeAreaAdapter2.setKey(mOrderRequest.getAreaId());
                mThreeAreaAdapter2.setData(mThreeAreaList2);
                lv_pop_area2.setAdapter(mThreeAreaAdapter2);
            }

            if (!mThreeAreaList3.isEmpty()) {
                mThreeAreaAdapter3.setKey(mOrderRequest.getDepartmentId());
                mThreeAreaAdapter3.setData(mThreeAreaList3);
                lv_pop_area3.setAdapter(mThreeAreaAdapter3);
            }

            // Backgrounds show depth. With no region chosen, both lower columns are white. A
            // region without an area shades both with col_fa, and a chosen area gives the store
            // column col_f5.
            if (TextUtils.isEmpty(mRegionNameSelected) || "-1".equalsIgnoreCase(mRegionNameSelected)) {
                lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                if (TextUtils.isEmpty(mAreaNameSelected) || "-1".equalsIgnoreCase(mAreaNameSelected)) {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                } else {
                    lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                    lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                }
            }
            //设置大区点击事件
            lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AreaBean item = (AreaBean) mThreeAreaList1.get(position);
                    LogUtils.d(TAG, "大区ID= " + item.areaId);
                    //如果选择的不是同一个ID，更新数据
                    if (!mRegionNameSelected.equalsIgnoreCase(item.areaId)) {
                        mRegionNameSelected = item.areaId;
                        mTempAreaMenu = item.areaName;
                        mTempBigArea = item.areaName;
                        //注意，某些情况下并没有区域
                        mThreeAreaAdapter1.setKey(mRegionNameSelected);
                        //删除之后集合数据
                        mThreeAreaAdapter2.removeAllData();
                        mThreeAreaAdapter3.removeAllData();
                        //初始数据
                        mAreaNameSelected = null;
                        mDepartmentNameSelected = null;

                        // Choosing the "-1" region leaves area and store null and both lower
                        // columns white, and sends no request.
                        if ("-1".equalsIgnoreCase(item.areaId)) {
                            mAreaNameSelected = null;
                            mDepartmentNameSelected = null;
                            lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.white));
                            lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.white));
                        } else {
                            mAreaNameSelected = "-1";
                            //实时获取数据
                            getArea(2);
                            mThreeAreaAdapter2.setKey(mAreaNameSelected);
                            mThreeAreaAdapter2.setData(mThreeAreaList2);
                            lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                            lv_pop_area2.setBackgroundColor(getResources().getColor(R.color.col_fa));
                            lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        }
                    }
                }
            });
            //设置区域点击事件
            lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AreaBean item = (AreaBean) mThreeAreaList2.get(position);
                    LogUtils.d(TAG, "区域ID= " + item.areaId);
                    //如果选择的不是同一个ID，更新数据
                    if (!mAreaNameSelected.equalsIgnoreCase(item.areaId)) {
                        mAreaNameSelected = item.areaId;
                        mTempSmallArea = item.areaName;
                        //更新UI
                        mThreeAreaAdapter2.setKey(mAreaNameSelected);
                        mThreeAreaAdapter3.removeAllData();
                        // Area "-1" puts the region name back on the menu label and leaves the
                        // store null, so no store filter is sent.
                        if ("-1".equalsIgnoreCase(item.areaId)) {
                            mTempAreaMenu = mTempBigArea;
                            mDepartmentNameSelected = null;
                            lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_fa));
                        } else {
                            mTempAreaMenu = item.areaName;
                            mDepartmentNameSelected = "-1";
                            //实时获取数据
                            getArea(3);
                            mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                            mThreeAreaAdapter3.setData(mThreeAreaList3);
                            lv_pop_area3.setAdapter(mThreeAreaAdapter3);
                            lv_pop_area3.setBackgroundColor(getResources().getColor(R.color.col_f5));
                        }
                    }
                }
            });
            //设置门店点击事件
            lv_pop_area3.setOnItemClickListener((parent, view1, position, id) -> {
                // Store taps, repeated or not, only change the working choice, the highlight and
                // the label; nothing is fetched.
                DepartmentBean item = (DepartmentBean) mThreeAreaList3.get(position);
                LogUtils.d(TAG, "门店ID= " + item.departmentId);
                mDepartmentNameSelected = item.departmentId;
                //更新UI
                mThreeAreaAdapter3.setKey(mDepartmentNameSelected);
                // Store "-1" labels the menu with the area name kept in mTempSmallArea.
                if ("-1".equalsIgnoreCase(item.departmentId)) {
                    mTempAreaMenu = mTempSmallArea;
                } else {
                    mTempAreaMenu = item.departmentName;
                }
            });

            //弹窗的取消
            tv_pop_area_cancel.setOnClickListener(view1 -> {
                // Cancel only closes the popup. The working choice stays in the fields and seeds
                // the region column next time, while mOrderRequest keeps the last submitted
                // filters.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            });
            //弹窗的确定按钮
            tv_pop_area_submit.setOnClickListener(view1 -> {
                // Submit is the only place that copies the working choice into the request before
                // reloading.
                setOpenPopupWindow(4, false);
                LogUtils.d(TAG, "大区id=" + mRegionNameSelected + "区域id=" + mAreaNameSelected + "门店id=" + mDepartmentNameSelected);
                tv_menu_four.setText(mTempAreaMenu);
                mOrderRequest.setRegionId(mRegionNameSelected);
                mOrderRequest.setAreaId(mAreaNameSelected);
                mOrderRequest.setDepartmentId(mDepartmentNameSelected);

                // For the "-1" region, area and store are dropped. getData then still sends
                // regionId "-1" but no areaId and no warehouseCodes.
                if ("-1".equalsIgnoreCase(mOrderRequest.getRegionId())) {
                    mOrderRequest.setAreaId(null);
                    mOrderRequest.setDepartmentId(null);
                }
                getData(true);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            });
            //半透明处理事件
            view.findViewById(R.id.extend).setOnClickListener(view1 -> {
                // A tap on the shaded extend view closes the popup the same way cancel does.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, including one from the date picker, leaves the filters as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 3001) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("startTime")) {
                    mOrderRequest.setOrderStartTime(extras.getString("startTime"));
                }
                if (extras.containsKey("endTime")) {
                    mOrderRequest.setOrderEndTime(extras.getString("endTime"));
                }
                // Key "2" marks the custom range as the time menu's selection for when that popup
                // is next built.
                mKeySelectedMenuTime = "2";
                String orderStartTime = mOrderRequest.getOrderStartTime();
                String orderEndTime = mOrderRequest.getOrderEndTime();
                // The label joins both dates from their third character on; dates that begin with
                // a four-digit year lose its first two digits.
                tv_menu_two.setText(orderStartTime.substring(2, orderStartTime.length()) + "至" + orderEndTime.substring(2, orderEndTime.length()));
                setOpenPopupWindow(3, false);
                getData(true);
            }

        }
    }

    /**
     * Builds the query from mOrderRequest and the page counters. With isRefresh, rows are replaced
     * from page 1; otherwise the next page is appended. Trace: a refresh sends pageNo 1 and
     * success moves pageNum to 2, then a load-more sends pageNo 2 and moves it to 3.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            //加载中
            ll_loading.setStatus(LoadingLayout.Loading);
        }

        Map<String, Object> params = new HashMap<>();

        // Day-only dates become a full-day range: start D and end E are sent as "D 00:00:00" and
        // "E 23:59:59".
        params.put("beginTime", TextUtils.concat(mOrderRequest.getOrderStartTime(), " 00:00:00").toString());
        params.put("endTime", TextUtils.concat(mOrderRequest.getOrderEndTime(), " 23:59:59"));
        // warehouseRange is QUERYABLE on the order query page and OPERABLE on both history pages,
        // as set in initData.
        params.put("warehouseRange", mOrderRequest.getDepartmentFlag());
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);

        // An empty status or "-1" (all orders) sends no pay filter; otherwise the single status is
        // sent as a one-element JSON array.
        if (!StringUtil.isEmpty(mOrderRequest.getStatus()) && !"-1".equals(mOrderRequest.getStatus())) {
            params.put("payStatues", JsonUtil.objectToJson(new String[]{mOrderRequest.getStatus()}));
        }
        // "0" is the "全部类型" key of the type menu, which sends no type filter.
        if (!StringUtil.isEmpty(mOrderRequest.getOrderType()) && !"0".equals(mOrderRequest.getOrderType())) {
            params.put("orderType", mOrderRequest.getOrderType());
        }
        // customerIds and, below, warehouseCodes are one-element JSON arrays built from the
        // customer id and the store id.
        if (!StringUtil.isEmpty(mOrderRequest.getCstId())) {
            params.put("customerIds", JsonUtil.objectToJson(new String[]{mOrderRequest.getCstId()}));
        }
        // Nothing in this class sets regionId before the first area submit, so loads before then
        // depend on OrderRequest's initial value.
        if (!StringUtil.isEmpty(mOrderRequest.getRegionId())) {
            params.put("regionId", mOrderRequest.getRegionId());
        }
        if (!StringUtil.isEmpty(mOrderRequest.getAreaId())) {
            params.put("areaId", mOrderRequest.getAreaId());
        }
        if (!StringUtil.isEmpty(mOrderRequest.getDepartmentId())) {
            params.put("warehouseCodes", JsonUtil.objectToJson(new String[]{mOrderRequest.getDepartmentId()}));
        }

        mHttpRequest.request(2, Constants.ORDER_LIST, params, new JsonCallback<TelsarioResponse2<ListResponse<B2bOrder>>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.d(TAG, e.getMessage());
                showToast(e.getMessage());
                if (isRefresh) {
                    //错误
                    ll_loading.setStatus(LoadingLayout.Error);
                    mB2bOrderAdapter.setList(null);
                }
            }

            @Override
            public void onResponse(TelsarioResponse2<ListResponse<B2bOrder>> response) {
                //成功
                ll_loading.setStatus(LoadingLayout.Success);
                if (null != response && response.isSuccess()) {
                    // pageNum moves forward only on a page received, so a refused page is asked
                    // for again by the next load-more.
                    pageNum++;
                    //成功
                    if (null != response.getInfo() && null != response.getInfo().data) {
                        // Only a refresh can show the empty view; an empty later page appends
                        // nothing, and the list stays as it was.
                        if (isRefresh) {
                            mB2bOrderAdapter.setList(response.getInfo().data);
                            if (response.getInfo().data.isEmpty()) {
                                //空数据
                                ll_loading.setStatus(LoadingLayout.Empty);
                            }
                        } else {
                            mB2bOrderAdapter.addData(response.getInfo().data);
                        }
                    }

                } else {
                    // A refused refresh clears the list and shows the error view; a refused
                    // load-more keeps the list.
                    if (response != null) {
                        showToast(response.getMsg());
                    }
                    if (isRefresh) {
                        ll_loading.setStatus(LoadingLayout.Error);
                        mB2bOrderAdapter.setList(null);
                    }
                }
            }
        });
    }

    /***
     * 查询区域
     * @param areaLevel 档次
     *                  1 为大区
     *                  2 区域
     *                  3 门店
     */
    private void getArea(int areaLevel) {
        Map<String, Object> params = new HashMap<>();
        // Type 0 (order query) asks with type 1, and both history pages ask with 2.
        params.put("type", type == 0 ? 1 : 2);
        // Region id at call time, compared when the answer arrives so that a late area list for an
        // earlier region is ignored.
        final String requestedRegionId = mRegionNameSelected;
        //获取大区和区域
        if (areaLevel == 1 || areaLevel == 2) {
            if (areaLevel == 2) {
                // Level 1 sends no parentId; level 2 sends the working region as the parent.
                params.put("parentId", mRegionNameSelected);
            }
            mHttpRequest.request(2, Constants.AREA_QUERY_AREA_BY_CONDITION, params, new JsonCallback<TelsarioResponse2<List<AreaBean>>>() {
                @Override
                public void onFailure(Exception e) {
                    showToast(e.getMessage());
                }

                @Override
                public void onResponse(TelsarioResponse2<List<AreaBean>> response) {
                    // A level 1 answer replaces the region list and rehighlights the current
                    // region.
                    if (areaLevel == 1) {
                        mThreeAreaList1.clear();
                        if (response.getInfo() != null) {
                            mThreeAreaList1.addAll(response.getInfo());
                        }
                        mThreeAreaAdapter1.setKey(mRegionNameSelected);
                        mThreeAreaAdapter1.setData(mThreeAreaList1);
                    } else if (areaLevel == 2 && TextUtils.equals(requestedRegionId, mRegionNameSelected)) {
                        // An answer for a region no longer picked is dropped.
                        mThreeAreaList2.clear();
                        if (response.getInfo() != null) {
                            mThreeAreaList2.addAll(response.getInfo());
                        }
                        mThreeAreaAdapter2.setData(mThreeAreaList2);
                    }
                }
            });
        } else if (areaLevel == 3) {
            // Stores are asked for by the working area id, and each answer replaces the store
            // list.
            params.put("areaId", mAreaNameSelected);
            mHttpRequest.request(2, Constants.AREA_QUERY_DEPARTMENT_BY_CONDITION, params, new JsonCallback<TelsarioResponse2<List<DepartmentBean>>>() {
                @Override
                public void onFailure(Exception e) {
                    showToast(e.getMessage());
                }

                @Override
                public void onResponse(TelsarioResponse2<List<DepartmentBean>> response) {
                    mThreeAreaList3.clear();
                    if (response.getInfo() != null) {
                        mThreeAreaList3.addAll(response.getInfo());
                    }
                    mThreeAreaAdapter3.setData(mThreeAreaList3);
                }
            });
        }
    }


    /**
     * Posts businessId to the pay URL endpoint. When the success flag is set, the result field is
     * parsed as a second JSON object whose url opens the cashier page; otherwise the info text is
     * shown as a toast.
     */
    public void toPay(String businessId) {
        RequestParams params = new RequestParams();
        params.put("businessId", businessId);
        HttpUtils.post(this, Constants.PAY_GET_PAY_URL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // new String(bytes) decodes with the platform default charset.
                String str = new String(bytes);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // The result field holds JSON text, so it is parsed again to read url.
                        JSONObject object = new JSONObject(result);
                        String pcUrl = object.optString("url");
                        jumpToPayCenterPage(pcUrl);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());

            }
        });
    }


    /**
     * 跳转到收银台
     */
    private void jumpToPayCenterPage(String url) {
        // An empty url shows a toast instead of opening the web view titled 收银台.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.actionStart(this, "收银台", url, 2);
        } else {
            ToastUtils.show(this, "获取支付链接异常");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending work on mHttpRequest and the HttpUtils requests tied to this context,
        // then removes the QR listener added in initData so the event no longer reaches a finished
        // screen.
        super.onDestroy();
        if (mHttpRequest != null) {
            mHttpRequest.cancelReqest();
        }
        HttpUtils.cancelRequest(this);
        //移除二维码回调监听
        FlutterSpark.instance().removeEventListener("kzPayQrCodeCallBack", this);
    }

    /**
     * 原生插件返回参数 二维码支付完成回调
     */
    @Override
    public void onEvent(String s, Map<String, Object> map) {
        // Only an isNeedRefresh value of true refreshes; autoRefresh runs the refresh listener,
        // which reloads from page 1.
        if ((map != null) && map.containsKey("isNeedRefresh") && (Boolean) map.get("isNeedRefresh") == true) {
            refreshLayout.autoRefresh();
        }
    }
}
