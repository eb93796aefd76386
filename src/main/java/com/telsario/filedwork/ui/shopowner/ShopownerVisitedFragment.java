/*
 * Shows a paged, pull-to-refresh list of visit records fetched from the server's visit/list
 * endpoint, inside the two-page host ShopownerVisitingCustomerActivity. onCreateView binds the
 * views, then init reads the user, month and date from the host, wires the adapter and triggers
 * the first load once the fragment is both set up and visible. Pull-to-refresh and load-more each
 * wait one second on the main-thread handler, set curr_page, and call getData, which posts the
 * request and either replaces or appends dataList. Each successful non-empty response also hands
 * the unvisited and visited totals back to the host for its tab labels.
 */
package com.telsario.filedwork.ui.shopowner;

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
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ShopownerVisitAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.visit.VisitSearchActivity;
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

public class ShopownerVisitedFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = "ShopownerVisitedFragment";
    @BindView(R.id.xlv_notvisit_list)
    XListView xlv_notvisit_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.ry_head)
    RelativeLayout ry_head;
    ShopownerVisitAdapter visitedAdapter;
    private View view;
    /**
     * Created in init on the UI thread, so the one-second delayed refresh and load-more runnables
     * run there too.
     */
    private Handler mHandler;
    private ACache mAcache;
    private ShopownerVisitingCustomerActivity mShopownerVisitingCustomerActivity;
    /**
     * Set in init once the views and adapter exist, and cleared after the first automatic load, so
     * lazyload fetches at most once per view creation.
     */
    private boolean isPrepared;
    /**
     * Rows loaded so far across all pages; it is cleared only by a successful type "1" response,
     * and its size drives both curr_page realignment and whether load-more is offered.
     */
    private List<VisitListBean> dataList = new ArrayList<>();
    /**
     * The server page number is 1-based. It is reset to 1 on refresh, realigned with the rows
     * already loaded on becoming visible and on resume, and is incremented only by load-more.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private String dateTime;
    private String userId;
    private String date;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_not_visit, container, false);
        ButterKnife.bind(this, view);

        init();
        addListener();

        return view;
    }

    private void init() {
        // The cast requires the host to be ShopownerVisitingCustomerActivity; any other host makes
        // it throw ClassCastException.
        mShopownerVisitingCustomerActivity = (ShopownerVisitingCustomerActivity) getActivity();
        mAcache = ACache.get(getActivity());
        // These three values come from the host's intent extras and are null if it started without
        // extras; they are sent unchanged as request parameters.
        dateTime = mShopownerVisitingCustomerActivity.getCurrentYearMonth();
        userId = mShopownerVisitingCustomerActivity.getUserId_2();
        date = mShopownerVisitingCustomerActivity.getDate();
        ry_head.setVisibility(View.GONE);

        mHandler = new Handler();

        xlv_notvisit_list.setPullRefreshEnable(true);
        // Load-more stays off until a response leaves at least one full page of rows in the list.
        xlv_notvisit_list.setPullLoadEnable(false);
        xlv_notvisit_list.setXListViewListener(this);

        visitedAdapter = new ShopownerVisitAdapter(getActivity(), true);
        visitedAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(visitedAdapter);

        isPrepared = true;//初始化完成
        lazyload();
    }

    private void addListener() {
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives this fragment's TAG under the key "tag".
                bundle.putString("tag", TAG);
                openActivity(VisitSearchActivity.class, bundle);
            }
        });

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Rounds the loaded row count up to whole pages so the next load-more asks for the page
        // after the last one held: 45 rows give (45 + 19) / 20 = 3, 40 rows give 2, and an empty
        // list gives 0, lifted to 1.
        curr_page = Math.max(1, (dataList.size() + page_size - 1) / page_size);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            // Same realignment, done only while the fragment is visible.
            curr_page = Math.max(1, (dataList.size() + page_size - 1) / page_size);
        }
    }

    @Override
    protected void lazyload() {
        // If the fragment is not yet visible, nothing loads and isPrepared stays true, so a later
        // call can still make this one automatic load; after it, only refresh and load-more fetch.
        if (!isPrepared || !isVisible) return;
        getData("1");
        isPrepared = false;//只自动加载一次
    }


    /**
     * selType "1" replaces the list (first load or refresh), and "2" appends a page (load-more).
     * No request is made while offline; only the empty view is shown, and a load-more takes back
     * the page it raised.
     */
    private void getData(final String selType) {
        if (!CommonUtils.isNetworkAvailable()) {
            if ("2".equalsIgnoreCase(selType)) {
                curr_page -= 1;
            }
            showToast(getResources().getString(R.string.timeout_network));
            tv_empty.setText("当前网络不可用");
            xlv_notvisit_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            params.put("isVisit", "1");
            params.put("visitPlanDate", date);
            // curr_page is read here, so callers must set it before calling getData.
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            params.put("visitCountDate", dateTime);

            // The response arrives through these callbacks; onStart and onFinish bracket the
            // request with the loading dialog.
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            if ("1".equalsIgnoreCase(selType)) {
                                // Old rows are dropped only once a refresh has succeeded, so a
                                // failed refresh keeps what was shown; the adapter is told at once
                                // so an empty result leaves it empty too.
                                dataList.clear();
                                visitedAdapter.setData(dataList);
                            }
                            // An empty result or an empty visitModelList shows the empty view and
                            // leaves the tab counts unchanged.
                            if (TextUtils.isEmpty(result)) {
                                xlv_notvisit_list.setEmptyView(tv_empty);
                            } else {
                                JSONObject jsonobject2 = new JSONObject(result);
                                if (TextUtils.isEmpty(jsonobject2.optString("visitModelList"))) {
                                    xlv_notvisit_list.setEmptyView(tv_empty);
                                } else {
                                    // Counts go to the host before the rows are parsed, and the
                                    // host parses both as integers.
                                    mShopownerVisitingCustomerActivity.getCount(jsonobject2.optString("noVisitCount"), jsonobject2.optString("visitCount"));
                                    JSONArray jsonArray = new JSONArray(jsonobject2.optString("visitModelList"));
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each element's customerVisit field is read as a JSON
                                            // string, which Gson maps onto a VisitListBean.
                                            String details = jsonArray.getJSONObject(i).optString("customerVisit");
                                            Gson gson = new Gson();
                                            VisitListBean visitListBean = gson.fromJson(details, VisitListBean.class);
                                            dataList.add(visitListBean);
                                        }
                                        visitedAdapter.setData(dataList);
                                        // Compares the total rows held, not this page's size: with
                                        // page_size 20, 20 or more rows turn load-more on and 19
                                        // or fewer turn it off, so after a short last page
                                        // load-more stays on until a later request returns no
                                        // rows.
                                        if (dataList.size() > page_size - 1) {
                                            xlv_notvisit_list.setPullLoadEnable(true);
                                        } else {
                                            xlv_notvisit_list.setPullLoadEnable(false);
                                        }
                                        //下拉刷新的时候，如果没有取到数据，设置emptyView
                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (visitedAdapter.getCount() == 0) {
                                                xlv_notvisit_list.setEmptyView(tv_empty);
                                            }
                                        }
                                    } else {
                                        // For an empty array the empty view appears only if the
                                        // adapter holds nothing; a load-more also tells the user
                                        // there is no more data and switches load-more off, while
                                        // curr_page keeps its raised value.
                                        xlv_notvisit_list.setEmptyView(tv_empty);
                                        //上拉加载出现空数据，显示toast
                                        if ("2".equalsIgnoreCase(selType)) {
                                            T.showShort(getActivity(), "没有更多数据");
                                            xlv_notvisit_list.setPullLoadEnable(false);

                                        }
                                    }

                                }
                            }
                        } else {
                            // success false shows the server's info message and leaves the list
                            // untouched.
                            showToast(info);
                        }

                    } catch (JSONException e) {
                        // A malformed body is only logged; no toast or empty view is shown.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // Network or HTTP failures log and toast and keep the list; a failed load-more
                    // takes back its page, so the next one asks for it again.
                    if ("2".equalsIgnoreCase(selType)) {
                        curr_page -= 1;
                    }
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });


        }
    }

    /**
     * 刷新和加载
     */
    @Override
    public void onRefresh() {
        // The delay runs on mHandler; onLoad closes the pull header right after the request is
        // sent, not when it returns, while the loading dialog covers the wait.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 更新数据
                curr_page = 1;
                getData("1");
                onLoad();
            }
        }, 1000);

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // curr_page is raised before the request, and getData takes it back if the device is
        // offline or the request fails.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 更新数据
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);

    }

    /**
     * Ends both pull animations and stamps the header with the current time in yyyy-MM-dd HH:mm:ss
     * form.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(df.format(new Date()));
    }


}
