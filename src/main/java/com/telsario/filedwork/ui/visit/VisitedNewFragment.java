/*
 * Shows the paged visited list for the hosting VisitingCustomerActivity, keeping only each entry's
 * customerVisit record. init connects the XListView and adapter to dataList and calls lazyload;
 * onResume, pull-to-refresh and load-more all go through getData, which POSTs page curr_page of
 * visit/list and parses the reply into VisitListBean rows. Load-more advances curr_page before its
 * request and every failing load-more path moves it back, while refresh and resume set it to 1.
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

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedNewAdapter;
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

//已拜访
public class VisitedNewFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = "VisitedFragment";
    private View view;

    private boolean isPrepared;

    @BindView(R.id.ry_head)
    RelativeLayout ry_head;
    @BindView(R.id.xlv_notvisit_list)
    XListView xlv_notvisit_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;

    private ACache mAcache;
    private String userId;
    private String employeeId;
    private Handler mHandler;
    private String dateTime;

    private VisitingCustomerActivity mVisitingCustomerActivity;
    /**
     * Package-private and passed to the adapter; a page-1 success clears it and load-more appends,
     * so it holds every row since the last successful refresh.
     */
    List<VisitBean.VisitListBean> dataList = new ArrayList<>();

    private int curr_page = 1;//默认是1
    private int page_size = 20;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    VisitedNewAdapter notVisitAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_not_visit, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void init() {
        // The host activity must be a VisitingCustomerActivity or this cast throws; getData sends
        // it the visit counts.
        mVisitingCustomerActivity = (VisitingCustomerActivity) getActivity();
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        dateTime = mAcache.getAsString("dateTime");
        ry_head.setVisibility(View.GONE);
        mHandler = new Handler();
        xlv_notvisit_list.setPullRefreshEnable(true);
        // Load-more stays off until a response brings the list to a full page.
        xlv_notvisit_list.setPullLoadEnable(false);
        xlv_notvisit_list.setXListViewListener(this);
        notVisitAdapter = new VisitedNewAdapter(getActivity());
        notVisitAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(notVisitAdapter);
        // Must be set before lazyload, which checks it together with the base class's isVisible
        // flag.
        isPrepared = true;
        lazyload();
    }

    private void addListener() {
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The search screen gets "tag" set to "VisitedFragment", the same value
                // VisitedFragment passes.
                bundle.putString("tag", "VisitedFragment");
                openActivity(VisitSearchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onVisible() {
        // Adds nothing to the base class; loading here is driven by lazyload and onResume.
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, resetting curr_page first.
        curr_page = 1;
        // A page-1 success clears dataList before adding rows, so several resumes, or a resume
        // soon after lazyload, replace the rows instead of doubling them.
        getData("1");
    }

    @Override
    protected void lazyload() {
        // Fetches page 1 once while prepared and visible, then clears isPrepared so this method
        // does not fetch again.
        if (isPrepared && isVisible) {
            getData("1");
            isPrepared = false;
        }
    }

    /**
     * @param selType 1刷新 2加载
     */
    private void getData(final String selType) {
        // Offline, no request is sent; a load-more is set back one page, e.g. 3 returns to 2, and
        // tv_empty shows only the no-network text.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            if ("2".equalsIgnoreCase(selType)) {
                curr_page--;
            }
            tv_empty.setText("当前网络不可用");
            xlv_notvisit_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            // The cached employeeId fills the server's userId parameter, and no date parameter is
            // sent.
            params.put("userId", employeeId);
            params.put("isVisit", "1");
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            // The request is asynchronous; onStart shows the loading dialog and onFinish closes
            // it.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params, new AsyncHttpResponseHandler() {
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
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Decoded with the platform default charset; expected to be an object with
                    // success, info and a result holding visitModelList, noVisitCount and
                    // visitCount.
                    String responseResult = new String(responseBody);
                    LogUtils.d("VisitedFragment", responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // Rows are cleared only once the server reports success, so a failed
                            // refresh keeps the old list visible.
                            if ("1".equalsIgnoreCase(selType)) {
                                //刷新
                                dataList.clear();
                                notVisitAdapter.setData(dataList);
                            }
                            // An empty result or missing visitModelList leaves the rows unchanged,
                            // registers tv_empty and skips the count update.
                            if (TextUtils.isEmpty(result)) {
                                xlv_notvisit_list.setEmptyView(tv_empty);
                            } else {
                                JSONObject jsonObject1 = new JSONObject(result);
                                if (TextUtils.isEmpty(jsonObject1.optString("visitModelList"))) {
                                    xlv_notvisit_list.setEmptyView(tv_empty);
                                } else {
                                    // Counts reach the host as raw strings before any row is
                                    // parsed; missing keys arrive as "".
                                    mVisitingCustomerActivity.getCount(jsonObject1.optString("noVisitCount"), jsonObject1.optString("visitCount"));
                                    JSONArray jsonArray = new JSONArray(jsonObject1.optString("visitModelList"));
                                    if (jsonArray != null) {
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                // Only the customerVisit object of each entry is
                                                // kept, mapped by Gson to a VisitListBean; the other
                                                // fields of the entry are not read.
                                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                                String details = jsonObject2.optString("customerVisit");
                                                Gson gson = new Gson();
                                                VisitBean.VisitListBean visitListBean = gson.fromJson(details, VisitBean.VisitListBean.class);
                                                dataList.add(visitListBean);
                                            }
                                            notVisitAdapter.setData(dataList);
                                            // Uses the cumulative size: a first page of 20 gives
                                            // 20 > 19 and turns load-more on; 7 rows after a
                                            // refresh turn it off; 20 plus 3 from load-more gives
                                            // 23 and leaves it on.
                                            if (dataList.size() > page_size - 1) {
                                                xlv_notvisit_list.setPullLoadEnable(true);
                                            } else {
                                                xlv_notvisit_list.setPullLoadEnable(false);
                                            }
                                            if ("1".equalsIgnoreCase(selType) && notVisitAdapter.getCount() == 0) {
                                                xlv_notvisit_list.setEmptyView(tv_empty);
                                            }
                                        } else {
                                            // An empty array registers tv_empty; on load-more it
                                            // reports that there is no more data and turns
                                            // load-more off, leaving curr_page advanced.
                                            xlv_notvisit_list.setEmptyView(tv_empty);
                                            if ("2".equalsIgnoreCase(selType)) {
                                                T.showShort(getActivity(), "没有更多数据");
                                                xlv_notvisit_list.setPullLoadEnable(false);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With success false, a load-more is set back one page and the
                            // server's info text is shown.
                            if ("2".equalsIgnoreCase(selType)) {
                                curr_page--;
                            }
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON rolls back a load-more and logs the error; unlike the
                        // success path, setData is not called here.
                        if ("2".equalsIgnoreCase(selType)) {
                            curr_page--;
                        }
                        e.printStackTrace();
                        LogUtils.d("VisitedFragment", e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Transport errors and non-2xx responses land here; a load-more is set back
                    // and the toast shows the message with the status code.
                    LogUtils.d("VisitedFragment", error.getMessage());
                    if ("2".equalsIgnoreCase(selType)) {
                        curr_page--;
                    }
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });

        }
    }

    @Override
    public void onRefresh() {
        // Delayed one second on mHandler, which runs on the main thread where init created it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                // onLoad runs right after the request starts, so the pull header closes before the
                // response arrives.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances before the request; a failed load-more steps back to the previous page.
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops the refresh and load-more indicators and stamps the header with the current time as
     * yyyy-MM-dd HH:mm:ss.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(df.format(new Date()));
    }
}
