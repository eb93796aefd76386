/*
 * Shows one project's visit records as a paged list and opens a record's details when it is
 * tapped. The project id arrives in the launching intent's extras, initData reads it and asks for
 * page 1, and pull-to-refresh and load-more both go through getData. getData posts the id with
 * pageNum and pageSize and hands the parsed records to the adapter through getAnalysisData.
 * curr_page is the paging state shared by these calls and by the failure handler. A separate level
 * request fills mTwoKVList, which the drop-down popup built by showDownPop lists; picking an entry
 * stores its key and reloads from page 1.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.LevelBean;
import com.telsario.filedwork.bean.ProjectVisitRecordBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.UpgradeVisitAdapter1;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.visit.VisitNew2DetailsActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：项目拜访记录
 */
public class ProjectVisitRecordActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //筛选状态
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //加载、提示、去掉 依赖.loadingLayout
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Null when the launching intent carries no "projectId" extra; it is sent as it stands in
     * every list request.
     */
    private String projectId;//项目id
    /**
     * Key of the entry last picked in the popup; getChildView passes it to the popup adapter each
     * time the popup is built.
     */
    private String mTwokeySelected;//筛选
    /**
     * Options for the popup list, filled by getLevelData; getChildView also reads it by clicked
     * position, so it must stay the same list the popup adapter shows.
     */
    private List<Object> mTwoKVList = new ArrayList<>();
    private KeyValueAdapter mTwoKeyValueAdapter = null;
    private CommonPopupWindow popupWindow;
    /**
     * Page last requested, counted from 1: refresh resets it, load-more raises it before sending,
     * and a failed request lowers it again.
     */
    private int curr_page = 1;
    private int page_size = 20;
    /**
     * Holds every record parsed since the activity started; getAnalysisData appends to it and
     * hands the whole list to the adapter.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private UpgradeVisitAdapter1 mAdapter = null;

    /**
     * The extra key used here must match the one initData reads, or projectId stays null.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, ProjectVisitRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectId", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_project_visit_record);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //头部
        tvTitle.setText("项目拜访记录");
        tvLeft.setVisibility(View.VISIBLE);

        // Extras may be absent, in which case projectId keeps its null value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("projectId")) {
                projectId = bundle.getString("projectId");
            }
        }

        //客户等级 adapter
        mTwoKeyValueAdapter = new KeyValueAdapter(this);

        //拜访记录
        mAdapter = new UpgradeVisitAdapter1(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // mAdapter is created here and initListener attaches its click listener, so it must exist
        // before listeners are set.
        rv.setAdapter(mAdapter);//绑定adapter
        //分割线
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        //拜访记录
        this.getData(true);
    }

    @Override
    protected void initListener() {
        //头部
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
                // The request is asynchronous, so the refresh indicator stops as soon as it is
                // sent; the loading dialog shown in onStart covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
                // As with refresh, the load-more indicator ends before the next page arrives.
                ProjectVisitRecordActivity.this.refreshLayout.finishLoadmore();
            }
        });
        //列表
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // The cast holds because getAnalysisData puts nothing but ProjectVisitRecordBean
                // objects into the list.
                ProjectVisitRecordBean bean = (ProjectVisitRecordBean) o;
                //跳到拜访详情
                VisitNew2DetailsActivity.actionStart(ProjectVisitRecordActivity.this, bean.getCustomerId(), bean.getId(), true);
            }
        });
    }

    //等级数据
    private void getLevelData() {
        // Posts an empty cstLevel and, on success, converts the returned LevelBean list with
        // LevelBean.getKeyValueList and appends it to mTwoKVList without clearing what is already
        // there.
        RequestParams requestParams = new RequestParams();
        requestParams.put("cstLevel", "");
        final String url = Constants.UPGRADE_MANAGER_LEVEL;
        HttpUtils.post(this, url, requestParams, new AsyncHttpResponseHandler() {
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
                String responseString = new String(responseBody);
                LogUtils.d(TAG, responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // Here result is read as a string holding a JSON array, unlike the list
                    // request, which reads it with optJSONArray.
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            List<LevelBean> list = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {
                            }.getType());
                            mTwoKVList.addAll(LevelBean.getKeyValueList(list));
                            LogUtils.d(TAG, "等级数据源==" + mTwoKVList.toString());
                        }
                    } else {
                        // When success is false only the server's info text is shown and the
                        // options stay unchanged.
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

    //列表数据
    private void getData(final boolean tag) {

        // With no network, a refresh shows the no-network state. A load-more leaves curr_page as
        // it is, as the increment below has not run yet.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (tag) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // tag true means refresh from page 1, false means the next page; for example, after pages
        // 1 and 2 are loaded curr_page is 2, and a load-more sets it to 3 and sends pageNum=3.
        if (tag) {
            curr_page = 1;
        } else {
            curr_page++;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("projectId", projectId);
        requestParams.add("pageNum", curr_page + "");
        requestParams.add("pageSize", page_size + "");
        final String url = Constants.PROJECT_VISIT_LIST;
        HttpUtils.post(this, url, requestParams, new AsyncHttpResponseHandler() {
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
                // The loading layout leaves its no-network or empty state for any response that
                // reaches this method, even when success is false.
                ll_loading.setStatus(LoadingLayout.Success);
                String responseString = new String(responseBody);
                LogUtils.d(TAG, responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // optJSONArray gives null when "result" is missing or is not an array;
                    // getAnalysisData checks for that.
                    JSONArray jsonArray = jsonObject.optJSONArray("result");
                    if (success) {
                        if (tag) {
                            // Only a successful refresh clears the adapter, so a failed refresh
                            // keeps the old rows on screen.
                            mAdapter.clearAllDatas();
                        }
                        getAnalysisData(jsonArray);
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
                showToast("statusCode:" + statusCode);
                // A failed load-more steps back one page so that a retry asks for it again.
                if (curr_page > 1) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }

    //列表数据解析
    private void getAnalysisData(JSONArray jsonArray) {
        // Parses the array into ProjectVisitRecordBean objects with Gson, adds them to dataList
        // and sets dataList on the adapter; a null or empty array leaves the adapter as it was.
        try {
            Gson gson = new Gson();
            if (jsonArray != null) {
                List<ProjectVisitRecordBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<ProjectVisitRecordBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    for (ProjectVisitRecordBean manager : list) {
                        dataList.add(manager);
                    }
                    mAdapter.setData(dataList);
                }
            }
            //没有数据
            if (mAdapter.getItemCount() == 0) {
                // The empty state appears only when the adapter has no rows after this page, so an
                // empty later page keeps earlier rows visible.
                ll_loading.setStatus(LoadingLayout.Empty);
            }

        } catch (Exception e) {
            // Any exception, Gson parse errors included, is only logged, and the list keeps
            // whatever it already showed.
            e.printStackTrace();
            LogUtils.d(TAG, e.toString());
        }
    }


    /**
     * Anchors a popup of the given height below view; while one is showing, further calls return
     * at once, so repeated taps cannot stack popups.
     */
    public void showDownPop(View view, int height) {
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                //设置popWindow布局
                .setView(R.layout.popwindow_menu)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                //设置ViewInterface
                .setViewOnclickListener(this)
                //设置外部是否可点击
                .setOutsideTouchable(true)
                //开始构建
                .create();
        //弹出PopUpWindow，位置是相对view的位置
        popupWindow.showAsDropDown(view);
    }

    /**
     * Fills the popup's list as the ViewInterface registered in showDownPop, rebinding mTwoKVList
     * and the current key each time the popup is built.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        final ListView listView = (ListView) view.findViewById(R.id.lv_pop);
        listView.setDivider(getResources().getDrawable(R.color.col_eb));
        listView.setDividerHeight(1);
        mTwoKeyValueAdapter.setData(mTwoKVList);
        mTwoKeyValueAdapter.setKey(mTwokeySelected);
        listView.setAdapter(mTwoKeyValueAdapter);

        // 点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into mTwoKVList, which works because that
                // same list is the adapter's data.
                KeyValueBean bean = (KeyValueBean) mTwoKVList.get(position);
                tv_two.setText(bean.value);
                mTwokeySelected = bean.key;
                // 重新请求数据，刷新
                getData(true);
                // The list has already been reloaded from page 1 by this point; the popup is then
                // closed if one is stored.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

}
