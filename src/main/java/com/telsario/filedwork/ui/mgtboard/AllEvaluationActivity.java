/*
 * Loads comments page by page into one list, mEvaluationList, which feeds an expandable list
 * adapter: each comment is a group and its replies are children. getData either restarts at page 1
 * and clears the list, or advances pageNum and appends, stepping pageNum back when a load-more
 * fails or comes back empty. The adapter reports reply and praise taps through the listener
 * methods at the end. Replies and new comments share one popup that posts to the save endpoint and
 * then reloads from page 1. A praise posts to the thumb-up endpoint and updates only that adapter
 * row.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EvaluationBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.PopwindowEvaluationBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.EvaluationExpandableListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部评论: the comments on a department (type "1") or a task (type "2"), page by page, newest or
 * most praised first. Comments and replies can be praised, answered, and a new comment written;
 * with isShowDialog the writing box opens at once. groupPosition is the comment to show first.
 */
public class AllEvaluationActivity extends BaseActivity implements EvaluationExpandableListAdapter.OnEvaluationListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_evaluation_count)
    TextView tv_evaluation_count;
    @BindView(R.id.ll_evaluation_type)
    LinearLayout ll_evaluation_type;
    @BindView(R.id.tv_evaluation_type)
    TextView tv_evaluation_type;
    @BindView(R.id.iv_evaluation_type)
    ImageView iv_evaluation_type;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ll_evaluation)
    LinearLayout ll_evaluation;
    @BindView(R.id.expandlv_evaluation)
    ExpandableListView expandlv_evaluation;

    /**
     * Cap on the text in the writing box; the text watcher trims anything beyond it, pasted text
     * included.
     */
    private static final int MAX_LENGTH = 200;
    private String mType = "1";// 1 部门 2 任务
    private String mRelationId;
    /**
     * Comment to scroll to after the first successful refresh; set back to 0 once used.
     */
    private int mGroupPosition;
    private boolean mIsShowDialog;
    private String mSort = "0";// 0 最新 1 最热
    /**
     * Page last requested, starting at 1; stepped back when a load-more fails or returns an empty
     * page, so the same page is asked for again.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Holds every loaded page in order. saveComment looks up comments here by the adapter's group
     * and child positions, so it must match what was last given to the adapter.
     */
    private final List<EvaluationBean> mEvaluationList = new ArrayList<>();
    private EvaluationExpandableListAdapter mAdapter;
    /**
     * Kept so a second open request is ignored while the box is showing, and so a successful send
     * can dismiss it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Only type and relationId are passed, so groupPosition and isShowDialog fall back to 0 and
     * false: the list opens at the top and no writing box appears.
     */
    public static void actionStart(Context context, String type, String relationId) {
        Intent intent = new Intent(context, AllEvaluationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("relationId", relationId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_all_evaluation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (!TextUtils.isEmpty(extras.getString("type"))) {
                mType = extras.getString("type");
            }
            // A store evaluation notice names the store as departmentId.
            mRelationId = extras.getString("relationId", extras.getString("departmentId"));
            mGroupPosition = extras.getInt("groupPosition", 0);
            mIsShowDialog = extras.getBoolean("isShowDialog", false);
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("全部评论");
        tv_evaluation_type.setText("最新");

        mAdapter = new EvaluationExpandableListAdapter(this);
        mAdapter.setOnEvaluationListener(this);
        expandlv_evaluation.setAdapter(mAdapter);
        // Hides the expand arrow. Groups are expanded in code after each load, and the group click
        // listener keeps them open.
        expandlv_evaluation.setGroupIndicator(null);
        getData(true);
        // Posting onto the list view delays the popup until the view is attached, since
        // showAtLocation needs an anchor that has a window token.
        if (mIsShowDialog) {
            expandlv_evaluation.post(() -> showEvaluationPopup(-1, -1, null));
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // finishRefresh runs at once, not when the reply arrives, so the pull indicator closes
        // while the request is still in flight.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData(true);
            refreshlayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            getData(false);
            refreshlayout.finishLoadmore();
        });
        ll_loading.setOnReloadListener(v -> getData(true));
        ll_evaluation_type.setOnClickListener(v -> {
            // Toggles between "0" (newest) and "1" (most praised). The arrow turns 180 degrees for
            // the second, and the list restarts at page 1 in the new order.
            mSort = "0".equals(mSort) ? "1" : "0";
            tv_evaluation_type.setText("0".equals(mSort) ? "最新" : "最热");
            iv_evaluation_type.setRotation("0".equals(mSort) ? 0 : 180);
            getData(true);
        });
        ll_evaluation.setOnClickListener(v -> showEvaluationPopup(-1, -1, null));
        // Group rows stay open: a tap on a comment does not fold its replies.
        expandlv_evaluation.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    private void getData(final boolean isRefresh) {
        // Offline, nothing is sent and pageNum is untouched. Only a refresh switches the loading
        // layout to its no-network state, so an offline load-more leaves the list on screen.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }
            return;
        }
        // A refresh restarts at 1. A load-more steps ahead before sending, e.g. from 2 to 3, and
        // the handlers below undo that step if page 3 brings nothing.
        pageNum = isRefresh ? 1 : pageNum + 1;
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("sort", mSort);
        params.put("relationId", mRelationId);
        params.put("type", mType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpUtils.post(this, Constants.GET_COMMENTS_BYPAGE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Loading);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Set before parsing, so a false success flag or bad JSON still dismisses the
                // loading screen and leaves the old list in place.
                ll_loading.setStatus(LoadingLayout.Success);
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject response = new JSONObject(json);
                    if (!response.optBoolean("success")) {
                        showToast(response.optString("info"));
                        return;
                    }
                    // result is read as text and parsed again, so it may arrive as a nested object
                    // or as a JSON string. A missing result or commentList gives an empty page
                    // instead of an exception.
                    JSONObject result = new JSONObject(response.optString("result", "{}"));
                    List<EvaluationBean> commentList = new Gson().fromJson(result.optString("commentList", "[]"),
                            new TypeToken<List<EvaluationBean>>() {
                            }.getType());
                    // A refresh empties the list only once the new page has arrived. When a
                    // load-more of page 3 comes back empty, pageNum returns to 2, so the next
                    // load-more asks for page 3 again.
                    if (isRefresh) {
                        mEvaluationList.clear();
                    } else if (commentList.isEmpty()) {
                        pageNum--;
                        showToast("没有更多数据啦");
                    }
                    mEvaluationList.addAll(commentList);
                    mAdapter.setData(mEvaluationList);
                    // Each load expands every group, because appended groups start collapsed and
                    // group clicks are swallowed.
                    for (int i = 0; i < mEvaluationList.size(); i++) {
                        expandlv_evaluation.expandGroup(i);
                    }
                    // Shows the server's total when present; otherwise the number loaded, e.g. 20
                    // after two pages of 10.
                    tv_evaluation_count.setText("共" + result.optInt("total", mEvaluationList.size()) + "条评论");
                    if (mEvaluationList.isEmpty()) {
                        ll_loading.setEmptyImage(R.drawable.ic_empty_comment);
                        ll_loading.setEmptyText("暂无评论");
                        ll_loading.setStatus(LoadingLayout.Empty);
                    } else if (isRefresh && mGroupPosition < mEvaluationList.size()) {
                        expandlv_evaluation.setSelectedGroup(mGroupPosition);
                        mGroupPosition = 0;
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed refresh shows the error screen. A failed load-more only undoes the
                // pageNum step, so the same page is requested next time.
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Error);
                } else {
                    pageNum--;
                }
                showToast(error.getMessage());
            }
        });
    }

    /**
     * The writing box: a new comment when groupPosition is -1, otherwise a reply to that comment
     * (childPosition -1) or to one of its replies.
     */
    private void showEvaluationPopup(final int groupPosition, final int childPosition, String name) {
        // Ignores a second open while a box is showing, for example the posted call from initData
        // meeting a tap on the bottom bar.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        final PopwindowEvaluationBinding binding = PopwindowEvaluationBinding.inflate(getLayoutInflater());
        binding.tvEvaluationTitle.setText(groupPosition < 0 ? "发表评论" : "回复 " + name);
        binding.tvEvaluationScale.setText("0/" + MAX_LENGTH);
        binding.etEvaluationContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the text to MAX_LENGTH after each change, so a 250-character paste keeps
                // its first 200. The delete fires the watcher again, which then finds the length
                // in range.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.tvEvaluationScale.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.tvSend.setOnClickListener(v -> {
            // Trimmed text is what gets sent; whitespace-only input counts as empty and nothing is
            // posted.
            String content = binding.etEvaluationContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入评论内容");
                return;
            }
            saveComment(content, groupPosition, childPosition);
        });
        // The last argument makes the window focusable so the text field can take keyboard input.
        // The transparent background together with setOutsideTouchable lets a touch outside
        // dismiss the box.
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(expandlv_evaluation, Gravity.BOTTOM, 0, 0);
    }

    private void saveComment(String content, int groupPosition, int childPosition) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        params.put("relationId", mRelationId);
        params.put("type", mType);
        params.put("content", content);
        // A groupPosition of -1 posts a top-level comment. Otherwise parentId links the post to
        // that comment, and a childPosition of 0 or more also names that reply's author as the one
        // answered.
        if (groupPosition >= 0) {
            params.put("parentId", mEvaluationList.get(groupPosition).getId());
            if (childPosition >= 0) {
                params.put("arguedUserId", mEvaluationList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserId());
            }
        }
        HttpUtils.post(this, Constants.COMMENT_SAVE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject response = new JSONObject(new String(responseBody));
                    if (response.optBoolean("success")) {
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                        showToast("评论成功");
                        // Reloads from page 1 so the new comment appears; anything loaded beyond
                        // the first page is dropped.
                        getData(true);
                    } else {
                        showToast(response.optString("info"));
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }

    /**
     * level 1 praises a comment, 2 a reply.
     */
    private void thumbUpData(final int level, Integer commentId, final int groupPosition, final int childPosition) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        // Only the comment id is sent; level decides which adapter row changes once the server
        // reports success.
        params.put("id", commentId);
        HttpUtils.post(this, Constants.COMMENT_THUMBUP, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject response = new JSONObject(new String(responseBody));
                    if (!response.optBoolean("success")) {
                        showToast(response.optString("info"));
                    } else if (level == 1) {
                        // The praise is shown only after the server agrees, by updating the
                        // adapter row in place without reloading.
                        mAdapter.updateOneLikeData(groupPosition);
                    } else {
                        mAdapter.updateTwoLikeData(groupPosition, childPosition);
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void addReplyData(int cardType, int groupPosition, int childPosition, String name) {
        showEvaluationPopup(groupPosition, childPosition, name);
    }

    @Override
    public void updateOneLikeData(int cardType, Integer id, int groupPosition) {
        // cardType is passed straight through as the level, so comments must carry 1 and replies
        // 2. The -1 child position marks that no reply is involved.
        thumbUpData(cardType, id, groupPosition, -1);
    }

    @Override
    public void updateTwoLikeData(int cardType, Integer id, int groupPosition, int childPosition) {
        thumbUpData(cardType, id, groupPosition, childPosition);
    }

    @Override
    public void jumpToAllEvaluation(int groupPosition) {
        expandlv_evaluation.setSelectedGroup(groupPosition);
    }
}
