/*
 * Shows a pull-to-refresh list of report entries for the employee whose id is cached under
 * "userId". Creating the view binds the widgets, wires the list to an adapter and, through
 * lazyload, fetches data once the fragment is both prepared and visible. Each fetch posts the
 * employee id to the report endpoint and shows a loading dialog while the request runs. On a
 * success response it parses the "result" JSON array into HomeBean objects that replace the
 * adapter's data. Pull-to-refresh repeats the fetch after a one-second delay.
 */
package com.telsario.filedwork.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;
import com.telsario.filedwork.bean.WorkBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ReportFormAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.android.material.appbar.AppBarLayout;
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

public class ReportFormFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = "ReportFormFragment";

    @BindView(R.id.xlv_report_list)
    XListView xlv_report_list;

    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;

    @BindView(R.id.root_title)
    AppBarLayout root_title;

    private ACache mAcache;

    private View view;

    private Handler mHandler;

    private String userId;

    public MaterialDialog mMaterialDialog;

    private String highestLevelId;

    private boolean isPrepared;

    private List<WorkBean> dataList = new ArrayList<>();

    ReportFormAdapter mReportFormAdapter;

    private List<HomeBean> mhomeBeanList = new ArrayList<>();

    /**
     * One shared instance is kept in this static field; getInstance creates it on the first call
     * and returns that same object on every later call.
     */
    public static ReportFormFragment fragment;

    public static ReportFormFragment getInstance() {
        if (fragment == null) {
            fragment = new ReportFormFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_report_form_new, container, false);
        ButterKnife.bind(this, view);
        // init runs after ButterKnife.bind because it uses the bound list and app bar; calling it
        // earlier would reach null fields.
        init();
        addListener();
        return view;
    }

    private void init() {
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        highestLevelId = mAcache.getAsString("highestLevelId");
        // The app bar in this layout is hidden for this screen.
        root_title.setVisibility(View.GONE);
        xlv_report_list.setPullRefreshEnable(true);
        // Only pull-down refresh is enabled; the load-more footer is switched off.
        xlv_report_list.setPullLoadEnable(false);
        // 设置监听器
        xlv_report_list.setXListViewListener(this);
        mHandler = new Handler();
        mReportFormAdapter = new ReportFormAdapter(getActivity(), userId);

        // The adapter starts on the empty mhomeBeanList; a successful fetch replaces that field
        // with a new list and hands it to the adapter again.
        mReportFormAdapter.setData(mhomeBeanList);
        xlv_report_list.setAdapter(mReportFormAdapter);

        // isPrepared marks that the views and adapter now exist; lazyload consumes the flag, so
        // the automatic first fetch happens at most once per view creation.
        isPrepared = true;
        lazyload();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyload() {
        // If the fragment is not visible yet, nothing is fetched and isPrepared stays true for a
        // later call.
        if (isPrepared && isVisible) {
            getData();
            isPrepared = false;
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay the request is sent and onLoad runs straight after it, not when
        // the response arrives, so the pull header closes while the request is still in flight and
        // the loading dialog covers the wait.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        //触发加载更多回调
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        // A new formatter is built on each call; the header shows the last refresh time as
        // year-month-day hour:minute:second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //停止刷新和加载更多
        xlv_report_list.stopRefresh();
        xlv_report_list.stopLoadMore();
        // 设置刷新时间
        xlv_report_list.setRefreshTime(dateFormat.format(new Date()));
    }

    private void addListener() {
    }

    private void getData() {
        //判断网络是否可用
        if (!CommonUtils.isNetworkAvailable()) {
            // Offline, a short toast reports the network error and neither the request nor the
            // dialog is started.
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
            return;
        }
        final RequestParams requestParams = new RequestParams();
        // The server is told whose reports to return only through this cached employee id.
        requestParams.put("employeeId", userId);
        HttpUtils.post(getActivity(), Constants.REPORT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The callback can fire after the fragment has left its activity, so the dialog is
                // shown only when an activity exists and is not finishing.
                if ((getActivity() != null && !getActivity().isFinishing())) {
                    showLoadingDialog("正在刷新...");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so the dialog opened in onStart is
                // closed in either case.
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset and read as an object with
                // success, info and result fields.
                String string = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            // Gson builds a new ArrayList from the result string and assigns it to
                            // the field, so the adapter receives a fresh list rather than changes
                            // to the old one.
                            mhomeBeanList = gson.fromJson(result,
                                    new TypeToken<ArrayList<HomeBean>>() {
                                    }.getType());
                        }

                        mReportFormAdapter.setData(mhomeBeanList);
                        // An empty result leaves the list blank, so tv_empty is attached as the
                        // list's empty view.
                        if (mReportFormAdapter.getCount() == 0) {
                            xlv_report_list.setEmptyView(tv_empty);
                        }
                    } else {
                        // When success is false the server's info text is toasted and the current
                        // list is left as it was.
                        T.showShort(getActivity(), info);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the list keeps its previous data.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP errors are logged and toasted with the throwable's message.
                LogUtils.d(TAG, error.getMessage());
                T.showShort(getActivity(), error.getMessage());
            }
        });
    }
}
