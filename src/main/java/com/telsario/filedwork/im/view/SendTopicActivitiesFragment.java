/*
 * Lists topics page by page and lets the user pick one to send to a group. It mirrors the
 * normal-promotion list but uses topic beans and sends no store filter. It reuses the same layout
 * and adapter, and the presenter answers through queryTopicListSuc and queryTopicListFail.
 * loadData sets mPageNo before each request, the success callback merges the page into mDataList,
 * and the failure callback steps the page back. A confirmed pick returns the topic's id, name,
 * image and url in a result intent and finishes the host activity.
 */
package com.telsario.filedwork.im.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.im.adapter.SendActivityTypeAdapter;
import com.telsario.filedwork.im.bean.SendTopicBean;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.im.contract.ISendActivitiesContract;
import com.telsario.filedwork.im.presenter.SendActivitiesPresenter;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendTopicActivitiesFragment extends BaseFragment implements ISendActivitiesContract.ItopicView {
    /**
     * This is the page size sent to the server and the row count below which load-more is turned
     * off.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.rv)
    RecyclerView rv;

    private SendActivitiesPresenter mPresenter;
    private SendActivityTypeAdapter mAdapter;
    /**
     * Holds every loaded page in order. It is typed Object because SendActivityTypeAdapter also
     * shows promotion beans.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private int mPageNo = 1;
    private CustomDialog mDialog;

    public static Fragment newInstance() {
        return new SendTopicActivitiesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the normal-promotion list, so the bound ids are shared.
        View view = inflater.inflate(R.layout.fragment_im_send_normal_activities, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        mAdapter = new SendActivityTypeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.bg_divider2));

        mPresenter = new SendActivitiesPresenter(getContext(), TAG, this);

        loadData(true);
    }

    private void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Unlike the promotion list, load-more is re-enabled in queryTopicListSuc when page 1
            // arrives, not here.
            loadData(true);
            refreshLayout1.finishRefresh();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout12 -> {
            loadData(false);
            refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(v -> {
            loadData(true);
        });

        mAdapter.setOnItemOptListener(item -> {
            // Only SendTopicBean rows open the confirm dialog.
            if (item instanceof SendTopicBean) {
                dialogForSendActivities((SendTopicBean) item);
            }
        });
    }

    /**
     * A refresh starts again at page 1 with the loading view shown. Load-more advances first, so
     * after page 4 it requests page 5.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo += 1;
        }
        mPresenter.queryTopicList(queryTopicListParams());
    }

    /**
     * 是否发送活动
     *
     * @param bean 专题
     */
    private void dialogForSendActivities(SendTopicBean bean) {
        if (bean == null) return;
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage("确定将 " + bean.getName() + " 发送到群");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            Intent intent = new Intent();
            // "2" tags the result as a topic; the promotion list sends "1" with different extra
            // keys.
            intent.putExtra("activityType", "2");
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getName());
            // The topic's pictures value is sent under the image key.
            intent.putExtra("image", bean.getPictures());
            intent.putExtra("url", bean.getUrl());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        // Any earlier dialog is dismissed and a new one is built for this topic.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        mDialog.show();
    }

    private void showEmptyView() {
        //默认无数据图片
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * Only the paging keys are sent, because topics take no store filter or name filter.
     */
    private Map<String, Object> queryTopicListParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNo);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void queryTopicListSuc(SendTopicResponse sendTopicResponse) {
        ll_loading.setStatus(LoadingLayout.Success);

        // Old rows are cleared, so a refresh replaces the list instead of appending to it.
        if (1 == mPageNo) {
            mDataList.clear();
            refreshLayout.setEnableLoadmore(true);
        }

        if (sendTopicResponse != null) {

            List<SendTopicBean> data = sendTopicResponse.getResultData();
            if (data != null) {
                // A page shorter than PAGE_SIZE disables load-more until page 1 is loaded again.
                if (data.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadmore(false);
                }

                for (SendTopicBean bean : sendTopicResponse.getResultData()) {
                    mDataList.add(bean);
                }
            }
        }

        // The adapter is set even when the response or its data is null, so the list still
        // reflects mDataList.
        mAdapter.setData(mDataList);
        // Shows the empty state only if no rows have been loaded across all pages.
        showEmptyView();

    }

    @Override
    public void queryTopicListFail() {
        // Load-more raised mPageNo before sending the request. So a failed page 3 moves it back to
        // 2, and the next load-more asks for page 3 again. A failed page 1 shows the error view,
        // which offers the reload action.
        if (1 != mPageNo) {
            mPageNo -= 1;
        } else {
            ll_loading.setStatus(LoadingLayout.Error);
        }
    }
}
