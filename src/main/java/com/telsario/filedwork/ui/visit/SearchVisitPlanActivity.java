/*
 * Shows visit plans for one customer, given by the "cstId" extra, as a paged list. getData sets
 * curr_page and then sends two requests through separate HttpRequest objects. The header request's
 * info is posted on the default EventBus, and the page request's rows replace or extend the
 * adapter's data. onResume, the reload action and pull-to-refresh all reload from page 1, while
 * load-more asks for the next page.
 */
package com.telsario.filedwork.ui.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitHeadBean;
import com.telsario.filedwork.bean.VisitPlanListResponse;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.VisitPlanAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Name 搜索拜访计划
 */
public class SearchVisitPlanActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String cstId;
    private HttpRequest mHeadRequest;
    private HttpRequest mListRequest;
    /**
     * Page last asked for, starting at 1; it moves ahead before the request and steps back if a
     * load-more fails.
     */
    private int curr_page = 1;
    /**
     * Rows per page, sent as pageSize.
     */
    private int page_size = 20;
    private VisitPlanAdapter mAdapter = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search_visit_plan);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                cstId = bundle.getString("cstId");
            }
        }
        mHeadRequest = new HttpRequest(TAG);
        mListRequest = new HttpRequest(TAG);
        mAcache = ACache.get(this);
        tv_title.setText("搜索结果");
        tv_left.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new VisitPlanAdapter(this);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page reloads page 1 and drops rows added by
        // load-more.
        getData(true);
    }

    /**
     * A refresh restarts at page 1; a load-more advances one page. With no network a refresh shows
     * the error status, and a load-more leaves the page as it is.
     */
    private void getData(final boolean isRefresh) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
            }
            return;
        }
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page += 1;
        }
        // The header request carries no parameters, so its result does not depend on the page.
        requestHeadData();
        requestListData(isRefresh);
    }

    private void requestHeadData() {
        Map<String, Object> map = new HashMap<>();
        mHeadRequest.request(2, Constants.VISIT_PLAN_HEAD, map, new JsonCallback<TelsarioResponse2<VisitHeadBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<VisitHeadBean> response) {
                // Only a code of 0 posts the info; any other code is dropped without a message.
                if (response.getCode() == 0) {
                    EventBus.getDefault().post(response.getInfo());
                }
            }

            @Override
            public void onFailure(Exception e) {
                showToast(e.toString());
            }
        });
    }

    private void requestListData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", curr_page);
        map.put("pageSize", page_size);
        map.put("cstId", cstId);
        mListRequest.request(2, Constants.VISIT_PLAN_LIST, map, new JsonCallback<TelsarioResponse2<VisitPlanListResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<VisitPlanListResponse> response) {
                // A code of 0 sets the loading layout's status and fills the list, while other
                // codes leave the page number and the list unchanged. Example: a refresh asks for
                // page 1 and replaces the rows, then a load-more asks for page 2 and adds its rows
                // to those already shown.
                if (response.getCode() == 0) {
                    ll_loading.setStatus(0);
                    if (isRefresh) {
                        mAdapter.setData((ArrayList) response.getInfo().getData());
                    } else {
                        // Load-more adds the new rows to the list the adapter returns and hands
                        // that list back through setData.
                        ArrayList list = mAdapter.getDataList();
                        list.addAll(response.getInfo().getData());
                        mAdapter.setData(list);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                showToast(e.toString());
                // A failed load-more steps the page back, so the next one asks for it again.
                if (!isRefresh) {
                    curr_page--;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        ll_loading.setOnReloadListener(v -> {
            getData(true);
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getData(true);
            // finishRefresh here and finishLoadmore below are called right after the request
            // starts, so the spinner stops before the response arrives.
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout12 -> {
            getData(false);
            refreshLayout.finishLoadmore();
        });
    }
}
