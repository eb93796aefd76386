/*
 * Shows a paged, pull-to-refresh list of visited-customer records whose customer name matches a
 * search term passed in the launching intent. initData reads the intent extras and cached values
 * from ACache, connects the XListView to this activity as its listener, gives it an adapter over
 * the shared dataList, and requests page 1. getData posts to the visit/list endpoint. On success
 * it either replaces dataList (selType "1") or appends to it (selType "2"), converting each
 * customerVisit JSON entry with Gson. onRefresh and onLoadMore move curr_page and call getData
 * after a one-second delay, and onLoad stops both list animations and stamps the refresh time.
 */
package com.telsario.filedwork.ui.shopowner;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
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
import com.telsario.filedwork.ui.base.BaseActivity;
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

/**
 * 已拜访搜索列表页面
 */

public class ShopowerVisitedSearchListActivity extends BaseActivity implements
        XListView.IXListViewListener {
    public static final String TAG = "VisitedSearchListActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_visit_search_list)
    XListView xlv_visit_search_list;
    @BindView(R.id.ly_empty)
    LinearLayout ly_empty;
    private Handler mHandler;
    /**
     * One-based page index sent as pageNum. A refresh resets it to 1, a load-more raises it by
     * one, and it is stepped back when a load-more cannot be sent or fails.
     */
    private int curr_page = 1;
    /**
     * Rows requested per page. It is also the threshold for enabling pull-up loading: once
     * dataList holds 20 or more rows (size > 19), load-more is switched on.
     */
    private int page_size = 20;
    ShopownerVisitAdapter visitedAdapter;
    /**
     * The one list instance shared with the adapter. A refresh clears it in place and a load-more
     * appends to it, and the same instance is handed to the adapter again after each change.
     */
    private List<VisitListBean> dataList = new ArrayList<VisitListBean>();
    /**
     * Read from the cache key dateTime in initData and sent as visitCountDate on every page
     * request.
     */
    private String dateTime;
    private ACache mAcache;
    private String employeeId;
    private String tag = null;
    /**
     * Search term from the intent extra searchContent, sent as customerName on every page request,
     * including load-more pages.
     */
    private String searchContent = null;
    private String userId;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visited_search_list);
        // The @BindView fields are filled only by this call after the layout is set, and initData
        // uses all of them.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("已拜访搜索结果");
        tag = getIntent().getStringExtra("tag");
        searchContent = getIntent().getStringExtra("searchContent");
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        dateTime = mAcache.getAsString("dateTime");
        mHandler = new Handler();
        // Pull-down is on from the start. Pull-up stays off until a successful response leaves at
        // least a full page of rows in dataList.
        xlv_visit_search_list.setPullRefreshEnable(true);
        xlv_visit_search_list.setPullLoadEnable(false);
        // 设置监听器
        xlv_visit_search_list.setXListViewListener(this);
        visitedAdapter = new ShopownerVisitAdapter(this, true);
        visitedAdapter.setData(dataList);
        xlv_visit_search_list.setAdapter(visitedAdapter);
        getData("1");// 1 下拉刷新  2 上拉加载更多
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 按客户名称搜索已拜访列表，selType: 1 刷新，2 加载更多
     */
    private void getData(final String selType) {
        // Without a network no request is sent and the list keeps its current rows; a load-more
        // takes back the page it raised.
        if (!CommonUtils.isNetworkAvailable()) {
            if ("2".equalsIgnoreCase(selType)) {
                curr_page -= 1;
            }

            showToast(getResources().getString(R.string.timeout_network));
        } else {
            RequestParams params = new RequestParams();
            // The userId parameter is filled from the cached employeeId value, not from the userId
            // field.
            params.put("userId", employeeId);
            // This list sends isVisit as "1"; the not-visited fragment sends "2" to the same
            // endpoint.
            params.put("isVisit", "1");
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            params.put("visitCountDate", dateTime);
            params.put("customerName", searchContent);//客户名称
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog opened here is closed in onFinish, so it spans the request
                    // whether it ends in onSuccess or onFailure.
                    showLoadingDialog("正在刷新...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // new String(byte[]) decodes with the platform default charset.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // For missing keys, optBoolean gives false and optString gives an empty
                        // string, so a body without success goes to the branch that shows info.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success == true) {
                            // The list is cleared only after a successful response, so a refresh
                            // that fails keeps the old rows on screen.
                            if ("1".equalsIgnoreCase(selType)) {
                                dataList.clear();
                                visitedAdapter.setData(dataList);
                            }
                            // A missing or empty result, or an empty visitModelList string, leaves
                            // the list as it is and shows no message.
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject objCustomer = new JSONObject(result);
                                if (!TextUtils.isEmpty(objCustomer.optString("visitModelList"))) {
                                    JSONArray jsonArray = new JSONArray(objCustomer.optString("visitModelList"));
                                    if (null != jsonArray && jsonArray.length() > 0) {

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each array element wraps the record under
                                            // customerVisit, and that inner JSON is what Gson maps
                                            // to VisitListBean.
                                            String item = jsonArray.getJSONObject(i).optString(
                                                    "customerVisit");
                                            Gson gson = new Gson();
                                            VisitListBean bean = gson.fromJson(item,
                                                    VisitListBean.class);
                                            dataList.add(bean);
                                        }
                                        visitedAdapter.setData(dataList);
                                        // The test uses the total row count, not the size of this
                                        // page. For example, a first page of 20 gives size 20 > 19
                                        // and enables load-more, and after a second page of 5 rows
                                        // the size of 25 keeps it enabled.
                                        if (dataList.size() > (page_size - 1)) {
                                            xlv_visit_search_list.setPullLoadEnable(true);
                                        } else {
                                            xlv_visit_search_list.setPullLoadEnable(false);
                                        }
                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (visitedAdapter.getCount() == 0) {

                                            }
                                        }
                                    } else {
                                        // An empty array on load-more means the previous page was
                                        // the last one, so pull-up is switched off. The page
                                        // counter is not stepped back in this case.
                                        if ("2".equalsIgnoreCase(selType)) {
                                            T.showShort(ShopowerVisitedSearchListActivity.this, "没有更多数据");
                                            xlv_visit_search_list.setPullLoadEnable(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                      Throwable error) {
                    // Only a load-more undoes its page increment, because a refresh has already
                    // set the page to 1.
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
        // The delayed runnable runs on the Handler created in initData, and it resets the page
        // immediately before getData reads it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                // onLoad runs right after getData starts the asynchronous post, so the pull
                // animations stop without waiting for the response.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advanced first because getData reads curr_page when it builds the parameters;
                // the offline and failure branches step it back.
                curr_page += 1;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        // Formats the current time, which becomes the list's last-refresh label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_visit_search_list.stopRefresh();
        xlv_visit_search_list.stopLoadMore();
        xlv_visit_search_list.setRefreshTime(sdf.format(new Date()));
    }
}
