/*
 * Shows, as a paged, pull-to-refresh list, the customers not yet visited on a plan date. The
 * fragment lives inside ShopownerVisitingCustomerActivity, casts its host to that type and reads
 * the user id, plan date and year-month from it. onCreateView inflates and binds the layout, then
 * init builds the adapter over the shared dataList and marks the fragment prepared before calling
 * lazyload. lazyload fetches the first page only when the fragment is both prepared and visible.
 * getData posts to the visit/list endpoint, refills or extends dataList from each customerVisit
 * entry, reports the response's counts back to the host, and attaches tv_empty as the list's empty
 * view when nothing comes back.
 */
package com.telsario.filedwork.ui.shopowner;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ShopownerVisitAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopownerNotVisitFragment extends BaseLazyFragment implements
        XListView.IXListViewListener {
    public static final String TAG = "ShopownerNotVisitFragment";
    TimePickerView tpvTime;
    @BindView(R.id.xlv_notvisit_list)
    XListView xlv_notvisit_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private ShopownerVisitingCustomerActivity mShopownerVisitingCustomerActivity;
    private ACache mAcache;
    private View view;
    private Handler mHandler;
    /**
     * One-based page index sent as pageNum. It is reset to 1 on refresh, raised by one on
     * load-more, and stepped back when a load-more cannot be sent or fails.
     */
    private int curr_page = 1;
    /**
     * Rows per page, and also the load-more threshold: pull-up is enabled once dataList holds more
     * than 19 rows.
     */
    private int page_size = 20;
    ShopownerVisitAdapter notVisitAdapter;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    /**
     * The single list shared with the adapter. A refresh clears it in place after a successful
     * response, and a load-more appends to it.
     */
    private List<VisitListBean> dataList = new ArrayList<VisitListBean>();
    private String dateTime;
    /**
     * Taken from the host's getUserId_2 in init and sent as the userId parameter.
     */
    private String userId;
    /**
     * Plan date read from the host once in init and sent as visitPlanDate. A later change in the
     * host is not seen until the view is created again and init runs again.
     */
    private String date;
    /**
     * Set true only in init, once the views and adapter exist. lazyload clears it after sending
     * the first request, so at most one automatic fetch happens per view creation.
     */
    private boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shopowner_notvisit,
                container, false);
        // Binds the @BindView fields against the inflated root; init, called next, uses them right
        // away.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void addListener() {
    }

    private void init() {
        // The host must be ShopownerVisitingCustomerActivity, or this cast throws. The reference
        // is kept so getData can pass the visit counts back to the host.
        mShopownerVisitingCustomerActivity = (ShopownerVisitingCustomerActivity) getActivity();
        dateTime = mShopownerVisitingCustomerActivity.getCurrentYearMonth();
        userId = mShopownerVisitingCustomerActivity.getUserId_2();
        date = mShopownerVisitingCustomerActivity.getDate();

        xlv_notvisit_list.setPullRefreshEnable(true);
        xlv_notvisit_list.setPullLoadEnable(false);
        // 设置监听器
        xlv_notvisit_list.setXListViewListener(this);
        mHandler = new Handler();
        notVisitAdapter = new ShopownerVisitAdapter(getActivity());
        notVisitAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(notVisitAdapter);
        // Set before lazyload so that this first call can fetch if the fragment is already
        // visible. If it is not visible, the call returns without sending a request.
        isPrepared = true;
        lazyload();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void lazyload() {
        // Both conditions must hold. isPrepared ensures the bound views and the adapter exist, and
        // isVisible is a flag inherited from BaseLazyFragment.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            getData("1");// 1 下拉刷新  2 上拉加载更多
            // Cleared after the request is sent, not after it succeeds, so later lazyload calls
            // return early even if this first request fails.
            isPrepared = false;
        }

    }

    /**
     * 获取计划日期内未拜访的客户列表，selType: 1 刷新，2 加载更多
     */
    private void getData(final String selType) {
        if (!CommonUtils.isNetworkAvailable()) {
            if ("2".equalsIgnoreCase(selType)) {
                curr_page -= 1;
            }
            showToast(getResources().getString(R.string.timeout_network));
            // When offline, the empty-view text is replaced as well as the toast shown, and the
            // list is told to use tv_empty.
            tv_empty.setText("当前网络不可用");
            xlv_notvisit_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            // This fragment sends isVisit as "2" and filters by visitPlanDate, with no
            // customer-name term.
            params.put("isVisit", "2");
            params.put("visitPlanDate", date);
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params,
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoadingDialog("正在刷新...");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            closeLoadingDialog();
                        }

                        @Override
                        public void onSuccess(int statusCode,
                                              Header[] headers, byte[] responseBody) {
                            String responseResult = new String(responseBody);
                            LogUtils.d(TAG, responseResult.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(
                                        responseResult);
                                boolean success = jsonObject
                                        .optBoolean("success");
                                String info = jsonObject.optString("info");
                                String result = jsonObject.optString("result");
                                if (success == true) {
                                    // A refresh clears rows only after a successful response, so a
                                    // failed refresh keeps the old rows visible.
                                    if ("1".equalsIgnoreCase(selType)) {
                                        dataList.clear();
                                        notVisitAdapter.setData(dataList);
                                    }
                                    // Each empty outcome below attaches tv_empty. Its text is
                                    // changed only in the offline branch, so it shows whatever it
                                    // last held.
                                    if (TextUtils.isEmpty(result)) {
                                        xlv_notvisit_list.setEmptyView(tv_empty);
                                    } else {
                                        JSONObject objCustomer = new JSONObject(
                                                result);
                                        if (TextUtils.isEmpty(objCustomer.optString("visitModelList"))) {
                                            xlv_notvisit_list.setEmptyView(tv_empty);
                                        } else {
                                            // The counts are passed to the host as raw strings,
                                            // before the array is parsed; for missing keys
                                            // optString gives empty strings. This happens only
                                            // when visitModelList is non-empty.
                                            mShopownerVisitingCustomerActivity
                                                    .getCount(objCustomer
                                                                    .optString("noVisitCount"),
                                                            objCustomer
                                                                    .optString("visitCount"));
                                            JSONArray jsonArray = new JSONArray(
                                                    objCustomer.optString("visitModelList"));
                                            if (null != jsonArray
                                                    && jsonArray.length() > 0) {

                                                for (int i = 0; i < jsonArray
                                                        .length(); i++) {
                                                    // Each array element wraps the record under
                                                    // customerVisit, and that inner JSON is what Gson
                                                    // maps to VisitListBean.
                                                    String item = jsonArray
                                                            .getJSONObject(i)
                                                            .optString(
                                                                    "customerVisit");
                                                    Gson gson = new Gson();
                                                    VisitListBean bean = gson
                                                            .fromJson(
                                                                    item,
                                                                    VisitListBean.class);
                                                    dataList.add(bean);
                                                }
                                                notVisitAdapter
                                                        .setData(dataList);
                                                // The check uses the total number of rows loaded.
                                                // For example, 20 rows after page 1 gives 20 > 19
                                                // and enables pull-up, while a first page of 12 rows
                                                // keeps it off.
                                                if (dataList.size() > (page_size - 1)) {
                                                    xlv_notvisit_list
                                                            .setPullLoadEnable(true);
                                                } else {
                                                    xlv_notvisit_list
                                                            .setPullLoadEnable(false);
                                                }
                                                if ("1".equalsIgnoreCase(selType)) {
                                                    if (notVisitAdapter
                                                            .getCount() == 0) {
                                                        xlv_notvisit_list
                                                                .setEmptyView(tv_empty);
                                                    }
                                                }
                                            } else {
                                                // An empty array attaches the empty view on both
                                                // refresh and load-more. Only a load-more also shows
                                                // the toast and disables pull-up, and curr_page is
                                                // not stepped back.
                                                xlv_notvisit_list
                                                        .setEmptyView(tv_empty);
                                                if ("2".equalsIgnoreCase(selType)) {
                                                    T.showShort(
                                                            getActivity(),
                                                            "没有更多数据");
                                                    xlv_notvisit_list
                                                            .setPullLoadEnable(false);
                                                }
                                            }
                                        }


                                    }
                                } else {
                                    showToast(info);
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged; the list, the counts in the
                                // host and curr_page are left unchanged.
                                e.printStackTrace();
                                LogUtils.d(TAG, e.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, byte[] responseBody,
                                              Throwable error) {
                            // Only a load-more rolls back its increment, because a refresh has
                            // already set the page to 1 and leaves it there.
                            if ("2".equalsIgnoreCase(selType)) {
                                curr_page -= 1;
                            }
                            LogUtils.d(TAG, error.getMessage());
                            showToast(error.getMessage() + ":" + statusCode);
                        }

                    });
        }
    }

    @Override
    public void onRefresh() {
        // Delays the request by one second on the Handler created in init. The page reset runs
        // inside the runnable, right before getData reads it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                // Called right after the asynchronous post starts, so the pull animations end
                // before the response arrives.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advanced first because getData reads curr_page when building the request; the
                // offline and failure branches step it back.
                curr_page += 1;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        // Current time formatted for the list's last-refresh label; this local formatter is
        // separate from the yyyy-MM field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(sdf.format(new Date()));
    }

}
