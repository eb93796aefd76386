/*
 * Shows the work menu as a pull-to-refresh list. Items come from tms/getMenuList, are parsed with
 * Gson and handed to WorkListAdapter. A tap either opens the item's link in WebViewActivity or
 * starts WorkActivity with the row index. init() sets up the list, the adapter and a Handler and
 * makes the first request when the view is created, and a pull-down repeats the request after one
 * second. dataList is read by both the adapter and the click handler, so each successful response
 * replaces it together with the adapter's data.
 */
package com.telsario.filedwork.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WorkBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.WorkListAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.work.WorkActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkFragment extends BaseLazyFragment implements XListView.IXListViewListener {
    public static final String TAG = "WorkFragment";
    private View view;
    private boolean isPrepared;//fragment 是否准备好

    public MaterialDialog mMaterialDialog;

    /**
     * Creates the fragment on the first call and then keeps returning the object held in the
     * static field below.
     */
    public static WorkFragment getInstance() {
        if (fragment == null) {
            fragment = new WorkFragment();
        }
        return fragment;
    }

    public static WorkFragment fragment = null;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_work_list)
    XListView xlv_work_list;
    @BindView(R.id.tv_handqing)
    TextView tv_handqing;


    /**
     * Built in init(); before that the field is null.
     */
    private WorkListAdapter mWorkListAdapter = null;
    /**
     * Cleared at the start of every successful HTTP response and then replaced by the parsed list.
     * A null parse falls back to a new empty list, so this stays non-null.
     */
    private List<WorkBean> dataList = new ArrayList<WorkBean>();

    private Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built against the host activity, which is already attached when onCreate
        // runs.
        mMaterialDialog = new MaterialDialog(getActivity());

    }
    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_work, container, false);
        // Binding must come before init() and addListener(), which use the bound views.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    /**
     * Left empty, because data loads from init() when the view is created rather than when the
     * fragment becomes visible.
     */
    @Override
    protected void lazyload() {

    }

    /**
     * 初始化
     */
    private void init() {
        tv_title.setText(getResources().getString(R.string.nav_work));


        // Only pull-down refresh is enabled; load-more in the footer is turned off.
        xlv_work_list.setPullRefreshEnable(true);
        xlv_work_list.setPullLoadEnable(false);
        xlv_work_list.setXListViewListener(this);
        // Created on the thread running onCreateView, so the delayed tasks posted below run on
        // that thread's looper.
        mHandler = new Handler();

        mWorkListAdapter = new WorkListAdapter(getActivity());
        mWorkListAdapter.setData(dataList);

        xlv_work_list.setAdapter(mWorkListAdapter);


        // First fetch, made as soon as the list and adapter are wired.
        getData();
    }

    /**
     * 添加监听
     */
    private void addListener() {
        xlv_work_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                int newVal = position - 1;
                // The upper bound is exclusive, so a position past the last item cannot be used as
                // an index. With 3 items, positions 1 to 3 map to indices 0 to 2, and position 4
                // is ignored.
                if (newVal >= 0 && newVal < dataList.size()) {
                    // moveType picks the target: 1 opens linkUrl with the item's name as title, 2
                    // starts WorkActivity, and any other value does nothing.
                    if(1 == dataList.get(newVal).moveType){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataList.get(newVal).linkUrl);
                        bundle.putString("title", dataList.get(newVal).name);
                        openActivity(WebViewActivity.class, bundle);

                    }else if(2 == dataList.get(newVal).moveType){
                        Bundle bundle = new Bundle();
                        // Only the index is passed, not the item itself.
                        bundle.putInt("position", newVal);
                        openActivity(WorkActivity.class, bundle);
                    }


                }
            }
        });
    }



    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // getData only starts an asynchronous request, so the header is reset by onLoad
                // before the response arrives.
                getData();
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Load-more only resets the header and footer after a second; no data is
                // requested.
                onLoad();

            }
        }, 1000);
    }

    private void onLoad() {
        // Stops the header and the footer and stamps the header with the current local time as
        // year-month-day hour:minute:second.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_work_list.stopRefresh();
        xlv_work_list.stopLoadMore();
        xlv_work_list.setRefreshTime(df.format(new Date()));
    }



    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            // With no network the request is skipped and only a toast is shown.
            showToast(getResources().getString(R.string.error_network));
        } else {

            RequestParams params = new RequestParams();
            // Posts with empty parameters. The handler calls onStart, then onSuccess or onFailure,
            // then onFinish, so the loading dialog is always closed.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getMenuList", params, new AsyncHttpResponseHandler() {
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

                    // The list is cleared before parsing, so a failed parse or a false success
                    // flag leaves it empty.
                    dataList.clear();
                    try {
                        JSONObject jo = new JSONObject(responseResult);
                        // A missing key gives false from optBoolean and an empty string from
                        // optString, so a body with no success key takes the failure branch.
                        boolean success = jo.optBoolean("success");
                        String info=jo.optString("info");
                        String result=jo.optString("result");
                        if(success){
                            //set data
                            Gson gson = new Gson();
                            if(result != null){
                                // Gson builds a new ArrayList from the result array; an empty
                                // result string makes it return null, which is handled just below.
                                dataList = gson.fromJson(result, new TypeToken<ArrayList<WorkBean>>(){}.getType());
                            }
                            // Keeps dataList non-null so that setData and size() in the click
                            // handler work after any response.
                            if(dataList == null){
                                dataList = new ArrayList<WorkBean>();
                            }
                            LogUtils.d(TAG, dataList.toString());
                            mWorkListAdapter.setData(dataList);
                            if(mWorkListAdapter.getCount()== 0){

                            }

                        }else{
                            showToast(info);
                        }

                    } catch (JSONException e) {
                        // A body that is not a JSON object ends up here, with dataList already
                        // cleared.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // The toast joins the error message and the HTTP status with a colon; a
                    // message of Not Found with status 404 shows Not Found:404.
                    showToast(error.getMessage()+":"+statusCode);


                }
            });
        }
    }
}
