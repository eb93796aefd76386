/*
 * Shows the paged list of visited customer records for the hosting VisitingCustomerActivity.
 * onCreateView binds the views and runs init, which reads cached values from ACache, connects the
 * XListView to an adapter over the shared dataList and calls lazyload for the first page.
 * Pull-to-refresh and load-more each post a delayed call to getData, which POSTs to visit/list and
 * turns each returned entry into a VisitBean holding its record and pictures. curr_page is shared
 * by all of these: load-more moves it forward before the request, and every failing load-more path
 * moves it back.
 */
package com.telsario.filedwork.ui.visit;

import android.graphics.drawable.Drawable;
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
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
public class VisitedFragment extends BaseLazyFragment implements XListView.IXListViewListener {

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

    /**
     * Set from getActivity() in init, so the host must be a VisitingCustomerActivity or the cast
     * throws; it receives the counts from each non-empty response.
     */
    private VisitingCustomerActivity mVisitingCustomerActivity;
    /**
     * Passed to the adapter through setData; a refresh clears it and each load-more appends, so it
     * holds every page fetched since the last successful refresh.
     */
    private List<VisitBean> dataList = new ArrayList<>();

    /**
     * Page numbers start at 1; onVisible and onResume reset it while the list is empty, onRefresh
     * resets it, onLoadMore advances it before the request.
     */
    private int curr_page = 1;//默认是1
    /**
     * Rows asked for per request, and also the threshold getData uses to turn load-more on.
     */
    private int page_size = 20;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    VisitedAdapter visitedAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_not_visit, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void init() {
        mVisitingCustomerActivity = (VisitingCustomerActivity) getActivity();
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        employeeId = mAcache.getAsString("employeeId");
        // Sent as visitCountDate with every request.
        dateTime = mAcache.getAsString("dateTime");
        ry_head.setVisibility(View.GONE);
        mHandler = new Handler();
        // Load-more starts off and is only turned on once a response brings the list to a full
        // page.
        xlv_notvisit_list.setPullRefreshEnable(true);
        xlv_notvisit_list.setPullLoadEnable(false);
        xlv_notvisit_list.setXListViewListener(this);
        visitedAdapter = new VisitedAdapter(getActivity());
        visitedAdapter.setData(dataList);
        xlv_notvisit_list.setAdapter(visitedAdapter);
        // isPrepared has to be set before lazyload runs, since lazyload checks it together with
        // the base class's isVisible flag.
        isPrepared = true;
        lazyload();
    }

    private void addListener() {
        // Tapping the search field opens VisitSearchActivity instead of editing here; the bundle
        // carries "tag" set to "VisitedFragment".
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "VisitedFragment");
                openActivity(VisitSearchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only the page counter is reset; no request is made here.
        if (dataList.isEmpty()) {
            curr_page = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reset as onVisible, applied only while the base class reports the fragment as
        // visible.
        if (isVisible && dataList.isEmpty()) {
            curr_page = 1;
        }
    }

    @Override
    protected void lazyload() {
        // Loads page 1 once: clearing isPrepared afterwards keeps later calls from fetching again,
        // so further reloads come from pull-to-refresh.
        if (isPrepared && isVisible) {
            getData("1");
            isPrepared = false;
        }
    }

    /**
     * @param selType 1刷新 2加载
     */
    private void getData(final String selType) {
        // Offline, no request is sent; a load-more ("2") undoes the increment from onLoadMore,
        // e.g. page 2 becomes 3 and is set back to 2, and tv_empty shows the no-network icon and
        // text.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            if ("2".equalsIgnoreCase(selType)) {
                curr_page--;
            }
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            // The icon's bounds run from (15, 15) to its minimum width and height.
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            xlv_notvisit_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            // The server's userId parameter is filled with the cached employeeId, not the cached
            // userId.
            params.put("userId", employeeId);
            params.put("isVisit", "1");
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            params.put("visitCountDate", dateTime);
            // HttpUtils sends the request asynchronously to the visit/list path under
            // Constants.getDatabaseUrl(); onStart shows the loading dialog and onFinish closes it.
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
                    // The body is decoded with the platform default charset and is expected to be
                    // an object with success, info and result, where result itself holds
                    // visitModelList, noVisitCount and visitCount.
                    String responseResult = new String(responseBody);
                    LogUtils.d("VisitedFragment", responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // Old rows are dropped only after the server reports success, so a
                            // failed refresh leaves the previous list on screen.
                            if ("1".equalsIgnoreCase(selType)) {
                                //刷新
                                dataList.clear();
                                visitedAdapter.setData(dataList);
                            }
                            // An empty result, or one without visitModelList, leaves the rows as
                            // they are, registers tv_empty as the empty view and does not pass
                            // counts to the host.
                            if (TextUtils.isEmpty(result)) {
                                xlv_notvisit_list.setEmptyView(tv_empty);
                            } else {
                                JSONObject jsonObject1 = new JSONObject(result);
                                if (TextUtils.isEmpty(jsonObject1.optString("visitModelList"))) {
                                    xlv_notvisit_list.setEmptyView(tv_empty);
                                } else {
                                    // Counts go to the host before the rows are parsed, as raw
                                    // strings; optString gives "" for a missing key.
                                    mVisitingCustomerActivity.getCount(jsonObject1.optString("noVisitCount"), jsonObject1.optString("visitCount"));
                                    JSONArray jsonArray = new JSONArray(jsonObject1.optString("visitModelList"));
                                    if (jsonArray != null) {
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                VisitBean visitBean = new VisitBean();
                                                // Gson maps the entry's customerVisit text to a
                                                // VisitListBean and its visitPictures text to a list
                                                // of Image, and both go into one VisitBean.
                                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                                String details = jsonObject2.optString("customerVisit");
                                                Gson gson = new Gson();
                                                VisitBean.VisitListBean visitListBean = gson.fromJson(details, VisitBean.VisitListBean.class);
                                                List<Image> messageLists = gson.fromJson(jsonObject2.optString("visitPictures"), new TypeToken<ArrayList<Image>>() {
                                                }.getType());
                                                visitBean.customerVisit = visitListBean;
                                                visitBean.visitPictures = messageLists;
                                                dataList.add(visitBean);
                                            }
                                            visitedAdapter.setData(dataList);
                                            // Uses the cumulative size: 20 rows from page 1 gives
                                            // 20 > 19, so load-more turns on; a refresh returning
                                            // 12 rows turns it off; 5 more rows on top of 20 gives
                                            // 25, so it stays on until a load-more returns an
                                            // empty array.
                                            if (dataList.size() > page_size - 1) {
                                                xlv_notvisit_list.setPullLoadEnable(true);
                                            } else {
                                                xlv_notvisit_list.setPullLoadEnable(false);
                                            }
                                            if ("1".equalsIgnoreCase(selType) && visitedAdapter.getCount() == 0) {
                                                xlv_notvisit_list.setEmptyView(tv_empty);
                                            }
                                        } else {
                                            // For an empty array tv_empty becomes the empty view;
                                            // on load-more the user is told there is no more data
                                            // and load-more is switched off, while curr_page keeps
                                            // its advanced value.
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
                            // With success false, a load-more is rolled back and the server's info
                            // text is shown.
                            if ("2".equalsIgnoreCase(selType)) {
                                curr_page--;
                            }
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON rolls back a load-more, logs the error and hands dataList
                        // to the adapter again, including any rows appended before the exception.
                        if ("2".equalsIgnoreCase(selType)) {
                            curr_page--;
                        }
                        e.printStackTrace();
                        LogUtils.d("VisitedFragment", e.toString());
                        visitedAdapter.setData(dataList);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Transport errors and non-2xx responses end here; a load-more is rolled back
                    // and the toast shows the error message with the status code.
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
        // Runs one second later through mHandler, which init creates on the main thread, so
        // getData and the list calls stay on that thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                // onLoad runs as soon as getData has started the asynchronous request, so the pull
                // header closes without waiting for the response while the loading dialog covers
                // the wait.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page counter moves forward before the request; getData moves it back if
                // the request fails.
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both the refresh and load-more indicators and stamps the header with the current local
     * time as yyyy-MM-dd HH:mm:ss.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_notvisit_list.stopRefresh();
        xlv_notvisit_list.stopLoadMore();
        xlv_notvisit_list.setRefreshTime(df.format(new Date()));
    }
}
