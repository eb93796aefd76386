/*
 * Shows a paged list of customers not yet visited for a chosen year-month and keeps it in step
 * with the server. The month arrows, the year-month picker, pull-to-refresh, load-more and the
 * first lazy load store the shown month in ACache under "dateTime"; they and onResume then call
 * getData. getData posts a visit/list request for the current page. Type "1" replaces the list
 * starting at page 1, and type "2" appends the next page. The single dataList is owned here and
 * handed to the adapter after every change.
 */
package com.telsario.filedwork.ui.visit;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.NotVisitNewAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.IconCenterEditText;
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

public class NotVisitNewFragment extends BaseLazyFragment implements
        XListView.IXListViewListener {
    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    private View view;

    public static final String TAG = "NotVisitFragment";

    @BindView(R.id.ry_head)
    RelativeLayout ry_head;

    @BindView(R.id.xlv_notvisit_list)
    XListView xlv_notvisit_list;

    @BindView(R.id.tv_date_yearmonth)
    TextView tv_date_yearmonth;

    NotVisitNewAdapter notVisitAdapter;

    /**
     * One-based page number sent as pageNum. Pull-to-refresh sets it back to 1 and load-more adds
     * one; every replace request, including month changes and onResume, also resets it to 1.
     */
    private int curr_page = 1;
    /**
     * Rows per page, sent as pageSize; load-more is enabled once the accumulated dataList holds at
     * least this many rows.
     */
    private int page_size = 20;

    /**
     * Rows from every loaded page, shared with the adapter; it is cleared only when a type "1"
     * request succeeds, so the old rows stay on screen while the replacement is loading.
     */
    private List<VisitListBean> dataList;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_previous_month)
    TextView tv_previous_month;

    @BindView(R.id.tv_after_month)
    TextView tv_after_month;

    private ACache mAcache;
    private String employeeId;
    TimePickerView tpvTime;

    @BindView(R.id.et_search)
    IconCenterEditText et_search;

    /**
     * Year-month format used for the header text and as the current-month bound in the arrow
     * handlers.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    private Handler mHandler;
    private String dateTime;
    private String userId;
    /**
     * Set true in init once the views exist and false after lazyload has fetched, so lazyload
     * fetches once per view creation.
     */
    private boolean isPrepared;
    /**
     * Host activity that receives the not-visited and visited counts through getCount; the cast in
     * init requires the host to be a VisitingCustomerActivity, and any other host throws
     * ClassCastException.
     */
    private VisitingCustomerActivity mVisitingCustomerActivity;

    /**
     * The list is created once per fragment instance, so the adapter and all request callbacks
     * work on the same object.
     */
    public NotVisitNewFragment() {
        dataList = new ArrayList<VisitListBean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_not_visit, container, false);
        // Binding must come before init and addListener, because both use the injected views.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;

    }

    /**
     * Reads the ids stored in ACache, sets up the picker and the list, and ends with lazyload,
     * which fetches only if the fragment is already visible.
     */
    private void init() {
        mVisitingCustomerActivity = (VisitingCustomerActivity) getActivity();
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        // getData sends this employeeId under the "userId" request key.
        employeeId = mAcache.getAsString("employeeId");
        // 时间选择器
        tpvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        tpvTime.setTitle("时间选择器");
        tpvTime.setTime(new Date());
        tpvTime.setCyclic(false);
        tpvTime.setCancelable(false);

        tv_date_yearmonth.setText(sdf.format(new Date()));

        xlv_notvisit_list.setPullRefreshEnable(true);
        // Load-more stays off until a response fills a whole page.
        xlv_notvisit_list.setPullLoadEnable(false);
        xlv_notvisit_list.setXListViewListener(this);
        ry_head.setVisibility(View.GONE);

        mHandler = new Handler();
        notVisitAdapter = new NotVisitNewAdapter(getActivity());
        notVisitAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(notVisitAdapter);
        isPrepared = true;
        lazyload();
    }

    private void addListener() {
        //搜索框
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "NotVisitFragment");
                openActivity(VisitSearchActivity.class, bundle);
            }
        });
        //上一个月
        tv_previous_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the shown month with the current month as yyyyMM integers with the
                // dashes removed. This check runs before stepping back: if the shown month is
                // later than now, the next-month arrow is grayed and disabled; otherwise it is
                // re-enabled, because after the step the shown month lies before the current one.
                if (Integer.parseInt(tv_date_yearmonth.getText().toString().trim().replaceAll("-", "")) > Integer.parseInt(sdf.format(new Date()).replaceAll("-", ""))) {
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                    tv_after_month.setEnabled(false);

                } else {
                    tv_after_month.setEnabled(true);
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                }
                // DateUtil moves the header back by one month, and the list is reloaded from page
                // 1.
                tv_date_yearmonth.setText(DateUtil.getBeforeOrAfterMonth(tv_date_yearmonth.getText().toString().trim(), -1));
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
            }
        });
        //下一个月
        tv_after_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = tv_date_yearmonth.getText().toString().trim();
                // When the header already shows the current month, the arrow only turns gray and
                // nothing is loaded, so the arrows never move past the current month.
                if (date.equalsIgnoreCase(sdf.format(new Date()))) {
                    tv_after_month.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv_after_month.setTextColor(getResources().getColor(R.color.col_title));
                    // Advances the header by one month and reloads page 1.
                    tv_date_yearmonth.setText(DateUtil.getBeforeOrAfterMonth(tv_date_yearmonth.getText().toString().trim(), 1));
                    dateTime = tv_date_yearmonth.getText().toString().trim();
                    mAcache.put("dateTime", dateTime);
                    getData("1", dateTime);
                }
            }
        });
        //选择年月
        tv_date_yearmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tpvTime.show();
            }
        });
        tpvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Unlike the arrow handlers, nothing here compares the picked month with the
                // current month or updates the arrow state.
                tv_date_yearmonth.setText(DateUtil.getYearMonth(date));
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 each time the fragment resumes, for example after returning from search,
        // without storing dateTime in ACache first.
        getData("1", dateTime);
    }

    @Override
    protected void lazyload() {
        // isVisible is maintained by BaseLazyFragment; both flags must be true before anything is
        // fetched.
        if (!isPrepared || !isVisible) {
            return;
        }
        // init has already set the header text, so the current-month fallback applies only if that
        // text is empty.
        if (TextUtils.isEmpty(tv_date_yearmonth.getText().toString().trim())) {
            dateTime = sdf.format(new Date());
            mAcache.put("dateTime", dateTime);
            getData("1", dateTime);
        } else {
            dateTime = tv_date_yearmonth.getText().toString().trim();
            mAcache.put("dateTime", dateTime);
            getData("1", dateTime);
        }
        isPrepared = false;
    }

    /**
     * Runs one list request. selType "1" resets to page 1 and replaces the rows; "2" appends the
     * page that onLoadMore has already counted up to.
     */
    private void getData(final String selType, final String date) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            tv_empty.setText("当前网络不可用");
            tv_empty.setVisibility(View.VISIBLE);
            xlv_notvisit_list.setEmptyView(tv_empty);
            // onLoadMore increments curr_page before calling this, so a failed append rolls it
            // back. Example: page 2 is loaded, load-more sets 3, the device is offline, and
            // curr_page returns to 2.
            if ("2".equalsIgnoreCase(selType)) {
                curr_page--;
            }
            return;
        } else {
            if ("1".equalsIgnoreCase(selType)) {
                curr_page = 1;
            }
            RequestParams params = new RequestParams();
            params.put("userId", employeeId);
            params.put("isVisit", "2");
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params,
                    new AsyncHttpResponseHandler() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Each request shows a loading dialog on start and closes it in
                            // onFinish, whether it succeeded or failed.
                            showLoadingDialog("正在刷新...");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            closeLoadingDialog();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              byte[] responseBody) {

                            // The response holds success, info and result; result is a JSON object
                            // string containing visitModelList, noVisitCount and visitCount.
                            String responseResult = new String(responseBody);
                            LogUtils.d(TAG, responseResult.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(responseResult);
                                boolean success = jsonObject.optBoolean("success");
                                String info = jsonObject.optString("info");
                                String result = jsonObject.optString("result");
                                if (success) {
                                    if ("1".equalsIgnoreCase(selType)) {
                                        // Clearing happens only inside the success branch, so a
                                        // failed refresh leaves the earlier rows in place.
                                        dataList.clear();
                                        notVisitAdapter.setData(dataList);
                                    }
                                    if (TextUtils.isEmpty(result)) {
                                        tv_empty.setVisibility(View.VISIBLE);
                                        xlv_notvisit_list.setEmptyView(tv_empty);
                                    } else {
                                        JSONObject visitModelList = new JSONObject(result);
                                        if (TextUtils.isEmpty(visitModelList.optString("visitModelList"))) {
                                            xlv_notvisit_list.setEmptyView(tv_empty);
                                            tv_empty.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_empty.setVisibility(View.GONE);
                                            // The host activity receives both counts on every
                                            // non-empty response.
                                            mVisitingCustomerActivity.getCount(visitModelList.optString("noVisitCount"), visitModelList.optString("visitCount"));
                                            JSONArray array = new JSONArray(visitModelList.optString("visitModelList"));
                                            if (array != null && array.length() > 0) {
                                                for (int i = 0; i < array.length(); i++) {
                                                    // Each array entry wraps its row in a customerVisit
                                                    // object, which Gson maps to VisitListBean.
                                                    String details = array.getJSONObject(i).optString("customerVisit");
                                                    Gson gson = new Gson();
                                                    VisitListBean visitListBean = gson.fromJson(details, VisitListBean.class);
                                                    dataList.add(visitListBean);
                                                }
                                                notVisitAdapter.setData(dataList);

                                                // The check uses the accumulated size, not the size
                                                // of this page. Example: a first page of 20 rows
                                                // gives 20 > 19, so load-more turns on; a first page
                                                // of 12 rows keeps it off.
                                                if (dataList.size() > (page_size - 1)) {
                                                    xlv_notvisit_list.setPullLoadEnable(true);
                                                } else {
                                                    xlv_notvisit_list.setPullLoadEnable(false);
                                                }
                                                if ("1".equalsIgnoreCase(selType) && notVisitAdapter.getCount() == 0) {
                                                    xlv_notvisit_list.setEmptyView(tv_empty);
                                                    tv_empty.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                tv_empty.setVisibility(View.VISIBLE);
                                                xlv_notvisit_list.setEmptyView(tv_empty);
                                                // An empty page on append shows "no more data" and
                                                // turns load-more off.
                                                if ("2".equalsIgnoreCase(selType)) {
                                                    com.telsario.filedwork.common.T.showShort(getActivity(), "没有更多数据");
                                                    xlv_notvisit_list.setPullLoadEnable(false);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    showToast(info);
                                    // A server-side failure on an append rolls back the page
                                    // counter, in the same way as the offline and HTTP-failure
                                    // paths.
                                    if ("2".equalsIgnoreCase(selType)) {
                                        curr_page--;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtils.d(TAG, e.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable error) {
                            LogUtils.d(TAG, error.getMessage());

                            // The toast shows the error message followed by the HTTP status code.
                            showToast(error.getMessage() + ":" + statusCode);
                            if ("2".equalsIgnoreCase(selType)) {
                                curr_page--;
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        // After a 1-second delay, reloads page 1. onLoad stops the header indicator as soon as the
        // request is sent, and the loading dialog covers the wait for the response.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("1", dateTime);
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is counted up before the request is sent; getData decrements it again
                // when the append fails.
                curr_page++;
                dateTime = tv_date_yearmonth.getText().toString().trim();
                mAcache.put("dateTime", dateTime);
                getData("2", dateTime);
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both the pull-refresh and load-more indicators and stamps the header with the current
     * time.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(df.format(new Date()));
    }
}
