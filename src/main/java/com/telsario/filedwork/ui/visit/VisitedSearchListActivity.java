/*
 * Shows the server's list of already-visited customers that match a search text, page by page, in
 * a pull-to-refresh list. initData reads the search text from the launching intent and the
 * employee id and count date from ACache. It then binds the list to a VisitedNewAdapter backed by
 * the shared dataList and fetches page 1. getData posts to the visit/list endpoint and either
 * replaces dataList (selType "1", refresh) or appends to it (selType "2", load more). onRefresh
 * and onLoadMore set curr_page before calling it, and each failed load-more lowers curr_page again
 * so the same page is asked for next time.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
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
 * 已拜访搜索结果列表
 */
public class VisitedSearchListActivity extends BaseActivity implements XListView.IXListViewListener {
    public static final String TAG = "VisitedSearchListActivity";
    @BindView(R.id.xlv_visit_search_list)
    XListView xlv_visit_search_list;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ly_empty)
    LinearLayout ly_empty;
    VisitedNewAdapter visitedAdapter;
    /**
     * Page number sent as pageNum; it starts at 1, onRefresh resets it to 1, and onLoadMore raises
     * it before each request.
     */
    private int curr_page = 1;//默认第一页
    /**
     * Rows asked for per request; it is also the row count at which pulling up to load more is
     * switched on.
     */
    private int page_size = 20;//默认每页个数
    private ACache mAcache;
    /**
     * One list owned by this activity and handed to the adapter; a refresh clears it in place and
     * a load-more appends to it, so the adapter shows all pages fetched so far.
     */
    private List<VisitBean.VisitListBean> dataList = new ArrayList<>();
    private Handler mHandler;
    private String userId;
    private String employeeId;
    private String dateTime;
    private String tag = null;
    private String searchContent = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visited_search_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("已拜访搜索结果");
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        searchContent = intent.getStringExtra("searchContent");
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        // employeeId and dateTime are read once here and sent with every request under the keys
        // userId and visitCountDate.
        dateTime = mAcache.getAsString("dateTime");
        mHandler = new Handler();
        xlv_visit_search_list.setPullRefreshEnable(true);
        // Load-more stays off until a response brings at least page_size rows into dataList.
        xlv_visit_search_list.setPullLoadEnable(false);
        xlv_visit_search_list.setXListViewListener(this);
        visitedAdapter = new VisitedNewAdapter(this);
        visitedAdapter.setData(dataList);
        xlv_visit_search_list.setAdapter(visitedAdapter);
        // The first load runs as a refresh ("1") with curr_page still at 1.
        getData("1");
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
     * selType "1" replaces the list with the response and "2" appends the next page; any other
     * value appends like "2" but never lowers curr_page and never shows the no-more-data toast.
     */
    private void getData(final String selType) {
        if (!CommonUtils.isNetworkAvailable()) {
            // Without a network no request is sent; a load-more has already raised curr_page, so
            // it is lowered again, e.g. from 3 back to 2, and the next pull asks for page 3 once
            // more.
            if ("2".equalsIgnoreCase(selType)) curr_page--;
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        RequestParams params = new RequestParams();
        // The employee id from ACache goes under the userId key, and isVisit is fixed at "1" for
        // this visited list.
        params.put("userId", employeeId);
        params.put("isVisit", "1");
        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);
        params.put("visitCountDate", dateTime);
        params.put("customerName", searchContent);
        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/list", params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opened here is closed in onFinish, which the handler calls
                        // after onSuccess or onFailure.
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
                        // The response bytes are decoded with the platform default charset.
                        String responseResult = new String(responseBody);
                        LogUtils.d(TAG, responseResult.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(
                                    responseResult);
                            // The reply is expected to hold a success flag, an info message that
                            // is shown on failure, and result, which is itself a JSON string
                            // holding the visitModelList array.
                            boolean success = jsonObject.optBoolean("success");
                            String info = jsonObject.optString("info");
                            String result = jsonObject.optString("result");
                            if (success) {
                                // The list is cleared only after a successful reply, so the old
                                // rows stay on screen when a refresh fails.
                                if ("1".equalsIgnoreCase(selType)) {
                                    dataList.clear();
                                    visitedAdapter.setData(dataList);
                                }
                                // An empty result after a refresh leaves the list cleared; an
                                // empty result on load-more leaves it unchanged.
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject2 = new JSONObject(result);
                                    if (!TextUtils.isEmpty(jsonObject2.optString("visitModelList"))) {
                                        JSONArray array = new JSONArray(jsonObject2.optString("visitModelList"));
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < array.length(); i++) {
                                                // Each array element wraps its row under
                                                // customerVisit, and Gson maps that inner object
                                                // onto VisitListBean.
                                                String tabPageData = array.getJSONObject(i).optString("customerVisit");
                                                Gson gson = new Gson();
                                                VisitBean.VisitListBean fd = gson.fromJson(tabPageData, VisitBean.VisitListBean.class);
                                                dataList.add(fd);
                                            }
                                            //更新列表数据
                                            visitedAdapter.setData(dataList);
                                            // This compares the whole accumulated list, not just
                                            // this page. With page_size 20, a first page of 20
                                            // rows turns load-more on and 12 rows turn it off;
                                            // after a second page of 5 the total is 25, so it
                                            // stays on.
                                            if (dataList.size() > page_size - 1) {
                                                xlv_visit_search_list.setPullLoadEnable(true);
                                            } else {
                                                xlv_visit_search_list.setPullLoadEnable(false);
                                            }
                                            if ("1".equalsIgnoreCase(selType) && visitedAdapter.getCount() == 0) {
                                            }
                                        } else {
                                            // An empty array on load-more means the requested page
                                            // lies past the end, so load-more is switched off
                                            // while curr_page keeps its raised value.
                                            if ("2".equalsIgnoreCase(selType)) {
                                                T.showShort(VisitedSearchListActivity.this, "没有更多数据");
                                                xlv_visit_search_list.setPullLoadEnable(false);
                                            }
                                        }
                                    }

                                }
                            } else {
                                // When success is false, the server's info text is shown and a
                                // load-more lowers curr_page again.
                                if ("2".equalsIgnoreCase(selType)) curr_page--;
                                showToast(info);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON also lowers a load-more page again; the error goes
                            // only to the log.
                            if ("2".equalsIgnoreCase(selType)) curr_page--;
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        // On a transport or HTTP error the toast shows the error message followed
                        // by the status code, e.g. "...:500".
                        if ("2".equalsIgnoreCase(selType)) curr_page--;
                        LogUtils.d(TAG, error.getMessage());
                        showToast(error.getMessage() + ":" + statusCode);

                    }
                });
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // 刷新
                curr_page = 1;
                // A refresh restarts at page 1 and replaces the list.
                getData("1");
                // onLoad runs right after the request is sent, not when its reply arrives, so the
                // pull header closes while the loading dialog covers the wait.
                onLoad();

            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is raised before the request, and getData lowers it again on any
                // failure.
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Ends both the pull-down and the pull-up animations, whichever one started, and shows the
     * current local time as the last refresh time.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_visit_search_list.stopRefresh();
        xlv_visit_search_list.stopLoadMore();
        xlv_visit_search_list.setRefreshTime(df.format(new Date()));
    }

}
