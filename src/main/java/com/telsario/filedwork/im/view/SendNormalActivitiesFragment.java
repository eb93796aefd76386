/*
 * Lists normal promotions for the current store page by page and lets the user pick one to send to
 * a group. onCreateView binds the views, sets up the list and the presenter, and requests the
 * first page, then attaches the listeners. Pull-to-refresh, the reload button and load-more all go
 * through loadData, which sets mPageNo and asks the presenter for that page. The presenter answers
 * through queryActivityListSuc, which merges the page into mDataList, or through
 * queryActivityListFail, which rolls the page number back. Confirming a pick puts the promotion
 * into a result intent and finishes the host activity.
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
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.im.adapter.SendActivityTypeAdapter;
import com.telsario.filedwork.im.bean.SendActivityBean;
import com.telsario.filedwork.im.bean.SendActivityResponse;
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

public class SendNormalActivitiesFragment extends BaseFragment implements ISendActivitiesContract.IactivityView {
    private static final String PARAM_STORE_ID = "areaStoreId";
    private static final String PARAM_NAME = "name";
    /**
     * This is both the page size sent to the server and the row count below which no further pages
     * are requested.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.rv)
    RecyclerView rv;

    private ACache mACache;
    private SendActivitiesPresenter mPresenter;
    private SendActivityTypeAdapter mAdapter;
    /**
     * Holds every loaded page in order. It is typed Object because the adapter is shared with the
     * topic list.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private int mPageNo = 1;
    private CustomDialog mDialog;
    private String mAreaStoreId;
    private String mSearch;

    public static Fragment newInstance() {
        return new SendNormalActivitiesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        mACache = ACache.get(getActivity());

        mAdapter = new SendActivityTypeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.bg_divider2));

        // Passes this fragment as the view, so results come back through queryActivityListSuc and
        // queryActivityListFail.
        mPresenter = new SendActivitiesPresenter(getContext(), TAG, this);

        loadData(true);
    }

    private void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Load-more is switched back on before page 1 is reloaded, because a short page may
            // have turned it off. The refresh header closes as soon as the request is sent.
            refreshLayout.setEnableLoadmore(true);
            loadData(true);
            refreshLayout1.finishRefresh();
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout12 -> {
            loadData(false);
            // The footer closes as soon as the next page is requested, not when that page arrives.
            refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(v -> {
            refreshLayout.setEnableLoadmore(true);
            loadData(true);
        });

        mAdapter.setOnItemOptListener(item -> {
            // Only SendActivityBean rows open the confirm dialog; other item types are ignored.
            if (item instanceof SendActivityBean) {
                dialogForSendActivities((SendActivityBean) item);
            }
        });
    }

    /**
     * A refresh resets to page 1 and shows the loading view. Load-more moves to the next page
     * first, so after page 2 it asks for page 3. queryActivityListFail undoes that step if the
     * request fails.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo += 1;
        }
        mPresenter.queryActivityList(queryActivityListParams());
    }

    /**
     * 是否发送活动
     *
     * @param bean 活动
     */
    private void dialogForSendActivities(SendActivityBean bean) {
        if (bean == null) return;
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage("确定将 " + bean.getPromotionName() + " 发送到群");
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
            // "1" tags the result as a normal promotion; the topic list sends "2".
            intent.putExtra("activityType", "1");
            intent.putExtra("promotionId", bean.getPromotionId());
            intent.putExtra("promotionType", bean.getPromotionType());
            intent.putExtra("promotionName", bean.getPromotionName());
            intent.putExtra("image", bean.getImage());
            intent.putExtra("startTime", bean.getStartTime());
            intent.putExtra("endTime", bean.getEndTime());
            // The URL travels under the key promotionIdUrl, so the receiver must read that key.
            intent.putExtra("promotionIdUrl", bean.getPromotionUrl());
            // Sets this intent as the host activity's result and closes that activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        // Any earlier dialog is dismissed, so a second tap does not stack another one.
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

    private Map<String, Object> queryActivityListParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put(PARAM_STORE_ID, mACache.getAsString("departmentId"));
        if (!StringUtils.isEmpty(mSearch)) {
            params.put(PARAM_NAME, mSearch);
        }
        return params;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void queryActivityListSuc(SendActivityResponse sendActivityResponse) {
        ll_loading.setStatus(LoadingLayout.Success);

        // Page 1 replaces the list, so a refresh clears the old rows before appending the new
        // ones.
        if (1 == mPageNo) {
            mDataList.clear();
        }

        if (sendActivityResponse != null) {

            List<SendActivityBean> data = sendActivityResponse.getResultData();
            if (data != null) {
                // A short page means there is no more data. For example, 7 rows against a
                // PAGE_SIZE of 10 turns load-more off until a refresh or reload turns it back on.
                if (data.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadmore(false);
                }

                for (SendActivityBean bean : sendActivityResponse.getResultData()) {
                    mDataList.add(bean);
                }
            }
        }

        // The adapter gets the whole list even when the response or its data is null.
        mAdapter.setData(mDataList);
        showEmptyView();

    }

    @Override
    public void queryActivityListFail() {
        // A failed page 1 keeps the index at 1, and a failed later page is retried with the same
        // number. A failed page 1 shows the error view so it can be reloaded.
        if (1 != mPageNo) {
            mPageNo -= 1;
        } else {
            ll_loading.setStatus(LoadingLayout.Error);
        }
    }
}
