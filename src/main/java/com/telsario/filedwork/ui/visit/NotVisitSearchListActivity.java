/*
 * Shows, page by page in a pull-to-refresh list, the not-yet-visited customers whose name matches
 * a search term passed in by the calling screen. initData reads the term and cached user values,
 * wires the adapter to the shared dataList and requests page 1. onRefresh and onLoadMore set
 * curr_page, call getData after a one-second delay, then call onLoad to stop the list's spinners.
 * getData posts the query and, on success, either replaces (mode "1") or extends (mode "2")
 * dataList, which the adapter shows.
 */
package com.telsario.filedwork.ui.visit;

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
import com.telsario.filedwork.ui.adapter.NotVisitNewAdapter;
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
 * 未拜访 搜索结果
 */
public class NotVisitSearchListActivity extends BaseActivity implements XListView.IXListViewListener {
    public static final String TAG = "VisitedSearchListActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_visit_search_list)
    XListView xlv_visit_search_list;
    @BindView(R.id.ly_empty)
    LinearLayout ly_empty;
    private ACache mAcache;
    NotVisitNewAdapter notVisitAdapter;
    private Handler mHandler;
    /**
     * Read once from ACache in initData; employeeId and dateTime go into every request, and
     * employeeId is sent under the userId key.
     */
    private String userId, employeeId, dateTime;
    /**
     * One-based page number sent as pageNum; onRefresh resets it to 1 and onLoadMore raises it
     * before each request.
     */
    private int curr_page = 1;
    private int page_size = 20;
    /**
     * The same list instance is handed to the adapter, so each add or clear here changes what the
     * list shows once setData is called again.
     */
    private List<VisitListBean> dataList = new ArrayList<>();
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
        tv_title.setText("未拜访搜索结果");
        tag = getIntent().getStringExtra("tag");
        searchContent = getIntent().getStringExtra("searchContent");
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        dateTime = mAcache.getAsString("dateTime");
        mHandler = new Handler();
        xlv_visit_search_list.setPullRefreshEnable(true);
        // Loading more stays off until a successful response leaves at least a full page of rows
        // in dataList.
        xlv_visit_search_list.setPullLoadEnable(false);
        xlv_visit_search_list.setXListViewListener(this);
        notVisitAdapter = new NotVisitNewAdapter(this);
        notVisitAdapter.setData(dataList);
        xlv_visit_search_list.setAdapter(notVisitAdapter);
        // Mode "1" is a fresh load that clears earlier rows; mode "2" appends the next page.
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
     * 数据访问
     */
    private void getData(final String selType) {
        // With no network nothing is sent and the list keeps its rows; the toast is the only
        // result.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
        } else {
            RequestParams params = new RequestParams();
            params.put("userId", employeeId);
            params.put("isVisit", "2");
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            params.put("visitCountDate", dateTime);
            params.put("customerName", searchContent);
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

                // Parses the envelope {success, info, result}, where result holds a visitModelList
                // array and each entry carries a customerVisit object that Gson maps to one
                // VisitListBean. A JSONException is only logged, so rows added before it stay in
                // the list.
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
                            // Clearing only after a successful response keeps the old rows visible
                            // if a refresh fails.
                            if ("1".equalsIgnoreCase(selType)) {
                                dataList.clear();
                            }
                            // A missing or empty result, or a result without visitModelList, shows
                            // the empty layout instead of rows.
                            if (TextUtils.isEmpty(result)) {
                                xlv_visit_search_list.setEmptyView(ly_empty);
                            } else {
                                JSONObject temp_json = new JSONObject(result);
                                if (TextUtils.isEmpty(temp_json.optString("visitModelList"))) {
                                    xlv_visit_search_list.setEmptyView(ly_empty);
                                } else {
                                    JSONArray array = new JSONArray(temp_json.optString("visitModelList"));
                                    if (array != null && array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            // Each entry is parsed on its own, so one
                                            // customerVisit string becomes one row.
                                            String details = array.getJSONObject(i).optString("customerVisit");
                                            Gson gson = new Gson();
                                            VisitListBean visitListBean = gson.fromJson(details, VisitListBean.class);
                                            dataList.add(visitListBean);
                                        }
                                        notVisitAdapter.setData(dataList);
                                        // The test uses the total rows held, not the rows in this
                                        // page: 20 rows from page 1 enables loading more, 15
                                        // disables it, and after a second page of 5 the total of
                                        // 25 keeps it enabled.
                                        if (dataList.size() > (page_size - 1)) {
                                            xlv_visit_search_list.setPullLoadEnable(true);
                                        } else {
                                            xlv_visit_search_list.setPullLoadEnable(false);
                                        }
                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (notVisitAdapter.getCount() == 0) {
                                                xlv_visit_search_list.setEmptyView(ly_empty);
                                            }
                                        }
                                    } else {
                                        // An empty array in mode "2" means the previous page was
                                        // the last one, so the user is told and loading more is
                                        // turned off.
                                        xlv_visit_search_list.setEmptyView(ly_empty);
                                        if ("2".equalsIgnoreCase(selType)) {
                                            T.showShort(NotVisitSearchListActivity.this, "没有更多数据");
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
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });
        }
    }

    /**
     * The one-second delay lets the pull header show before the request starts. onLoad runs right
     * after the request is sent, not when the response arrives, so the list's spinner stops while
     * the loading dialog may still be up.
     */
    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                onLoad();
            }
        }, 1000L);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ++curr_page;
                getData("2");
                onLoad();
            }
        }, 1000L);
    }

    /**
     * Ends both the refresh and load-more animations and stamps the header with the current local
     * time in yyyy-MM-dd HH:mm:ss form.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_visit_search_list.stopRefresh();
        xlv_visit_search_list.stopLoadMore();
        xlv_visit_search_list.setRefreshTime(df.format(new Date()));
    }
}
