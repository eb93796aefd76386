/*
 * Shows paged customer search results for the keyword passed in the intent, and uses the pageType
 * extra to decide what tapping a customer does. initData reads a cached URL, builds the two
 * presenters and the list, then calls loadData(true). loadData sets mPageNo and asks
 * CustomerSearchPresenter for a page; the answer comes back through customerSearchByPageSuc or
 * showMsg. mPageNo and mLoadedPageNo are shared between the request builder and the result
 * callback, so a page counts as loaded only once its results arrive. Tapping a row opens another
 * screen, saves a search-history entry, posts an event-bus event and finishes, or fetches customer
 * details first for the refund flow.
 */
package com.telsario.filedwork.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.telsario.filedwork.customer.adapter.MyCustomerListAdapter;
import com.telsario.filedwork.customer.bean.CustomerSearchResultBean;
import com.telsario.filedwork.customer.bean.CustomerSearchResultResponse;
import com.telsario.filedwork.customer.contract.ICustomerSearchContract;
import com.telsario.filedwork.customer.contract.ICustomerSearchHistoryContract;
import com.telsario.filedwork.customer.presenter.CustomerSearchHistoryPresenter;
import com.telsario.filedwork.customer.presenter.CustomerSearchPresenter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.quotation.view.QuotationHistoryActivity;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.visit.SearchVisitPlanActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderListActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCustomerResultActivity extends BaseActivity implements
        ICustomerSearchHistoryContract.IView, ICustomerSearchContract.IView {
    public static final String TAG = "SearchCustomerResultActivity";
    public static final String PAGE_TYPE = "pageType"; //1：打开客户名片  2：打开类型选择  3：高级分析跳转  4：客户拜访搜索 9: b2b 10：客户培训申请 11 报价申请 12 报价历史 13 发起退货 16 拜访记录
    @BindView(R.id.ll_loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_cust)
    RecyclerView rv;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private CustomerSearchHistoryPresenter mPresenter;
    /**
     * Stays 0 when the extra is absent, and 0 falls through to the default branch of the item
     * click handler: post the customer and finish.
     */
    private int pageType = 0;
    /**
     * Rows gathered across pages; each page's results are appended, and the whole list is handed
     * to the adapter.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private MyCustomerListAdapter mCustomerAdapter = null;
    private String searchContent;
    private ACache mAcache;
    private String employeeId = null;
    /**
     * Cached URL that the pageType 3 branch opens in the web view.
     */
    private String url;
    private CustomerSearchPresenter mCustomerSearchPresenter;
    /**
     * 1-based page number sent to the search API; loadData resets it to 1 on refresh and sets it
     * to the page after the last one received before each load-more request.
     */
    private int mPageNo = 1;
    /**
     * Last page number whose response arrived. It stays 0 until the first success, so a load-more
     * before then asks for page 1.
     */
    private int mLoadedPageNo;
    /**
     * Rows requested per page, sent unchanged with every request.
     */
    private int mPageSize = 20;
    /**
     * Read from the departmentId extra, empty when absent, and passed as warehouseId to the refund
     * page.
     */
    private String mDepartmentId;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search_cust_result);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        mTvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText("搜索结果");
        mAcache = ACache.get(this);
        employeeId = mAcache.getAsString("employeeId");
        url = mAcache.getAsString("advancedAnalys");
        // Both presenters get TAG and this view, so their results arrive through the IView methods
        // below.
        mPresenter = new CustomerSearchHistoryPresenter(TAG, this);
        mCustomerSearchPresenter = new CustomerSearchPresenter(TAG, this);
        searchContent = getIntent().getStringExtra("searchContent");
        LogUtils.d(TAG, "searchContent= " + searchContent);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, pageType stays 0 and mDepartmentId stays null.
        if (bundle != null) {
            if (bundle.containsKey(PAGE_TYPE)) {
                pageType = bundle.getInt(PAGE_TYPE);
            }
            mDepartmentId = bundle.getString("departmentId", "");
        }
        mCustomerAdapter = new MyCustomerListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mCustomerAdapter);
        rv.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2));
        // First request; the loading state shows until customerSearchByPageSuc or showMsg sets it
        // back.
        loadData(true);
    }


    /**
     * Refresh restarts at page 1; load-more asks for the page after the last one received, so a
     * failed load-more is asked for again.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            mLoading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo = mLoadedPageNo + 1;
        }
        // Parameters are read from the fields at call time, so mPageNo must be set before this
        // call.
        mCustomerSearchPresenter.customerSearchByPage(customerSearchByPageParams());

    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener((v) -> {
            finish();
        });
        // finishRefresh runs as soon as the request is issued, not when its result returns.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            refreshLayout.finishRefresh();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            refreshLayout.finishLoadmore();
        });

        // A retry from the loading layout restarts at page 1.
        mLoading.setOnReloadListener((v) -> {
            loadData(true);
        });

        // Rows are cast to CustomerSearchResultBean, matching what customerSearchByPageSuc adds to
        // the list.
        mCustomerAdapter.setOnItemClickListener((int position, Object data) -> {
            CustomerSearchResultBean customerSearchResultBean = (CustomerSearchResultBean) data;
            String cstId = customerSearchResultBean.getCstId();
            String nickName = TypeConvertUtil.getString(customerSearchResultBean.getNickName(), "");
            String cstName = TypeConvertUtil.getString(customerSearchResultBean.getName(), "");
            String businessName = TypeConvertUtil.getString(customerSearchResultBean.getBranchName(), "");
            // cstNameInfo is the name, plus "-" and the branch name when there is one: name A with
            // branch B gives "A-B". Search history stores this as cstName.
            StringBuilder builder = new StringBuilder(cstName);
            if (!TextUtils.isEmpty(businessName)) {
                builder.append("-");
                builder.append(businessName);
            }
            String cstNameInfo = builder.toString();
            Bundle bundle = new Bundle();
            if (pageType == 1) {
                //客户名片

                CustomerRoutes.customerBoard(mContext, cstId);
            } else if (pageType == 2) {
                //记录历史

                Map<String, Object> paramsMap = saveSearchCstHistoryParams(cstId, cstNameInfo, nickName);
                mPresenter.saveSearchCstHistory(paramsMap);
                // The history save is fired without waiting for its result; the type dialog opens
                // at once.
                OrderTypeDialog orderTypeDialog = new OrderTypeDialog(this, cstId, cstName);
                orderTypeDialog.choseType();
            } else if (pageType == 3) {
                //高级分析
                mAcache.put("cstId", cstId);
                Intent intent = new Intent(this, WebViewActivity.class);
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (pageType == 4) {
                //搜索拜访

                bundle.putString("cstId", cstId);
                openActivity(SearchVisitPlanActivity.class, bundle);
                // Finishing after the start means going back from the visit search skips this
                // list.
                finish();
            } else if (pageType == 9) {
                // For nickname N, name A and branch B, the combined label is "N(A-B)".
                String customer = getCombinationName(nickName, cstName, businessName);
                B2bOrderListActivity.actionStart(mContext, 2, cstId, customer);
            } else if (pageType == 10) {
                //培训申请
                EventBusUtil.sendEvent(new Event<>(EventCode.CLOSE_CUSTOMER_LIST, 1));
                CustomerBean customer = new CustomerBean();
                customer.cstId = cstId;
                customer.name = cstName;
                customer.branchName = businessName;
                customer.nickName = nickName;
                customer.imageSrc = customerSearchResultBean.getImageSrc();
                customer.address = customerSearchResultBean.getAddress();
                customer.category = customerSearchResultBean.getCategoryName();
                customer.certifyStatus = customerSearchResultBean.getCertifyStatus();

                customer.gradeName = customerSearchResultBean.getGradeName();
                EventBusUtil.sendEvent(new Event<>(EventCode.NOTICE_TRAINING_CUSTOMER, customer));
                finish();
            } else if (pageType == 11) {

                Map<String, Object> paramsMap = saveSearchCstHistoryParams(cstId, cstNameInfo, nickName);
                mPresenter.saveSearchCstHistory(paramsMap);
                //报价申请
                QuotationAddActivity.actionStart(mContext, cstId, 0);
            } else if (pageType == 12) {

                Map<String, Object> paramsMap = saveSearchCstHistoryParams(cstId, cstNameInfo, nickName);
                mPresenter.saveSearchCstHistory(paramsMap);
                String customer = getCombinationName(nickName, cstName, businessName);
                QuotationHistoryActivity.actionStart(mContext, cstId, customer);
            } else if (pageType == 13) {
                //发起退货

                getCustomerInfoToRefund(cstId, this);
            } else if (pageType == 16) {
                // Each of the two Flutter routes gets cstId as its only page parameter.
                NCZRouter.instance().build("czsm://page/flutter/visit/write")
                        .withPageParam("cstId", cstId)
                        .navigate();
            } else if (pageType == 17) {
                NCZRouter.instance().build("czsm://page/flutter/visit/search")
                        .withPageParam("cstId", cstId)
                        .navigate();
            } else if (pageType == 14 || pageType == 15) {


                // With pageType 15, only customers whose status equals REVIEW_SUC can be picked;
                // any other status shows a toast and the screen stays open.
                if (pageType == 15) {
                    if (customerSearchResultBean.getStatus() != CustomerStatusEnum.REVIEW_SUC.getStatus()) {
                        showToast(mContext.getResources().getString(R.string.cust_status_fail));
                        return;
                    }
                }
                CustomerBean customerBean = new CustomerBean();
                customerBean.cstId = cstId;
                customerBean.name = cstName;
                customerBean.nickName = nickName;
                EventBusUtil.sendEvent(new Event<>(EventCode.CUSTOMER_SEL_SUC, customerBean));
                finish();
            } else {
                // Any other pageType, including the default 0, acts like 14: post the customer and
                // finish.
                CustomerBean customerBean = new CustomerBean();
                customerBean.cstId = cstId;
                customerBean.name = cstName;
                customerBean.nickName = nickName;
                EventBusUtil.sendEvent(new Event<>(EventCode.CUSTOMER_SEL_SUC, customerBean));
                finish();
            }

        });

    }

    /**
     * Posts cstId to the customer detail endpoint behind a loading dialog. It then reads the JSON
     * envelope's success, info and result fields, maps result to CustomerNewDetailBean with Gson,
     * and opens the refund page with the customer's fields, the avatar and mDepartmentId. A
     * success with an empty result shows nothing; a failed envelope shows info as a toast.
     */
    private void getCustomerInfoToRefund(String cstId, Activity activity) {

        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        HttpUtils.post(this, Constants.CUSTOMER_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在加载...");

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }

            //服务器返回数据
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // new String(byte[]) decodes with the platform default charset.
                String json = new String(responseBody);
                try {
                    JSONObject j = new JSONObject(json);
                    boolean success = j.optBoolean("success");
                    String info = j.optString("info");
                    String result = j.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            CustomerNewDetailBean customerDetailBean = new Gson().fromJson(result.trim(), CustomerNewDetailBean.class);
                            //imageType 为 3 的图片用作头像
                            String avatar = "";
                            for (int i = 0; customerDetailBean.image != null && i < customerDetailBean.image.size(); i++) {
                                // The first image with imageType 3 becomes the avatar; an image
                                // with a missing or non-numeric imageType is skipped.
                                try {
                                    if (3 == Integer.parseInt(customerDetailBean.image.get(i).imageType)) {
                                        avatar = customerDetailBean.image.get(i).imageSrc;
                                        break;
                                    }
                                } catch (NumberFormatException e) {
                                    LogUtils.d(TAG, e.toString());
                                }
                            }
                            // Only a non-empty avatar is wrapped, so an empty string is passed on
                            // when no image qualifies.
                            if (avatar != null && avatar.length() > 0) {
                                avatar = StringUtils.imageUrlWrap(avatar);
                            }

                            NCZRouter.instance().build("czsm://page/flutter/refund/application")
                                    .withPageParam("cstNickName", customerDetailBean.customer.nickName)
                                    .withPageParam("cstName", customerDetailBean.customer.name)
                                    .withPageParam("cstAddress", customerDetailBean.customer.addressWork)
                                    .withPageParam("cstType", customerDetailBean.customer.categoryName)
                                    .withPageParam("cstGrade", customerDetailBean.customer.grade)
                                    .withPageParam("cstCertify", customerDetailBean.customer.certifyStatus ? 1 : 0)
                                    .withPageParam("cstAvatar", avatar)
                                    .withPageParam("cstId", cstId)
                                    .withPageParam("storeId", customerDetailBean.customer.directShopId)
                                    .withPageParam("warehouseId", mDepartmentId)
                                    .navigate(activity);
                            return;
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            //失败
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());

            }
        });
    }


    /**
     * Builds nick(name-branch), or nick(name) when the branch is empty. For example, nickname N,
     * name A and no branch give "N(A)".
     */
    private String getCombinationName(String nickName, String cstName, String businessName) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(businessName)) {
            builder.append(nickName).append("(").append(cstName).append("-").append(businessName).append(")");
        } else {
            builder.append(nickName).append("(").append(cstName).append(")");
        }
        return builder.toString();
    }

    /**
     * No-op: this screen never asks for a history query or delete.
     */
    @Override
    public void querySearchCstHistorySuc(SaleHistorySearchBean bean) {

    }

    @Override
    public void deleteSearchCstHistorySuc(Boolean isSucc) {

    }

    /**
     * cstName receives the combined name-branch text, not the bare name.
     */
    private Map<String, Object> saveSearchCstHistoryParams(String cstId, String cstNameInfo, String nickName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cstId", cstId);
        paramsMap.put("cstName", cstNameInfo);
        paramsMap.put("nickName", nickName);

        return paramsMap;
    }

    /**
     * For pageType 13 only, departmentFlag is "2" and type 2 is added; every other type sends "1"
     * with no type. pageNo and pageSize go in as boxed Integers.
     */
    private Map<String, Object> customerSearchByPageParams() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("keyword", searchContent);
        paramsMap.put("departmentFlag", pageType == 13 ? "2" : "1");
        paramsMap.put("pageNo", mPageNo);
        paramsMap.put("pageSize", mPageSize);

        if (pageType == 13)
            paramsMap.put("type", 2);
        return paramsMap;
    }

    @Override
    public void saveSearchCstHistorySuc(Boolean isSucc) {
        if (isSucc)
            LogUtils.d(TAG, "客户搜索保存成功");
    }

    /**
     * Unpaged search results are not used; only customerSearchByPageSuc fills the list.
     */
    @Override
    public void customerSearchSuc(List<SearchBean> mlist) {


    }

    @Override
    public void showMsg(String msg) {
        // On the error path the loading view is cleared and the message is shown. mLoadedPageNo is
        // not advanced, so the next load-more asks for the same page again.
        mLoading.setStatus(LoadingLayout.Success);
        showToast(msg);
    }

    @Override
    public void customerSearchByPageSuc(CustomerSearchResultResponse customerSearchResultResponse) {

        mLoading.setStatus(LoadingLayout.Success);
        // Recording the page only on success is what lets loadData retry a failed page.
        mLoadedPageNo = mPageNo;

        // Clears the adapter on the first page only; it holds mDataList itself (setData keeps the
        // list it is given), so rows from earlier searches are not set back on the adapter.
        if (1 == mPageNo) {
            mCustomerAdapter.clearAllDatas();
        }
        // A null response or null data adds nothing, but the adapter update and the empty check
        // still run.
        if (customerSearchResultResponse != null && customerSearchResultResponse.getData() != null) {
            for (CustomerSearchResultBean customerSearchResultBean : customerSearchResultResponse.getData()) {
                mDataList.add(customerSearchResultBean);
            }
        }

        mCustomerAdapter.setData(mDataList);
        // The empty state appears only when the adapter holds no rows at all, so an empty later
        // page keeps the earlier rows on screen.
        if (mCustomerAdapter.getItemCount() == 0) {
            mLoading.setEmptyImage(R.mipmap.ic_empty_search_history);
            mLoading.setEmptyText("暂无搜索结果");
            mLoading.setStatus(1);
        }
    }
}
