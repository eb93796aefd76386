/*
 * Shows a pull-to-refresh list of WorkBean items. They are fetched from the tms/getMenuList
 * endpoint through HttpUtils and parsed with Gson for CountermanAdapter. init() wires up the
 * XListView, the adapter and a Handler, then makes the first request at once; pulling down
 * schedules another request one second later and resets the refresh header. Each request is
 * guarded by a network check, shows a loading dialog, and reports failures or a false success flag
 * by toast. Tapping any data row opens the same fixed page in WebViewActivity.
 */
package com.telsario.filedwork.ui.fragments;

import android.graphics.drawable.Drawable;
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
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.CountermanAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.webview.WebViewActivity;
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

public class SalesmanFragment extends BaseLazyFragment implements XListView.IXListViewListener {
    /**
     * Tag used for every LogUtils call in this class.
     */
    public static final String TAG = "SalesmanFragment";
    private View view;
    private boolean isPrepared;//fragment 是否准备好

    public MaterialDialog mMaterialDialog;

    /**
     * Creates the fragment on the first call and then keeps returning the object held in the
     * static field below.
     */
    public static SalesmanFragment getInstance() {
        if (fragment == null) {
            fragment = new SalesmanFragment();
        }
        return fragment;
    }

    public static SalesmanFragment fragment = null;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.xlv_counterman_list)
    XListView xlv_counterman_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Receives dataList in init() and the parsed list after each successful response.
     */
    CountermanAdapter mCountermanAdapter;
    private Handler mHandler;

    /**
     * Starts empty so the adapter has a non-null list before the first response. A successful
     * parse replaces this reference rather than filling the list.
     */
    private List<WorkBean> dataList = new ArrayList<WorkBean>();
    private List<WorkBean> lists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built against the host activity, which is already attached when onCreate
        // runs.
        mMaterialDialog = new MaterialDialog(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_counterman, container, false);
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
        tv_title.setText("业务员");


        Drawable img_right = getResources().getDrawable(R.mipmap.ic_scan_code);
        // 这一步必须要做,否则不会显示.
        img_right.setBounds(0, 0, img_right.getMinimumWidth(),img_right.getMinimumHeight());

        tv_right.setCompoundDrawables(img_right, null, null, null);
        tv_right.setVisibility(View.VISIBLE);

        // Only pull-down refresh is enabled; load-more in the footer is turned off.
        xlv_counterman_list.setPullRefreshEnable(true);
        xlv_counterman_list.setPullLoadEnable(false);
        xlv_counterman_list.setXListViewListener(this);
        // Created on the thread running onCreateView, so the delayed tasks in onRefresh run on
        // that thread's looper.
        mHandler = new Handler();

        mCountermanAdapter = new CountermanAdapter(getActivity());
        mCountermanAdapter.setData(dataList);
        xlv_counterman_list.setAdapter(mCountermanAdapter);

        // First fetch, made as soon as the view is built.
        getData();
    }

    /**
     * 添加监听
     */
    private void addListener() {
        xlv_counterman_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the list header, so data row n sits at position n + 1; a tap on
                // the header gives -1 and is skipped.
                int newVal = position - 1;
                if (newVal >= 0 && newVal <= dataList.size()) {
                    Bundle bundle = new Bundle();
                    // The tapped item is not read; every row opens the same page and title.
                    bundle.putString("url", "http://www.weather.com.cn/weather/101190101.shtml");
                    bundle.putString("title", "中国天气");
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    private void getData() {
        // With no network the request is skipped and only a toast is shown, so the list already
        // shown stays as it is.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));

        } else {
            RequestParams params = new RequestParams();
            // Posts with empty parameters. The handler calls onStart, then onSuccess or onFailure,
            // then onFinish, so the dialog opened in onStart is closed whatever the outcome.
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

                    // The body bytes are decoded with the platform's default charset.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());

                    try {
                        JSONObject jo = new JSONObject(responseResult);
                        // A missing key gives false from optBoolean and an empty string from
                        // optString. So a body with no success key takes the failure branch and
                        // shows an empty toast.
                        boolean success = jo.optBoolean("success");
                        String info=jo.optString("info");
                        String result=jo.optString("result");
                        if(success){
                            //set data
                            Gson gson = new Gson();
                            if(result != null){
                                // Gson turns the JSON array in result into WorkBean objects. The
                                // new list replaces dataList, whose size the click handler checks.
                                dataList = gson.fromJson(result, new TypeToken<ArrayList<WorkBean>>(){}.getType());
                            }
                            mCountermanAdapter.setData(dataList);
                            // The empty view is attached only when the adapter reports no rows
                            // after this response.
                            if(mCountermanAdapter.getCount()== 0){
                                xlv_counterman_list.setEmptyView(tv_empty);
                            }

                        }else{
                            T.showShort(getActivity(), info);
                        }

                    } catch (JSONException e) {
                        // A body that is not a JSON object ends up here and leaves the adapter on
                        // its previous list.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // The failure message goes both to the log and to a toast.
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());


                }
            });
        }
    }


    @Override
    public void onRefresh() {
        // The one-second delay keeps the refresh header on screen. getData only starts an
        // asynchronous request, so onLoad resets the header before the response arrives.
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
        // Posts an empty task; load-more is disabled in init(), so this normally has nothing to
        // serve.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 1000);
    }

    private void onLoad() {
        // Stops the header and the footer and stamps the header with the current local time as
        // year-month-day hour:minute:second.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_counterman_list.stopRefresh();
        xlv_counterman_list.stopLoadMore();
        xlv_counterman_list.setRefreshTime(df.format(new Date()));
    }
}
