/*
 * Lists topics page by page, 10 per page, through a presenter, with a search box, load more and a
 * retry view, and reacts to the presenter's view callbacks. Paging state lives in mPageNo: a first
 * load and a search reset it to 1, load more raises it, and a failed later page lowers it again.
 * The item last tapped is kept in mSendBean, so the presenter's later callbacks for preview, send
 * and share act on that item. Confirming a send returns the topic fields to the hosting activity
 * as its result and closes it.
 */
package com.telsario.filedwork.share.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.im.bean.SendTopicBean;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.share.contract.IShareActivitiesContract;
import com.telsario.filedwork.share.presenter.ShareActivitiesPresenter;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopicActivitiesFragment extends BaseFragment implements IShareActivitiesContract.ItopicView {

    public static int activityType = 1;
    private static final String PARAM_DIRECT_DI = "directshopId";
    private static final String PARAM_SEARCH = "name";
    /**
     * Subject type code sent with the share request and passed to the preview screen.
     */
    private static final int SUBJECT_TYPE = 100;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.et_search)
    EditText mSearchEt;

    private ShareActivityTypeAdapter mAdapter;

    private ArrayList<Object> mDataList = new ArrayList<>();

    /**
     * Page to request, starting at 1.
     */
    private int mPageNo = 1;

    private ShareActivitiesPresenter mPresenter;

    /**
     * Type read from the arguments and given to the adapter, which uses it to choose the button
     * texts, icons and send behaviour.
     */
    private int mPageType;

    private String mSearch;

    /**
     * Set on a preview click and read when the presenter calls showPreviewActivity.
     */
    private String mPreviewUrl;

    private SendTopicBean mSendBean;

    private SharePopWindow mSharePopup;

    private CustomDialog mDialog;


    public static Fragment newInstance(int type) {
        TopicActivitiesFragment fragment = new TopicActivitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("androidType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_activities, container, false);
        ButterKnife.bind(this, view);
        // The arguments must come from newInstance. The type is read before init because init
        // passes it to the adapter.
        mPageType = getArguments().getInt("androidType");
        // init must run before addListener, since addListener sets listeners on the adapter and
        // presenter that init creates.
        init();
        addListener();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        mSharePopup = new SharePopWindow(getActivity());
        mSharePopup.setOnShareListener(new SharePopWindow.OnShareListener() {
            @Override
            public void onDownloadPicture() {
            }

            @Override
            public void onWXShare() {
            }

            @Override
            public void onWXCircleShare() {
            }
        });
        mAdapter = new ShareActivityTypeAdapter(getContext(), mPageType);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(getActivity(), DividerItemDecoration.VERTICAL, R.drawable.bg_divider2));
        // Pull to refresh is off, so loads come only from the first load, load more, search and
        // retry.
        refreshLayout.setEnableRefresh(false);

        mSearchEt.setHint(R.string.search_topic_hint);
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        mPresenter = new ShareActivitiesPresenter(getContext(), TAG, this);
        // The presenter must exist before this first request, so it is created just above.
        loadData(true);
    }

    private void performSearch() {
        mSearchEt.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        // An empty search text is still stored, and queryTopicListParams then sends no name
        // filter. Resetting to page 1 makes the reply replace the list.
        mSearch = mSearchEt.getText().toString();
        mPageNo = 1;
        mPresenter.queryTopicList(queryTopicListParams());
    }

    private void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            // The refresh is finished as soon as the request is sent, not when its reply arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            TopicActivitiesFragment.this.refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(v -> loadData(true));  // 重试

        mAdapter.setOnPreviewListener((url, o) -> {
            // The url is kept for showPreviewActivity. The bean is kept only when it is a topic.
            mPreviewUrl = url;
            mPresenter.onPreview();
            if (o instanceof SendTopicBean) {
                mSendBean = (SendTopicBean) o;
            }
        });
        mAdapter.setOnItemOptListener(o -> {
            if (o instanceof SendTopicBean) {
                mSendBean = (SendTopicBean) o;
                mPresenter.onSend();
            }
        });
        mAdapter.setShareListener(o -> {
            if (o instanceof SendTopicBean) {
                mSendBean = (SendTopicBean) o;
                // The share request carries the subject id, the subject type, and the user and
                // department ids read from the cache.
                mPresenter.onShare(mSendBean.getSubjectId(), SUBJECT_TYPE,
                        ACache.get(getActivity()).getAsString("userId"),
                        ACache.get(getActivity()).getAsString("departmentId"));
            }
        });
    }

    private void loadData(boolean first) {
        // A first load resets to page 1 and shows the loading view. Load more only raises the
        // page, so the existing list stays visible.
        if (first) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo += 1;
        }
        mPresenter.queryTopicList(queryTopicListParams());
    }

    private void dialogForSendActivities(SendTopicBean bean) {
        if (bean == null) return;
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage("确定将 " + bean.getName() + " 发送到群");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (null != mDialog) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (null != mDialog) {
                mDialog.dismiss();
                mDialog = null;
            }
            // The result carries activityType "2" and the topic's id, name, picture and url, and
            // is set before the activity finishes.
            Intent intent = new Intent();
            intent.putExtra("activityType", "2");
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getName());
            intent.putExtra("image", bean.getPictures());
            intent.putExtra("url", bean.getUrl());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        // The dialog is rebuilt on each call so it always shows the chosen bean.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        mDialog.show();
    }

    private void showEmptyView() {
        // The empty view shows only when the list has no items at all, so an empty later page
        // keeps the earlier items on screen.
        if (0 == mAdapter.getItemCount()) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    private Map<String, Object> queryTopicListParams() {
        Map<String, Object> params = new HashMap<>();
        // The map holds pageNum and pageSize 10, plus name only when a search text is set and the
        // department id only when one is cached.
        params.put("pageNum", mPageNo);
        params.put("pageSize", 10);
        if (!StringUtils.isEmpty(mSearch)) {
            params.put(PARAM_SEARCH, mSearch);
        }
        if (ACache.get(getActivity()).getAsString("departmentId") != null) {
            params.put(PARAM_DIRECT_DI, ACache.get(getActivity()).getAsString("departmentId"));
        }
        return params;
    }

    @Override
    public void queryTopicListSuc(SendTopicResponse bean) {
        ll_loading.setStatus(LoadingLayout.Success);
        // A page 1 reply replaces the list and turns load more back on.
        if (1 == mPageNo) {
            mDataList.clear();
            refreshLayout.setEnableLoadmore(true);
        }
        if (bean != null && bean.getResultData() != null) {
            // A page shorter than 10 means no more data, so load more is disabled until page one
            // is loaded again.
            if (bean.getResultData().size() < 10) {
                refreshLayout.setEnableLoadmore(false);
            }
            // Example: page 1 returns 10 items, so load more stays on. Page 2 then returns 4, the
            // list grows to 14, and load more turns off.
            for (SendTopicBean topic : bean.getResultData()) {
                mDataList.add(topic);
            }
        }
        mAdapter.setData(mDataList);
        showEmptyView();
    }

    @Override
    public void queryTopicListFail() {
        // A failed later page undoes its increment, so the next load more asks for the same page
        // again. Example: page 3 fails and mPageNo goes back to 2. A failed first page shows the
        // error view, whose retry calls loadData(true).
        if (1 != mPageNo) {
            mPageNo -= 1;
        } else {
            ll_loading.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showPreviewFailed(String msg) {
        Toast.makeText(getContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPreviewActivity() {
        // With no tapped topic the id sent is 0.
        long topicId = mSendBean != null ? mSendBean.getSubjectId() : 0;
        PreviewWebViewActivity.Companion.actionStart(context, topicId, SUBJECT_TYPE, mPreviewUrl, 2);
    }

    @Override
    public void showSendActivity() {
        // The dialog builder returns without showing anything when mSendBean is null.
        dialogForSendActivities(mSendBean);
    }

    @Override
    public void showShareImage(String url) {
        mSharePopup.show(getView(), url);
    }

    @Override
    public void showShareFailed(String msg) {
        // A null message falls back to the share-failed string resource.
        Toast.makeText(getContext(), msg == null ? getString(R.string.share_failed) : msg, Toast.LENGTH_SHORT).show();
    }
}
