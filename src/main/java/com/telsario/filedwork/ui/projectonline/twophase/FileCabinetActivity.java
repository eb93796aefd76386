/*
 * Loads the user's file list from the server one page at a time, lets the user tick files, and
 * returns the ticked files to the caller as an activity result. initData hands dataList to the
 * adapter and requests page 1. Pull-to-refresh and reload call getData(true), and load-more calls
 * getData(false). getData keeps curr_page in step: a refresh resets it to 1, a load-more advances
 * it, and a failed request moves it back. Submit returns the adapter's selection under
 * "selectFile" with RESULT_OK; with nothing ticked it shows a toast and the screen stays open.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.FileCabinetAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能介绍：个人文件柜
 */
public class FileCabinetActivity extends BaseActivity {

    /**
     * All six view fields are filled by ButterKnife.bind in initUI, so they are null before initUI
     * runs.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_file)
    MyListView lv_file;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //参数
    private ArrayList<FileCabinetBean> dataList = new ArrayList<>();
    private ArrayList<FileCabinetBean> selectFile = new ArrayList<>();
    /**
     * Holds the 1-based page number of the last request; only getData and its callbacks change it.
     */
    private int curr_page = 1;
    /**
     * Page size sent with every request, so each page carries at most 20 rows.
     */
    private int page_size = 20;
    //adapter
    private FileCabinetAdapter mAdapter;

    /**
     * Opens this screen with startActivity and puts projectId in the extras under the key
     * "projectId".
     */
    public static void actionStart(Context context, String projectId) {
        Intent intent = new Intent(context, FileCabinetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before bind, because bind finds the views inside the content
        // view.
        setContentView(R.layout.ac_file_cabinet);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("个人文件柜");

        // The adapter gets dataList before any data arrives, so the list starts empty. getData
        // later changes dataList and passes it to the adapter again.
        mAdapter = new FileCabinetAdapter(this);
        mAdapter.setData(dataList);
        lv_file.setAdapter(mAdapter);

        // The first load is a refresh: it requests page 1 and clears the list on success.
        getData(true);
    }

    @Override
    protected void initListener() {
        //左上角关闭按钮
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //重新加载
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData(true);
            }
        });

        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //数据加载
                getData(true);
                // This runs as soon as getData returns, without waiting for the response. Progress
                // for the request is shown by the loading dialog from onStart.
                refreshlayout.finishRefresh();
            }
        });

        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //数据加载
                getData(false);
                // As with refresh, the load-more indicator closes before the request completes.
                refreshLayout.finishLoadmore();
            }
        });
        //提交
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The selection comes from the adapter's own list, not from the selectFile field
                // of this activity.
                if (mAdapter.getSelectBeanList().size() > 0) {//提交回去选定的文件数据
                    Bundle bundle = new Bundle();
                    // FileListActivity.onActivityResult reads this same "selectFile" key, so both
                    // sides must use the same name.
                    bundle.putParcelableArrayList("selectFile", mAdapter.getSelectBeanList());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(FileCabinetActivity.this, "请选择文件");
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData(boolean isRefresh) {
        // Offline, a refresh switches the loading layout to its no-network state. A load-more
        // leaves curr_page as it is, since no request is made.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
        } else {
            if (isRefresh) {
                // A refresh always starts again at page 1, however far paging had gone.
                curr_page = 1;
            } else {
                // For example, after pages 1 and 2 have loaded, a load-more requests page 3.
                curr_page++;
            }
            //初始化参数
            final RequestParams params = new RequestParams();
            params.put("pageNum", curr_page);
            params.put("pageSize", page_size);
            // onStart and onFinish open and close the loading dialog around the request; onFinish
            // runs after both success and failure.
            HttpUtils.post(this, Constants.GET_MY_FILE_LIST, params, new AsyncHttpResponseHandler() {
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
                    // The layout leaves its loading or no-network state on any successful HTTP
                    // reply, before the body's own success flag is checked.
                    ll_loading.setStatus(LoadingLayout.Success);
                    String json = new String(responseBody);
                    LogUtils.d(TAG, json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        //状态
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        // The expected body is {"success":..., "info":...,
                        // "result":{"myFileList":[...]}}. optString gives the nested object as
                        // text, and that text is parsed again below.
                        String result = jsonObject.optString("result");
                        if (success) {
                            // Only a refresh clears the list; load-more appends. The clear runs
                            // before parsing and is shown at once, so a refresh that returns no
                            // "myFileList" leaves the list empty.
                            if (isRefresh) {
                                dataList.clear();
                                mAdapter.setData(dataList);
                            }
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject obj = new JSONObject(result);
                                JSONArray myFileList = obj.optJSONArray("myFileList");
                                if (null != myFileList) {
                                    // The TypeToken supplies the generic list type, so Gson builds
                                    // one FileCabinetBean from each element of the array.
                                    List<FileCabinetBean> beanList = new Gson().fromJson(myFileList.toString(), new TypeToken<ArrayList<FileCabinetBean>>() {
                                    }.getType());
                                    // The adapter is handed the list again only when rows arrived.
                                    // An empty load-more page leaves the adapter untouched.
                                    if (null != beanList && beanList.size() > 0) {
                                        for (FileCabinetBean bean : beanList) {
                                            dataList.add(bean);
                                        }
                                        mAdapter.setData(dataList);
                                    }
                                }
                            }
                        } else {
                            // When success is false, the server's info text is shown as a toast
                            // and dataList is left unchanged.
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
                    showToast("statusCode:" + statusCode);
                    // Failure steps the page back while it is above 1. For example, a failed page
                    // 3 goes back to 2, and a failed page 2 goes back to 1.
                    if (curr_page > 1) {
                        --curr_page;
                    }
                    LogUtils.d("当前页=" + curr_page);
                }
            });
        }
    }

}
