/*
 * Shows the visit records whose customer name matches the text passed in under "searchContent",
 * loaded page by page from the visit list endpoint into a pull-to-refresh list. initUI binds the
 * views, initData reads the search text and the cached user id and sets up the adapter, and
 * initListener wires back, reload, refresh, load-more and row taps, most of which lead into
 * getData. getData keeps the page counter, appends parsed records to dataList, hands that list to
 * the adapter and posts the response's header bean on EventBus. Tapping a row opens one of two
 * detail screens, chosen by the record's visit model.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.bean.VisitHeadRecordBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.VisitRecordAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchVisitRecordActivity extends BaseActivity
{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    private ACache mAcache;
    private String userId;
    /**
     * Page number sent as pageNum; set to 1 on refresh and raised by one before each load-more
     * request.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private String searchContent;
    private VisitRecordAdapter mAdapter = null;
    /**
     * Records gathered across pages; the whole list goes to the adapter after each non-empty page,
     * and row taps index into it by position.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    @Override
    protected void initUI()
    {
        // Reuses the visit-plan search layout, so every id bound below must exist in that layout.
        setContentView(R.layout.ac_search_visit_plan);

        // Binding must follow setContentView, because it searches the views already in the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData()
    {
        Bundle bundle = getIntent().getExtras();
        // Without this extra, searchContent stays null and is sent as the customerName parameter
        // as it is.
        if (bundle != null && bundle.containsKey("searchContent"))
        {
            searchContent = bundle.getString("searchContent");
        }

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        tv_title.setText("搜索结果");
        tv_left.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new VisitRecordAdapter(this);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loading here means every return to this screen, including back from a detail page,
        // starts again at page 1.
        getData(true);
    }

    @Override
    protected void initListener()
    {
        tv_left.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener()
        {
            @Override
            public void onReload(View v)
            {
                getData(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                getData(true);
                // Closes the pull indicator at once, without waiting for the response; the loading
                // dialog opened in the handler's onStart shows progress instead.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout layout)
            {
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, Object item)
            {
                // The cast relies on dataList holding only VisitBean objects, which is all getData
                // ever adds.
                VisitBean visitBean = (VisitBean) dataList.get(position);
                VisitBean.VisitListBean customerVisit = visitBean.customerVisit;
                // visitModel 1 opens the new visit details and 2 the information collection
                // details; any other value does nothing.
                if (1 == customerVisit.visitModel)
                {
                    VisitNew2DetailsActivity.actionStart(SearchVisitRecordActivity.this, customerVisit.customerId, customerVisit.id, true);
                } else if (2 == customerVisit.visitModel)
                {
                    Intent intent = new Intent(SearchVisitRecordActivity.this, InformationCollectionDetailsActivity.class);
                    intent.putExtra("visitId", customerVisit.id);
                    intent.putExtra("customerId", customerVisit.customerId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * isRefresh true asks for page 1 and lets onSuccess empty the adapter first; false asks for
     * the next page and appends to it.
     */
    private void getData(final boolean isRefresh)
    {
        if (!CommonUtils.isNetworkAvailable())
        {
            showToast("网络连接失败，请检查网络配置");
            // When offline no request is sent: a refresh puts the loading layout in status 3, and
            // a load-more lowers curr_page by one.
            if (isRefresh)
            {
                ll_loading.setStatus(3);
            } else
            {
                curr_page--;
            }
            return;
        }

        if (isRefresh)
        {
            curr_page = 1;
        } else
        {
            curr_page++;
        }

        RequestParams params = new RequestParams();
        // Fixed filters are listType "1", type 0 and empty customerId, startTime and endTime; only
        // the customer name changes with the search.
        params.put("listType", "1");
        params.put("customerId", "");
        params.put("customerName", searchContent);
        params.put("type", 0);
        params.put("userId", userId);
        params.put("startTime", "");
        params.put("endTime", "");

        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);

        HttpUtils.post(SearchVisitRecordActivity.this, Constants.VISIT_LIST, params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
            {
                // Status 0 is set on any HTTP success, before the body is checked.
                ll_loading.setStatus(0);

                String result = new String(responseBody);
                LogUtils.d(TAG, result);

                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // "result" holds a nested JSON document as a string, which is parsed a second
                    // time below.
                    String msgResult = jsonObject.optString("result");

                    if (success)
                    {
                        if (isRefresh)
                        {
                            mAdapter.clearAllDatas();
                        }

                        VisitHeadRecordBean visitHeadRecordBean = null;
                        Gson gson = new Gson();
                        // When result is empty, no bean is posted and the empty state is not set.
                        if (!TextUtils.isEmpty(msgResult))
                        {
                            JSONObject obj = new JSONObject(msgResult);
                            JSONArray array = obj.optJSONArray("visitModelList");
                            if (array != null)
                            {
                                // The header bean is read from the whole result object, while the
                                // records come from its visitModelList array.
                                visitHeadRecordBean = gson.fromJson(msgResult.trim(), VisitHeadRecordBean.class);
                                final List<VisitBean> visitBeans = gson.fromJson(array.toString(), new TypeToken<ArrayList<VisitBean>>()
                                {
                                }.getType());

                                if (visitBeans != null && visitBeans.size() > 0)
                                {
                                    for (Object object : visitBeans)
                                    {
                                        dataList.add(object);
                                    }
                                    mAdapter.setData(dataList);
                                }
                            }
                            // Posted whenever result is non-empty; the bean stays null when
                            // visitModelList is missing.
                            EventBus.getDefault().post(visitHeadRecordBean);
                            if (mAdapter.getItemCount() == 0)
                                ll_loading.setStatus(1);
                        }
                    } else
                    {
                        // When success is false, the server's info text is shown and the list is
                        // left as it was.
                        showToast(info);
                    }
                } catch (JSONException e)
                {
                    // Malformed JSON is only logged; the list and the loading status keep their
                    // current state.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable)
            {
                LogUtils.d(TAG, throwable.getMessage());

                showToast("statusCode:" + statusCode);

                // The counter is lowered only above 2: a failed page 3 drops back to 2, so the
                // next load-more asks for page 3 again, while a failed page 2 stays at 2.
                if (curr_page > 2)
                {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });

    }
}
