/*
 * Shows a paged, searchable list of promotions fetched through ShareActivitiesPresenter and lets
 * the user preview, send or share one. Adapter row listeners store the chosen row in mSendBean and
 * then call the presenter, which answers through the view callbacks such as showPreviewActivity
 * and showSendActivity; those callbacks read mSendBean again, so it must be set before each
 * presenter call. mPageNo drives paging: loadData and performSearch set it before a request,
 * queryActivityListSuc uses it to replace or append rows, and queryActivityListFail rolls it back.
 * In order mode (PAGE_TYPE_ORDER) the query also carries the customer id. In that mode a preview
 * opens a checkout landing page directly instead of going through the presenter.
 */
package com.telsario.filedwork.share.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.bean.SendActivityBean;
import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.share.contract.IShareActivitiesContract;
import com.telsario.filedwork.share.presenter.ShareActivitiesPresenter;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NormalActivitiesFragment extends BaseFragment implements IShareActivitiesContract.IactivityView {

    /**
     * Request keys for the store filter and the name search, used by queryActivityListParams.
     */
    private static final String PARAM_STORE_ID = "areaStoreId";
    private static final String PARAM_NAME = "name";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ShareActivityTypeAdapter mAdapter;
    /**
     * Rows collected across all loaded pages; it is cleared only when a page-1 response arrives.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private ShareActivitiesPresenter mPresenter;
    /**
     * Page number, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int mPageNo = 1;
    private int mTotalCount;
    /**
     * The row the user last acted on. Presenter callbacks such as showPreviewActivity,
     * showSendActivity and the share path read it.
     */
    private SendActivityBean mSendBean;
    private String mPreviewUrl;
    /**
     * One dialog reference shared by the send dialog and the order-error dialog. Each button nulls
     * it after dismissing.
     */
    private CustomDialog mDialog;
    private SharePopWindow mSharePopup;
    private ACache mACache;
    private int mPageType;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    private String mSearch;
    public static int activityType;

    /**
     * The page type is stored under "androidType", and onCreateView reads it back from the
     * arguments. The fragment therefore has to be created through this method, or getArguments()
     * is null.
     */
    public static Fragment newInstance(int pageType) {
        final NormalActivitiesFragment fragment = new NormalActivitiesFragment();
        final Bundle args = new Bundle();
        args.putInt("androidType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_share_activities, container, false);
        ButterKnife.bind(this, inflate);
        // The page type must be read before init(), because init builds the adapter with it.
        // Binding must come first because init uses the bound views.
        mPageType = getArguments().getInt("androidType");
        init();
        addListener();
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        mSharePopup = new SharePopWindow(getActivity());
        mSharePopup.setOnShareListener(new SharePopWindow.OnShareListener() {
            @Override
            public void onWXShare() {
            }

            @Override
            public void onWXCircleShare() {
            }

            @Override
            public void onDownloadPicture() {
            }
        });
        mACache = ACache.get(getActivity());
        mAdapter = new ShareActivityTypeAdapter(getContext(), mPageType);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(getActivity(), 1, R.drawable.bg_divider2));
        // The pull-to-refresh gesture is off. A reload comes from the first load, a search or the
        // loading layout's reload button.
        refreshLayout.setEnableRefresh(false);
        mPresenter = new ShareActivitiesPresenter(getContext(), TAG, this);
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false lets any other
                // action go on to its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        // The first page is requested here, after the presenter is created just above.
        loadData(true);
    }

    /**
     * Hides the keyboard and takes the current text as the filter. An empty text drops the name
     * parameter, so searching with an empty box lists everything. Load more is switched back on
     * because the previous query may have turned it off at its last page. Unlike loadData(true),
     * this does not show the loading overlay.
     */
    private void performSearch() {
        mSearchEt.clearFocus();
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        mSearch = mSearchEt.getText().toString();
        mPageNo = 1;
        refreshLayout.setEnableLoadmore(true);
        mPresenter.queryActivityList(queryActivityListParams());
    }

    private void addListener() {
        refreshLayout.setOnRefreshListener(layout -> {
            refreshLayout.setEnableLoadmore(true);
            loadData(true);
            layout.finishRefresh();
        });

        // loadData(false) raises mPageNo. The load-more spinner is stopped at once, not when the
        // response arrives.
        refreshLayout.setOnLoadmoreListener(layout -> {
            loadData(false);
            refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(view ->  {
            refreshLayout.setEnableLoadmore(true);
            loadData(true);
        });

        // Stores the preview URL and the row for the presenter path and for showPreviewActivity.
        mAdapter.setOnPreviewListener((previewUrl, bean) -> {
            mPreviewUrl = previewUrl;
            if (bean instanceof SendActivityBean) {
                mSendBean = (SendActivityBean) bean;
            }
            if (mPageType == ShareActivitiesActivity.PAGE_TYPE_ORDER) {
                // In order mode, rows that cannot be ordered on a customer's behalf ignore the
                // preview tap. Promotion type "4" only shows an explanatory dialog.
                if (!mSendBean.isCanBehalfCst()) return;
                if ("4".equals(mSendBean.getPromotionType())) {
                    showBusinessOrderError();
                } else {
                    String cstId = mACache.getAsString("cstId");
                    // The preview URL gets the query parameter checkout=1. It is then UTF-8
                    // percent-encoded and passed as the url parameter of the business landing
                    // page, next to the cached cstId.
                    Uri.Builder builder = Uri.parse(mPreviewUrl).buildUpon();
                    builder.appendQueryParameter("checkout", "1");
                    try {
                        // promotionId and promotionType must be numeric strings. Only the encoding
                        // exception is caught around this call.
                        PreviewWebViewActivity.Companion.actionStart(
                                getContext(),
                                Long.parseLong(mSendBean.getPromotionId()),
                                Integer.parseInt(mSendBean.getPromotionType()),
                                TextUtils.concat(Constants.getBusinessWebUrl(), "/next/land/superman?cstId=", cstId, "&url=", URLEncoder.encode(builder.toString(), "utf-8")).toString(),
                                1);
                    } catch (UnsupportedEncodingException e) {
                        // The Java platform always supports UTF-8, so this branch is not reached
                        // in practice.
                        e.printStackTrace();
                    }
                }
            } else {
                // Outside order mode, the presenter decides, and it answers through
                // showPreviewActivity or showPreviewFailed.
                mPresenter.onPreview();
            }
        });

        // Sending goes through the presenter, which calls showSendActivity; that opens the
        // confirmation dialog for mSendBean.
        mAdapter.setOnItemOptListener(bean -> {
            if (bean instanceof SendActivityBean) {
                mSendBean = (SendActivityBean) bean;
                mPresenter.onSend();
            }
        });
        // The share request takes the promotion ids plus the cached userId and departmentId. The
        // outcome is shown by showShareImage or showShareFailed when the presenter calls them.
        mAdapter.setShareListener(model -> {
            if (model instanceof SendActivityBean) {
                mSendBean = (SendActivityBean) model;
                mPresenter.onShare(Long.parseLong(mSendBean.getPromotionId()),
                        Integer.parseInt(mSendBean.getPromotionType()),
                        ACache.get(getActivity()).getAsString("userId"),
                        ACache.get(getActivity()).getAsString("departmentId"));

            }
        });

    }

    /**
     * A refresh resets to page 1 and shows the loading overlay. A load-more only advances the
     * page. Both use the current search text through queryActivityListParams.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNo++;
        }
        mPresenter.queryActivityList(queryActivityListParams());

    }

    /**
     * 群发活动 弹出dialog
     */
    private void dialogForSendActivities(final SendActivityBean bean) {
        // With no row chosen, no dialog is shown.
        if (bean == null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15f);
        builder.setMessage("确定将 " + bean.getPromotionName() + " 发送到群");
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });

        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // The confirmed promotion goes back to the starting activity as its result,
                    // and this screen closes. These extra keys and the activityType value "1" are
                    // what the receiver reads, so renaming them breaks that handoff.
                    Intent intent = new Intent();
                    intent.putExtra("activityType", "1");
                    intent.putExtra("promotionId", bean.getPromotionId());
                    intent.putExtra("promotionType", bean.getPromotionType());
                    intent.putExtra("promotionName", bean.getPromotionName());
                    intent.putExtra("image", bean.getImage());
                    intent.putExtra("startTime", bean.getStartTime());
                    intent.putExtra("endTime", bean.getEndTime());
                    intent.putExtra("promotionIdUrl", bean.getPromotionUrl());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                });
        // A dialog that is already showing is reused, not replaced. In that case the builder made
        // above is dropped, so only one dialog is ever on screen.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();

    }

    /**
     * The empty state replaces the Success status set just before. It applies only when no rows
     * are loaded at all.
     */
    private void showEmptyView() {
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    /**
     * The page size is fixed at 10 and must match the 10 used for end detection in
     * queryActivityListSuc. Order mode adds cstId and haveBehalfCst=true.
     */
    private Map<String, Object> queryActivityListParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNo);
        params.put("pageSize", 10);
        params.put(PARAM_STORE_ID, mACache.getAsString("departmentId"));
        if (!StringUtils.isEmpty(mSearch)) {
            params.put(PARAM_NAME, mSearch);
        }
        if (mPageType == ShareActivitiesActivity.PAGE_TYPE_ORDER) {
            params.put("cstId", mACache.getAsString("cstId"));
            params.put("haveBehalfCst", true);
        }
        return params;
    }

    @Override
    public void queryActivityListSuc(SendActivityResponse sendActivityResponse) {
        ll_loading.setStatus(LoadingLayout.Success);
        // A page-1 response replaces the list; later pages append to it.
        if (1 == mPageNo) {
            mDataList.clear();
        }
        if (sendActivityResponse != null && sendActivityResponse.getResultData() != null) {
            mTotalCount = sendActivityResponse.getTotalCount();
            // End detection with pages of 10. For example, page 3 with totalCount 25 gives 30 >=
            // 25, so load more is turned off. With totalCount 31 it stays on.
            if ( mPageNo * 10 >= mTotalCount ) { // 是否到底了
                refreshLayout.setEnableLoadmore(false);
            }
            List<SendActivityBean> list = sendActivityResponse.getResultData();
            for (SendActivityBean bean : list) {
                mDataList.add(bean);
            }
        }
        // This runs even for a null response. A page-1 null response therefore leaves an empty
        // list and the empty state.
        mAdapter.setData(mDataList);
        showEmptyView();
    }

    @Override
    public void queryActivityListFail() {
        // A failed load-more steps the page back, so the next load-more asks for the same page. A
        // failed first page shows the error overlay, whose reload calls loadData(true).
        if (1 != mPageNo) {
            mPageNo--;
        } else {
            ll_loading.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showPreviewFailed(String reason) {
        // A null reason shows an empty toast.
        Toast.makeText(getContext(), reason == null ? "" : reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPreviewActivity() {
        // Uses the URL and row stored by the preview listener before the presenter was called.
        PreviewWebViewActivity.Companion.actionStart(
                getContext(),
                Long.parseLong(mSendBean.getPromotionId()),
                Integer.parseInt(mSendBean.getPromotionType()),
                mPreviewUrl,
                1);
    }

    @Override
    public void showSendActivity() {
        dialogForSendActivities(mSendBean);
    }

    @Override
    public void showShareImage(String imageUrl) {
        // The popup is anchored to this fragment's root view.
        mSharePopup.show(getView(), imageUrl);
    }

    @Override
    public void showShareFailed(String failedReason) {
        // A null reason falls back to the generic share-failed text.
        Toast.makeText(getContext(), failedReason == null ? getString(R.string.share_failed) : failedReason, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown for order-mode promotions of type "4", telling the user they cannot be ordered on a
     * customer's behalf. Both buttons only dismiss. Unlike the send dialog, this always builds a
     * new dialog and overwrites mDialog.
     */
    private void showBusinessOrderError() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15f);
        builder.setMessage("本活动仅支持客户在汽配APP自主下单");
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });

        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });
        mDialog = builder.create();
        mDialog.show();
    }
}
