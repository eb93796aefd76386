/*
 * Customer search screen shared by many flows, each chosen by an integer page type read from the
 * launching intent. Every edit of the search box sends a keyword search through a presenter and
 * shows the hits in one list. An empty box swaps back to a list of past keywords read from ACache.
 * Tapping a hit branches on the page type: it opens another screen, posts a CUSTOMER_SEL_SUC
 * event, or fetches customer details. The keyboard search key and taps on history entries instead
 * forward the keyword to a result screen and close this one. Keyword history is kept oldest first,
 * capped at 20 entries and stored under one cache key.
 */
package com.telsario.filedwork.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.CustomerStatusEnum;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.SaleHistorySearchBean;
import com.telsario.filedwork.bean.SearchBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.bean.CustomerSearchResultResponse;
import com.telsario.filedwork.customer.contract.ICustomerSearchContract;
import com.telsario.filedwork.customer.contract.ICustomerSearchHistoryContract;
import com.telsario.filedwork.customer.presenter.CustomerSearchHistoryPresenter;
import com.telsario.filedwork.customer.presenter.CustomerSearchPresenter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.KeybordUtil;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.quotation.view.QuotationHistoryActivity;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.SearchAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.upgrade.SearchUpgradeManagementActivity;
import com.telsario.filedwork.ui.visit.SearchVisitPlanActivity;
import com.telsario.filedwork.ui.visit.SearchVisitRecordActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderListActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.router.NCZRouter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TextWatcher so that live search runs from afterTextChanged. It also implements both
 * presenter view contracts, so presenter results come back through the Suc callbacks at the end of
 * the class.
 */
public class SearchCustomerActivity extends BaseActivity implements TextWatcher, ICustomerSearchHistoryContract.IView, ICustomerSearchContract.IView {
    /**
     * Stays 0 when the intent carries no PAGE_TYPE extra. Every click, search and jump branch
     * below reads it.
     */
    private int pageType = 0;//0，首页客户列表，1-销售单，2-客户，3-借款，4-别的地方模糊查询客户，5-选择拜访记录，6-客户升级，7-移送公海，8-升级管理团队变更，9-到店下单、10-1店1价、11-客户报价、12-报价历史查询
    //13-预付款充值  14-物流及采购条码关联客户  15,审核通过的客户
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_result)
    View ll_result;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_empty_result)
    TextView tv_empty_result;
    @BindView(R.id.ll_history)
    View ll_history;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.lv_history)
    ListView lv_history;
    /**
     * Re-read from the search box by afterTextChanged, search, the result click handler and
     * customerSearchSuc, so it always holds the latest typed or chosen text.
     */
    private String searchContent;
    private ACache mACache;
    /**
     * Kept oldest first: new keywords are appended at the end and the oldest sits at index 0.
     * firstCheckHisData reverses it for display.
     */
    private ArrayList<String> mHistoryDataList = new ArrayList<>(); // 历史数据
    /**
     * When the list already holds 20 entries, index 0 is removed before the append. For example,
     * 20 stored keywords plus a new one drops the oldest and leaves 20.
     */
    private int mHistoryCount = 20;//保存历史数量
    /**
     * Holds the live results and highlights the typed keyword. It is attached to lv_result only on
     * the first customerSearchSuc.
     */
    private SearchAdapter searchAdapter;//搜索数据适配器
    /**
     * Replaced wholesale by customerSearchSuc. The result click handler indexes it by list
     * position, so its order must match objects.
     */
    List<SearchBean> dataList = new ArrayList<>();//数据源
    /**
     * A copy of dataList handed to searchAdapter. It is cleared together with dataList when the
     * box is emptied.
     */
    private List<Object> objects = new ArrayList<>();//适配器数据源
    /**
     * Filled once by firstCheckHisData with the keywords newest first.
     */
    private List<Object> hisObjects = new ArrayList<>();//历史搜索适配器数据源
    private SearchAdapter hisSearchAdapter;//历史搜索适配器

    private CustomerSearchHistoryPresenter mPresenter; // 搜索历史presenter
    private CustomerSearchPresenter mCustomerSearchPresenter;//搜索结果数据presenter
    private String employeeId = null;
    /**
     * Read from the cache key advancedAnalys and opened in WebViewActivity for page type 3.
     */
    private String url;
    /**
     * Written by search, the result click handler and the clear dialog, and read back by both
     * history checks.
     */
    public static final String HISTORY_SEARCH_CUST_DATA = "historySearchCustData";
    public static final String LONG = "long";
    public static final String LAT = "lat";
    public static final String PAGE_TYPE = "pageType";
    /**
     * mLongitude and mLatitude stay 0 unless the launcher passed LONG and LAT. They are only sent
     * to the home-list search when both are non-zero.
     */
    private double mLongitude;
    private double mLatitude;
    /**
     * Stays null when the intent has no extras, and is empty when the extras lack departmentId. It
     * is forwarded only for page type 13.
     */
    private String mDepartmentId;

    /**
     * Puts only PAGE_TYPE in the extras, so the coordinates stay 0 and mDepartmentId becomes
     * empty.
     */
    public static void actionStart(Context context, int pageType) {
        Intent intent = new Intent(context, SearchCustomerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search);
        // Must run after setContentView, because the binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        KeybordUtil.showSoftInput(mContext, et_search);
        // Every extra is optional and checked on its own before it is read.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            if (extras.containsKey(PAGE_TYPE)) {
                pageType = extras.getInt(PAGE_TYPE);
            }
            if (extras.containsKey(LONG)) {
                mLongitude = extras.getDouble(LONG);
            }
            if (extras.containsKey(LAT)) {
                mLatitude = extras.getDouble(LAT);
            }
            // The two-argument getString returns the empty default when the key is absent.
            mDepartmentId = extras.getString("departmentId", "");

        }
        //创建搜索历史presenter
        mPresenter = new CustomerSearchHistoryPresenter(TAG, this);
        //创建搜索数据presenter
        mCustomerSearchPresenter = new CustomerSearchPresenter(TAG, this);
        mACache = ACache.get(this);
        employeeId = mACache.getAsString("employeeId");
        url = mACache.getAsString("advancedAnalys");
        tv_cancel.setText(mContext.getResources().getString(R.string.cancel));

        //旧搜索适配器
        searchAdapter = new SearchAdapter(this, true);
        //创建历史搜索适配器
        hisSearchAdapter = new SearchAdapter(this);
        mACache = ACache.get(this);
        // Registered before firstCheckHisData, and nothing in between sets the text, so no search
        // fires during setup.
        et_search.addTextChangedListener(this);
        // Decides which panel is visible at start: history if any is cached, otherwise results
        // with the empty view.
        firstCheckHisData();
    }

    @Override
    protected void initListener() {
        // Only the keyboard search action is consumed; returning false lets every other action
        // keep its default handling.
        et_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                search();
                return true;
            }
            return false;
        });
        tv_cancel.setOnClickListener(view -> {
            finish();
        });
        tv_del.setOnClickListener(view -> {
            clearDataDialog();
        });
        // setText below fires afterTextChanged, which sends one more presenter search for the
        // chosen name before the branch runs.
        lv_result.setOnItemClickListener((parent, view, position, id) -> {
            et_search.setText(dataList.get(position).name);
            et_search.setSelection(dataList.get(position).name.length());
            searchContent = getTextEditValue(et_search);
            //不存在，则保存
            if (!mHistoryDataList.contains(searchContent)) {
                LogUtils.d(TAG, "缓存中没有没有该数据,则保存");
                if (mHistoryDataList.size() == mHistoryCount) {             // 删除第一个数据
                    mHistoryDataList.remove(0);
                }
                mHistoryDataList.add(searchContent);
                mACache.put(HISTORY_SEARCH_CUST_DATA, mHistoryDataList);
            }
            //传递选择的数据
            if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
                CustomerRoutes.customerBoard(mContext, dataList.get(position).cstId);
                finish();
            } else if (pageType == 2) {
                //保存点击查询对应客户历史
                mPresenter.saveSearchCstHistory(saveSearchCstHistoryParams(dataList.get(position).cstId, dataList.get(position).name, dataList.get(position).nickName));
                new OrderTypeDialog(SearchCustomerActivity.this, dataList.get(position).cstId, dataList.get(position).name).choseType();
            } else if (pageType == 3) {
                mACache.put("cstId", dataList.get(position).cstId);
                Intent browserIntent = new Intent(SearchCustomerActivity.this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                browserIntent.putExtras(bundle);
                startActivity(browserIntent);
                finish();
            } else if (pageType == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("cstId", dataList.get(position).cstId);
                openActivity(SearchVisitPlanActivity.class, bundle);
                finish();
            } else if (pageType == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                openActivity(SearchVisitRecordActivity.class, bundle);
                finish();
            } else if (pageType == 6 || pageType == 7 || pageType == 8) {
                Bundle bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                bundle.putInt("pageType", pageType);
                openActivity(SearchUpgradeManagementActivity.class, bundle);
                finish();
            } else if (pageType == 9) {
                B2bOrderListActivity.actionStart(this, 2, dataList.get(position).cstId, dataList.get(position).nickName + "(" + dataList.get(position).name + ")");
                finish();
            } else if (pageType == 10) {
                Bundle bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                bundle.putInt("pageType", pageType);
                openActivity(SearchCustomerResultActivity.class, bundle);
                finish();
            } else if (pageType == 11) {
                //保存点击查询对应客户历史
                mPresenter.saveSearchCstHistory(saveSearchCstHistoryParams(dataList.get(position).cstId, dataList.get(position).name, dataList.get(position).nickName));
                QuotationAddActivity.actionStart(mContext, dataList.get(position).cstId, 0);
                finish();
            } else if (pageType == 12) {
                //保存点击查询对应客户历史
                mPresenter.saveSearchCstHistory(saveSearchCstHistoryParams(dataList.get(position).cstId, dataList.get(position).name, dataList.get(position).nickName));
                QuotationHistoryActivity.actionStart(mContext, dataList.get(position).cstId, getCustName(dataList.get(position).nickName, dataList.get(position).name));
            } else if (pageType == 13) {
                //预付款充值
                //保存点击查询对应客户历史
                mPresenter.saveSearchCstHistory(saveSearchCstHistoryParams(dataList.get(position).cstId, dataList.get(position).name, dataList.get(position).nickName));
                getCustomerInfoToRefund(dataList.get(position).cstId, this, mDepartmentId);
            } else if (pageType == 14 || pageType == 15) {
                // An unparsable status becomes -1. That value can only pass the page type 15 check
                // if it equals REVIEW_SUC's status.
                int status = TypeConvertUtil.stringToInt(dataList.get(position).status, -1);
                if (pageType == 15 && status != CustomerStatusEnum.REVIEW_SUC.getStatus()) {
                    showToast(mContext.getResources().getString(R.string.cust_status_fail));
                    return;
                }
                // Only cstId and nickName are filled, and nickName takes the result's name field.
                CustomerBean customerBean = new CustomerBean();
                customerBean.cstId = dataList.get(position).cstId;
                customerBean.nickName = dataList.get(position).name;
                EventBusUtil.sendEvent(new Event(EventCode.CUSTOMER_SEL_SUC, customerBean));
                finish();
            } else if (pageType == 16) {
                NCZRouter.instance().build("czsm://page/flutter/visit/write")
                        .withPageParam("cstId", dataList.get(position).cstId)
                        .navigate();
            } else if (pageType == 17) {
                NCZRouter.instance().build("czsm://page/flutter/visit/search")
                        .withPageParam("cstId", dataList.get(position).cstId)
                        .navigate();
            } else {
                CustomerBean customerBean = new CustomerBean();
                customerBean.cstId = dataList.get(position).cstId;
                customerBean.name = dataList.get(position).name;
                customerBean.nickName = dataList.get(position).nickName;
                EventBusUtil.sendEvent(new Event(EventCode.CUSTOMER_SEL_SUC, customerBean));
                finish();
            }
        });
        //点击了历史listView
        lv_history.setOnItemClickListener((adapterView, view, i, l) -> {
            try {
                // setText fires afterTextChanged and a search request, then jumpToResult replaces
                // this screen. Any exception is only logged.
                String searchContent = hisSearchAdapter.getItem(i).toString();
                et_search.setText(searchContent);
                et_search.setSelection(searchContent.length());
                //跳转到搜索结果页面
                jumpToResult(searchContent, pageType);
            } catch (Exception e) {
                LogUtils.d(TAG, e.getMessage());
            }
        });
    }

    //根据cstId 获取客户信息传给预充值进行回退
    static void getCustomerInfoToRefund(String cstId, BaseActivity act, String departmentId) {
        RequestParams params = new RequestParams();//请求参数封装
        params.put("cstId", cstId);
        HttpUtils.post(act, Constants.CUSTOMER_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                act.showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                act.closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] data) {
                // Decodes the body with the platform default charset.
                String results = new String(data);
                try {
                    JSONObject object = new JSONObject(results);
                    // optBoolean gives false when success is missing, so such a reply shows info
                    // as a toast (empty if info is missing too).
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        // A successful reply with an empty result returns without any navigation
                        // or message.
                        if (TextUtils.isEmpty(result))
                            return;
                        CustomerNewDetailBean customerNewDetailBean = new Gson().fromJson(result.trim(), CustomerNewDetailBean.class);
                        // If no image matches, logo stays empty. certifyStatus stays 0, so
                        // cstCertify is 1 when customer.certifyStatus is true and 0 otherwise.
                        String logo = "";
                        int certifyStatus = 0;
                        // imageType 3 为客户头像; an image with a missing or non-numeric imageType
                        // is skipped.
                        for (int i1 = 0; customerNewDetailBean.image != null && i1 < customerNewDetailBean.image.size(); i1++) {
                            try {
                                if (3 == Integer.parseInt(customerNewDetailBean.image.get(i1).imageType)) {
                                    logo = customerNewDetailBean.image.get(i1).imageSrc;
                                    break;
                                }
                            } catch (NumberFormatException e) {
                                LogUtils.d(act.getClass().getSimpleName(), e.toString());
                            }
                        }

                        String custAvatar = logo;
                        // Only a non-empty logo is wrapped into a full image URL; the empty value
                        // is passed on as is.
                        if (custAvatar != null && custAvatar.length() > 0) {
                            custAvatar = StringUtils.imageUrlWrap(custAvatar);
                        }
                        NCZRouter.instance().build("czsm://page/flutter/refund/application")
                                .withPageParam("cstNickName", customerNewDetailBean.customer.nickName)
                                .withPageParam("cstName", customerNewDetailBean.customer.name)
                                .withPageParam("cstAddress", customerNewDetailBean.customer.addressWork)
                                .withPageParam("cstType", customerNewDetailBean.customer.categoryName)
                                .withPageParam("cstGrade", customerNewDetailBean.customer.grade)
                                .withPageParam("cstCertify", customerNewDetailBean.customer.certifyStatus ? 1 : certifyStatus)
                                .withPageParam("cstAvatar", custAvatar)
                                .withPageParam("cstId", cstId)
                                .withPageParam("storeId", customerNewDetailBean.customer.directShopId)
                                .withPageParam("warehouseId", departmentId)
                                .navigate(act);

                    } else {
                        act.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(act.getClass().getSimpleName(), e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Logs the failure message and shows it as a toast.
                LogUtils.d(act.getClass().getSimpleName(), throwable.getMessage());
                act.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Uses full-width brackets: nickName Li and name Shop give Li（Shop）, and an empty name gives
     * Li. A null nickName is appended as the text null.
     */
    private String getCustName(String nickName, String name) {
        StringBuilder nameSb = new StringBuilder();
        nameSb.append(nickName);
        if (!TextUtils.isEmpty(name)) {
            nameSb.append("（");
            nameSb.append(name);
            nameSb.append("）");
        }
        return nameSb.toString();
    }

    /**
     * beforeTextChanged and onTextChanged are empty; only afterTextChanged drives the search.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //在搜索框输入内容后，默认显示结果，如果有历史数据，则隐藏
    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, including setText calls, so each change sends one presenter request;
        // the reply arrives in customerSearchSuc.
        searchContent = getTextEditValue(et_search);
        if (!StringUtils.isEmpty(searchContent)) {
            ll_history.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            searchAdapter.setInputKeyWord(searchContent);
            // The home list uses keywordSearch with pageSize 50 plus coordinates. Every other page
            // type uses customerSearch with the plain keyword map.
            if (pageType == MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()) {
                Map<String, Object> params = customerSearchParams(searchContent);
                // Both coordinates must be non-zero; if either is exactly 0, no location is sent.
                if (mLongitude != 0 && mLatitude != 0) {
                    params.put("longitude", mLongitude);
                    params.put("latitude", mLatitude);
                }
                params.put("pageSize", 50);
                mCustomerSearchPresenter.keywordSearch(params);
            } else {
                mCustomerSearchPresenter.customerSearch(customerSearchParams(searchContent));
            }
        } else {
            // Clears both result lists and the highlight keyword, then notifies, so the result
            // list empties at once.
            dataList.clear();
            objects.clear();
            searchAdapter.setInputKeyWord("");
            searchAdapter.notifyDataSetChanged();
            // Re-reads the cache, so keywords saved while on this screen are counted.
            if (checkHisData()) {
                ll_history.setVisibility(View.VISIBLE);
                ll_result.setVisibility(View.GONE);
            } else {
                ll_history.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);
            }
        }
    }

    //检查是否有历史数据
    private boolean checkHisData() {
        // Replaces the in-memory list with the cached one. A missing entry becomes a new empty
        // list, so true means at least one stored keyword.
        mHistoryDataList = (ArrayList<String>) mACache.getAsObject(HISTORY_SEARCH_CUST_DATA);
        if (mHistoryDataList == null) {
            mHistoryDataList = new ArrayList<>();
        }
        if (mHistoryDataList == null || mHistoryDataList.isEmpty()) {
            return false;
        }
        return true;
    }

    //初始化数据的时候，检查是否有历史数据
    private void firstCheckHisData() {
        // Same cache read as checkHisData, but it also builds the visible panel and attaches the
        // history adapter.
        mHistoryDataList = (ArrayList<String>) mACache.getAsObject(HISTORY_SEARCH_CUST_DATA);
        if (mHistoryDataList == null) {
            mHistoryDataList = new ArrayList<>();
        }
        if (mHistoryDataList == null || mHistoryDataList.isEmpty()) {
            ll_history.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            // The result panel then shows tv_empty_result until a search returns hits.
            lv_result.setEmptyView(tv_empty_result);

        } else {
            ll_history.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            List<String> data = new ArrayList<>();
            // Copies the list in reverse so the newest appears first; stored [a, b, c] is shown as
            // [c, b, a].
            for (int i = mHistoryDataList.size() - 1; i >= 0; i--) {
                data.add(mHistoryDataList.get(i));
            }
            // Called only from initData, so hisObjects is filled once and gains no duplicates.
            hisObjects.addAll(data);
            hisSearchAdapter.setData(hisObjects);
            lv_history.setAdapter(hisSearchAdapter);

        }
    }

    //筛选
    private void search() {
        // Rejects an empty box and the literal text null in any case, with a toast.
        searchContent = getTextEditValue(et_search);
        if (TextUtils.isEmpty(searchContent) || searchContent.equalsIgnoreCase("null")) {
            showToast("请输入搜索关键字");
        } else {
            // 缓存中没有没有该数据,则保存
            if (mHistoryDataList != null && !mHistoryDataList.contains(searchContent)) {
                if (mHistoryDataList.size() == mHistoryCount) {             // 删除第一个数据
                    mHistoryDataList.remove(0);
                }
                mHistoryDataList.add(searchContent);
                mACache.put(HISTORY_SEARCH_CUST_DATA, mHistoryDataList);  // 保存到缓存
            }
            //跳转到搜索结果页面
            jumpToResult(searchContent, pageType);
        }
    }

    //针对不同分类界面，做跳转处理
    private void jumpToResult(String searchContent, int pageType) {
        // Every target receives the keyword and the page type under searchContent and PAGE_TYPE.
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        bundle.putInt(PAGE_TYPE, pageType);
        // Page type 13 also carries departmentId, and only when it is non-empty.
        if (pageType == 1 || pageType == 2 || pageType == 3 || pageType == 9 || pageType == 10 || pageType == 11 || pageType == 12 || pageType == 13 || pageType == 14 || pageType == 15) {
            if (pageType == 13 && !StringUtils.isEmpty(mDepartmentId))
                bundle.putString("departmentId", mDepartmentId);
            openActivity(SearchCustomerResultActivity.class, bundle);
        } else if (pageType == 4) {
            openActivity(SearchCustomerResultActivity.class, bundle);
        } else if (pageType == 5) {
            // Page types 5 and 6 to 8 go to their own search screens; every other type, including
            // 0, goes to SearchCustomerResultActivity.
            openActivity(SearchVisitRecordActivity.class, bundle);
        } else if (pageType == 6 || pageType == 7 || pageType == 8) {
            openActivity(SearchUpgradeManagementActivity.class, bundle);
        } else {
            openActivity(SearchCustomerResultActivity.class, bundle);
        }
        // Always closes this screen after the jump.
        finish();
    }


    //清除历史记录dialog
    public void clearDataDialog() {
        // Reuses mMaterialDialog while it exists. The dismiss listener resets it to null, so the
        // next call builds a new dialog.
        if (mMaterialDialog == null)
            mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setMessage("您确认要删除全部历史记录吗？")
                .setPositiveButton("确认", view -> {
                    // Stores an empty string in place of the list, which the history checks read
                    // as no history; the in-memory list is emptied too, while the adapter keeps its
                    // old entries until reloaded.
                    mACache.put(HISTORY_SEARCH_CUST_DATA, "");
                    mHistoryDataList.clear();
                    // Switches to the result panel, with its empty view, in place of the now empty
                    // history.
                    ll_history.setVisibility(View.GONE);
                    ll_result.setVisibility(View.VISIBLE);
                    lv_result.setEmptyView(tv_empty_result);
                    if (mMaterialDialog != null) {
                        mMaterialDialog.dismiss();
                    }
                }).setNegativeButton("取消", view -> {
            // Cancel only dismisses; the history is left unchanged.
            if (mMaterialDialog != null) {
                mMaterialDialog.dismiss();
            }
        }).setCanceledOnTouchOutside(false)
                .setOnDismissListener(dialog -> mMaterialDialog = null)
                .show();
    }

    /**
     * 选择客户后保存客户搜索历史
     */
    private Map<String, Object> saveSearchCstHistoryParams(String cstId, String cstName, String nickName) {
        // Builds the map passed to saveSearchCstHistory with the keys cstId, cstName and nickName.
        Map<String, Object> params = new HashMap<>();
        params.put("cstId", cstId);
        params.put("cstName", cstName);
        params.put("nickName", nickName);
        return params;
    }

    /**
     * 关键字搜索参数
     */
    private Map<String, Object> customerSearchParams(String keyword) {
        // Shared by both presenter searches. For page type 13 it adds type 2; the home list adds
        // its extra keys to the returned map.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        if (pageType == 13) {
            //预充值
            params.put("type", 2);
        }
        return params;
    }

    /**
     * 历史搜索记录处理
     **/
    @Override
    public void querySearchCstHistorySuc(SaleHistorySearchBean bean) {

    }

    @Override
    public void saveSearchCstHistorySuc(Boolean success) {
        // Only a true reply is logged; false is ignored.
        if (success) {
            LogUtils.d(TAG, "保存成功");
        }
    }

    @Override
    public void deleteSearchCstHistorySuc(Boolean success) {

    }


    /**
     * 客户查询
     **/
    @Override
    public void customerSearchSuc(List<SearchBean> datas) {
        // A null reply keeps the previous hits on screen. Otherwise dataList takes the returned
        // list itself, and objects and the adapter are rebuilt from it.
        if (null != datas) {
            dataList = datas;
            objects.clear();
            objects.addAll(dataList);
            searchAdapter.setData(objects);
            lv_result.setAdapter(searchAdapter);
        }
        // With no rows, the list shows tv_empty_result in place of the empty ListView.
        if (searchAdapter.getCount() == 0) {
            searchAdapter.notifyDataSetChanged();
            lv_result.setEmptyView(tv_empty_result);
        }
        searchContent = getTextEditValue(et_search);
    }

    @Override
    public void customerSearchByPageSuc(CustomerSearchResultResponse resultResponse) {

    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages are shown as toasts.
        showToast(msg);
    }
}
