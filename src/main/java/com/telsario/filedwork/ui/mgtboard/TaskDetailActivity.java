/*
 * Shows one task, fetched by the id passed to actionStart: its detail fields, two child-task lists
 * switched by a radio group, the follow state, and a short preview of comments. initUI binds the
 * views, and initData then reads the task id and the stored user id, sets up the adapters, and
 * starts the detail and comment requests. refreshUI fills the screen from the detail reply and
 * stores the follow flag that the follow button reads. Follow, unfollow, cancel-task and like
 * requests update local state or reload data when they succeed. Every comment tap opens
 * AllEvaluationActivity with the same relationId and type extras.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EvaluationBean;
import com.telsario.filedwork.bean.TaskDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.progressbar.TextProgressBar;
import com.telsario.filedwork.ui.adapter.EvaluationExpandableListAdapter;
import com.telsario.filedwork.ui.adapter.TaskDetailAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情
 */
public class TaskDetailActivity extends BaseActivity implements EvaluationExpandableListAdapter.OnEvaluationListener {
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ll_loading_comment)
    LoadingLayout ll_loading_comment;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_task_type)
    TextView tv_task_type;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_task_status)
    TextView tv_task_status;
    @BindView(R.id.pgb_percentage)
    TextProgressBar pgb_percentage;
    @BindView(R.id.tv_create_date)
    TextView tv_create_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_relation_department)
    TextView tv_relation_department;
    @BindView(R.id.tv_task_reason)
    TextView tv_task_reason;
    @BindView(R.id.rg_task)
    RadioGroup rg_task;
    @BindView(R.id.rb_task_all)
    RadioButton rb_task_all;
    @BindView(R.id.rb_task_my)
    RadioButton rb_task_my;
    @BindView(R.id.mlv_task)
    MyListView mlv_task;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_task_empty)
    LinearLayout ll_task_empty;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_all_evaluation)
    TextView tv_all_evaluation;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_focus_who)
    TextView tv_focus_who;
    @BindView(R.id.tv_go_evaluation)
    TextView tv_go_evaluation;
    @BindView(R.id.expandlv_evaluation)
    MyExpandableListView expandlv_evaluation;

    /**
     * Task id read from the launch extras. It is sent as "id", "taskId", "ids" or "relationId",
     * depending on the request.
     */
    private String mId;
    /**
     * User id read from ACache under the key "userId" and sent as "employeeId" in the comment,
     * like and follow requests.
     */
    private String mUserId;
    private ACache mAcache;
    private TaskDetailAdapter mTaskDetailAllAdapter;
    private TaskDetailAdapter mTaskDetailMyAdapter;
    /**
     * Child-task lists for the all and my tabs. refreshUI replaces both with the lists from the
     * detail bean, so either may become null.
     */
    private List<TaskDetailBean.TaskChild> mTaskChildListAll = new ArrayList<>();
    private List<TaskDetailBean.TaskChild> mTaskChildListMy = new ArrayList<>();

    /**
     * Department id taken from the detail reply in refreshUI.
     */
    private String mDepartmentId;
    private EvaluationExpandableListAdapter mEvaluationExpandableListAdapter;
    /**
     * Backing list handed to the comment adapter; each successful comment load appends the parsed
     * comments to it.
     */
    private List<EvaluationBean> mEvaluationList = new ArrayList<>();
    /**
     * Current follow state. The follow button reads it to choose between addFocusData and
     * cancelFocusData; refreshUI, a successful follow or unfollow, and getFocusData all update it.
     */
    private boolean mIsFocus = false;


    /**
     * Puts the task id under the extra key "id", which initData reads back into mId.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // ButterKnife.bind fills every @BindView field, so this must run before initData or any
        // listener touches a view.
        setContentView(R.layout.ac_task_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText(getResources().getText(R.string.task_detail));
        tv_left.setVisibility(View.VISIBLE);
        // The right title text becomes a plain text button: its compound drawables are removed, it
        // gets 30 px of right padding, and its height is stretched to the title bar. refreshUI
        // later shows or hides it.
        tv_right.setText("取消任务");
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_app));
        ViewGroup.LayoutParams params = tv_right.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(params);

        // mId stays null when the extras or the "id" key are missing, and requests are then sent
        // without a task id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("id")) {
                mId = bundle.getString("id");
            }
        }
        mAcache = ACache.get(this);
        mUserId = mAcache.getAsString("userId");
        // Both list adapters are built the same way; the all-tasks adapter is attached first to
        // match the initially shown tab.
        mTaskDetailAllAdapter = new TaskDetailAdapter(this, 1);
        mTaskDetailMyAdapter = new TaskDetailAdapter(this, 1);
        mlv_task.setAdapter(mTaskDetailAllAdapter);

        // The preview hides reply buttons, second-level like buttons and the more-data row, and it
        // routes like and jump callbacks back to this activity.
        mEvaluationExpandableListAdapter = new EvaluationExpandableListAdapter(this);
        mEvaluationExpandableListAdapter.setHideReplyButton(true);
        mEvaluationExpandableListAdapter.setHideTwoPraiseButton(true);
        mEvaluationExpandableListAdapter.setMoreDataShow(false);
        mEvaluationExpandableListAdapter.setOnEvaluationListener(this);
        expandlv_evaluation.setAdapter(mEvaluationExpandableListAdapter);
        // Removing the group indicator drops the expand arrow, because every group is expanded
        // after loading anyway.
        expandlv_evaluation.setGroupIndicator(null);
        // Both requests start together and finish independently; the comment request passes true
        // so the adapter is cleared before new data arrives.
        getTaskDetailData();
        getCommentData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTaskDialog();
            }
        });
        // Pull-to-refresh reloads the detail and the comments, and it ends the refresh animation
        // right away without waiting for either reply.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTaskDetailData();
                getCommentData(true);
                refreshLayout.finishRefresh();
            }
        });
        // The reload action on the main loading layout (error or no-network state) repeats the
        // same two requests as pull-to-refresh.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getTaskDetailData();
                getCommentData(true);
            }
        });
        rg_task.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs swaps the adapter on the same list view. The empty view is
                // attached only when the chosen list is null or empty.
                if (checkedId == R.id.rb_task_all) {
                    mlv_task.setAdapter(mTaskDetailAllAdapter);
                    if (mTaskChildListAll == null || mTaskChildListAll.isEmpty()) {
                        mlv_task.setEmptyView(ll_task_empty);
                    }
                } else {
                    mlv_task.setAdapter(mTaskDetailMyAdapter);
                    if (mTaskChildListMy == null || mTaskChildListMy.isEmpty()) {
                        mlv_task.setEmptyView(ll_task_empty);
                    }
                }
            }
        });
        // Opens the full comment page at group 0 for this task.
        tv_all_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupPosition", 0);
                bundle.putString("type", "2");
                bundle.putString("relationId", mId);
                openActivity(AllEvaluationActivity.class, bundle);
            }
        });
        // Whether the tap follows or unfollows depends on mIsFocus, so the button's action tracks
        // the last known follow state.
        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFocus) {
                    cancelFocusData();
                } else {
                    addFocusData();
                }
            }
        });
        tv_go_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the all-comments link plus isShowDialog true, which is passed to
                // AllEvaluationActivity when writing a comment.
                Bundle bundle = new Bundle();
                bundle.putInt("groupPosition", 0);
                bundle.putString("type", "2");
                bundle.putString("relationId", mId);
                bundle.putBoolean("isShowDialog", true);
                openActivity(AllEvaluationActivity.class, bundle);
            }
        });
        expandlv_evaluation.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupPosition", groupPosition);
                bundle.putString("type", "2");
                bundle.putString("relationId", mId);
                openActivity(AllEvaluationActivity.class, bundle);
                // Returning true consumes the click, so the group neither collapses nor expands;
                // the tap only opens the full comment page at that group.
                return true;
            }
        });
        expandlv_evaluation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupPosition", groupPosition);
                bundle.putString("type", "2");
                bundle.putString("relationId", mId);
                openActivity(AllEvaluationActivity.class, bundle);
                return true;
            }
        });
    }

    /**
     * Reuses the inherited mMaterialDialog if one exists; otherwise it builds a new one before
     * setting the message and buttons.
     */
    private void cancelTaskDialog() {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }

        mMaterialDialog
                .setMessage("是否确认取消该任务？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the cancel request starts, and the
                        // dismiss listener then clears the field.
                        mMaterialDialog.dismiss();
                        cancelTaskData();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check guards against the dismiss listener having already
                        // cleared the field.
                        if (null != mMaterialDialog) {
                            mMaterialDialog.dismiss();
                        }
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field on every dismiss makes the next call build a fresh
                        // dialog instead of reusing the old one.
                        mMaterialDialog = null;
                    }
                })
                .show();
    }

    private void refreshUI(TaskDetailBean bean) {
        // A null bean (for example when Gson parses an empty result) leaves the screen as it was.
        if (bean == null) {
            return;
        }
        mDepartmentId = bean.getDepartmentId();
        // The server decides whether the cancel-task button appears.
        if (bean.getShowCancelTask()) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        // The warning tip shows only when isWarning is non-null and equals 1; the null check
        // avoids unboxing a missing value.
        if (bean.getIsWarning() != null && bean.getIsWarning() == 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }

        // TypeConvertUtil.getString supplies "" as a fallback, so missing fields show blank text
        // rather than "null".
        tv_task_name.setText(TypeConvertUtil.getString(bean.getTaskName(), ""));
        tv_task_status.setText(TypeConvertUtil.getString(bean.getTaskStatusName(), ""));
        // A null completion percentage resets the bar to 0, so it does not keep an earlier value.
        if (bean.getCompletePer() != null) {
            pgb_percentage.setProgress(bean.getCompletePer());
        } else {
            pgb_percentage.setProgress(0);
        }
        // Each label's string resource is filled through String.format and then parsed as HTML, so
        // markup in the resource is rendered around the value.
        tv_create_date.setText(Html.fromHtml(String.format(getResources().getString(R.string.task_detail_create_date), TypeConvertUtil.getString(bean.getCreateDate(), ""))));
        tv_end_date.setText(Html.fromHtml(String.format(getResources().getString(R.string.task_detail_end_date), TypeConvertUtil.getString(bean.getEndDate(), ""))));
        tv_task_type.setText(Html.fromHtml(String.format(getResources().getString(R.string.task_detail_type), TypeConvertUtil.getString(bean.getTaskTypeName(), ""))));
        tv_relation_department.setText(Html.fromHtml(String.format(getResources().getString(R.string.task_detail_relation_department), TypeConvertUtil.getString(bean.getDepartmentName(), ""))));
        tv_task_reason.setText(TypeConvertUtil.getString(bean.getTaskReason(), ""));
        // The follow count and follower names are shown only when the count is non-empty and not
        // "0". For example, a count of "0" or an empty count hides both views.
        String followUserCount = TypeConvertUtil.getString(bean.getFollowUserCount(), "");
        String followUser = TypeConvertUtil.getString(bean.getFollowUser(), "");
        tv_focus_num.setText(String.format(getResources().getString(R.string.evaluation_focus_user_count), followUserCount));
        tv_focus_who.setText(followUser);
        if (!TextUtils.isEmpty(followUserCount) && !"0".equalsIgnoreCase(followUserCount)) {
            tv_focus_num.setVisibility(View.VISIBLE);
            tv_focus_who.setVisibility(View.VISIBLE);
        } else {
            tv_focus_num.setVisibility(View.GONE);
            tv_focus_who.setVisibility(View.GONE);
        }
        // isFollow equal to 1 counts as following; any other value counts as not following. The
        // result drives both mIsFocus and the button style.
        boolean isFollowing = bean.getIsFollow() == 1 ? true : false;
        mIsFocus = isFollowing;
        focusCust(isFollowing);

        // Both adapters get the new lists even though only one is attached; the empty view is
        // checked against the all list, because that tab is the default.
        mTaskChildListAll = bean.getAllTaskList();
        mTaskChildListMy = bean.getMyTaskList();
        mTaskDetailAllAdapter.setDataList(mTaskChildListAll);
        mTaskDetailMyAdapter.setDataList(mTaskChildListMy);
        if (mTaskChildListAll == null || mTaskChildListAll.isEmpty()) {
            mlv_task.setEmptyView(ll_task_empty);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so setBounds is needed first;
     * without it the top icon would have zero size.
     */
    private void focusCust(boolean boo) {
        if (boo) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_focus_light);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_focus.setCompoundDrawables(null, drawable, null, null);
            tv_focus.setTextColor(getResources().getColor(R.color.col_app));
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_focus_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_focus.setCompoundDrawables(null, drawable, null, null);
            tv_focus.setTextColor(getResources().getColor(R.color.col_999));
        }
    }

    @Override
    public void addReplyData(int level, int commentId, int groupPosition, String replyContent) {
    }

    /**
     * 评论的点赞
     *
     * @param level          1：点赞一级评论
     * @param commentId      一级评论id
     * @param groupPosition  父评论位置
     */
    @Override
    public void updateOneLikeData(int level, Integer commentId, int groupPosition) {
        // A top-level like has no child row, so -1 is passed as the child position; thumbUpData
        // uses it only when level is 2.
        thumbUpData(level, commentId, groupPosition, -1);
    }

    /**
     * 评论的点赞
     *
     * @param level      2：点赞二级评论
     * @param commentId  二级评论id
     * @param groupPosition   父评论位置
     * @param childPosition   子评论位置
     */
    @Override
    public void updateTwoLikeData(int level, Integer commentId, int groupPosition, int childPosition) {
        // Second-level likes carry both positions so the adapter can update the matching reply
        // row.
        thumbUpData(level, commentId, groupPosition, childPosition);
    }

    /**
     * 跳转至全部评论页
     *
     * @param groupPosition  父评论位置
     */
    @Override
    public void jumpToAllEvaluation(int groupPosition) {
        // Builds the same extras as the comment click handlers, so the full page opens at the
        // given group.
        Bundle bundle = new Bundle();
        bundle.putInt("groupPosition", groupPosition);
        bundle.putString("type", "2");
        bundle.putString("relationId", mId);
        openActivity(AllEvaluationActivity.class, bundle);
    }

    /**
     * 获取任务详情数据
     */
    private void getTaskDetailData() {
        // When offline, the main loading layout switches to its no-network state and no request is
        // sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }

        RequestParams params = new RequestParams();
        params.put("id", mId);
        HttpUtils.post(this, Constants.TASK_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The full-screen loading state is shown only for the detail request; the comment
                // request does not change it.
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Success status is set before parsing, so a reply with success false or bad JSON
                // still shows the content area, with a toast or a log entry.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optBoolean and optString return false or "" for missing keys, so an
                    // incomplete reply counts as a failure with an empty message.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultString = jsonObject.optString("result");
                    if (success) {
                        TaskDetailBean bean;
                        Gson gson = new Gson();
                        if (resultString != null) {
                            // Gson maps the "result" object onto TaskDetailBean, and refreshUI
                            // applies it to the views.
                            bean = gson.fromJson(resultString, TaskDetailBean.class);
                            refreshUI(bean);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport failures show the HTTP status code with the error message and put the
                // main layout into its error state.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(statusCode + "  " + throwable.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    /**
     * boo true means reset: the adapter is cleared before the network check, so an offline call
     * leaves the preview empty.
     */
    private void getCommentData(boolean boo) {
        if (boo) {
            mEvaluationExpandableListAdapter.clearAllDatas();
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        // Asks for page 1 with a page size of 3, sorted with "0", for this task's comments.
        params.put("employeeId", mUserId);
        params.put("sort", "0");
        params.put("relationId", mId);
        params.put("type", "2");
        params.put("pageNum", 1);
        params.put("pageSize", 3);

        HttpUtils.post(this, Constants.GET_COMMENTS_BYPAGE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Comment success marks only the comment loading layout; that layout never enters
                // a loading state here.
                ll_loading_comment.setStatus(LoadingLayout.Success);
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultString = jsonObject.optString("result");
                    if (success) {
                        if (boo) {
                            // On a reset the adapter is cleared again before new rows are added.
                            mEvaluationExpandableListAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(resultString)) {
                            // "result" holds an object whose "commentList" field is parsed as a
                            // JSON array; TypeToken keeps the generic element type so Gson builds
                            // EvaluationBean items.
                            JSONObject paze_result_json = new JSONObject(resultString);
                            if (!TextUtils.isEmpty(paze_result_json.optString("commentList"))) {
                                List<EvaluationBean> list = gson.fromJson(paze_result_json.optString("commentList"), new TypeToken<List<EvaluationBean>>() {
                                }.getType());
                                if (!list.isEmpty()) {
                                    for (EvaluationBean bean : list) {
                                        mEvaluationList.add(bean);
                                    }
                                } else {
                                    // An empty page is reported only when not resetting, meaning a
                                    // later page found nothing.
                                    if (!boo) {
                                        showToast("没有更多数据啦");
                                    }
                                }
                            }
                            // Each group is expanded after setData. For example, with three
                            // comments in mEvaluationList, groups 0, 1 and 2 are expanded so their
                            // replies show.
                            mEvaluationExpandableListAdapter.setData(mEvaluationList);
                            for (int i = 0; i < mEvaluationList.size(); i++) {
                                expandlv_evaluation.expandGroup(i);
                            }
                        } else {
                            if (!boo) {
                                showToast("没有更多数据");
                            }
                        }
                        // The empty state depends on the adapter's group count after loading: 0
                        // hides the comment layout and shows ll_empty; otherwise the reverse.
                        if (mEvaluationExpandableListAdapter.getGroupCount() == 0) {
                            ll_loading_comment.setEmptyImage(R.drawable.ic_empty_comment);
                            ll_loading_comment.setEmptyText("暂无评论");
                            ll_loading_comment.setStatus(LoadingLayout.Empty);
                            ll_loading_comment.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            ll_loading_comment.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 给评论点赞
     *
     * @param level          1 点赞一级评论； 2 点赞二级评论
     * @param commentId      评论id
     * @param groupPosition  父评论位置
     * @param childPosition  子评论位置
     */
    private void thumbUpData(int level, Integer commentId, int groupPosition, int childPosition) {
        // Likes need the network; offline taps only show a toast and the row is not changed.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", mUserId);
        // The server receives the comment id with the current user as employeeId.
        params.put("id", commentId);
        HttpUtils.post(this, Constants.COMMENT_THUMBUP, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // On success the adapter updates only the tapped row: level 1 updates the
                        // group, level 2 updates the child at the given positions. Any other level
                        // changes no row.
                        if (1 == level) {
                            mEvaluationExpandableListAdapter.updateOneLikeData(groupPosition);
                        } else if (2 == level) {
                            mEvaluationExpandableListAdapter.updateTwoLikeData(groupPosition, childPosition);
                        }
                        // After any successful like, a "PraisePoints" event is recorded with the
                        // Umeng analytics agent, whatever the level.
                        MobclickAgent.onEvent(TaskDetailActivity.this, "PraisePoints");
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 取消任务
     */
    private void cancelTaskData() {
        // Runs only after the confirm button in cancelTaskDialog, and only when the network is
        // available.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", mId);
        HttpUtils.post(this, Constants.TASK_CANCEL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultString = jsonObject.optString("result");
                    if (success) {
                        // On success the detail is reloaded so refreshUI can apply the new status
                        // and button visibility; comments are not reloaded.
                        getTaskDetailData();
                        showToast(info);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // Failures show the status code and message; the detail view is left unchanged.
                showToast(statusCode + "  " + throwable.getMessage());
            }
        });
    }

    /**
     * 添加关注
     */
    private void addFocusData() {
        // Follow requests need the network; offline taps leave mIsFocus unchanged.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        // Follow sends the task id as "taskId".
        params.put("employeeId", mUserId);
        params.put("taskId", mId);
        HttpUtils.post(this, Constants.TASK_ADDFOLLOW, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // The local flag and button style change at once. getFocusData then asks
                        // the server for the follow count and names, which refreshUI otherwise
                        // sets only from the detail reply.
                        mIsFocus = true;
                        focusCust(mIsFocus);
                        getFocusData();
                        showToast(info);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFocusData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", mUserId);
        // Unfollow sends the task id under "ids", not "taskId" as in addFocusData.
        params.put("ids", mId);
        HttpUtils.post(this, Constants.TASK_UNFOLLOW, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // The button shows the unfollowed style at once; getFocusData then
                        // refreshes the count, the names and the flag.
                        mIsFocus = false;
                        focusCust(mIsFocus);
                        getFocusData();
                        showToast(info);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 获取关注接口
     */
    private void getFocusData() {
        // Called after each successful follow or unfollow to sync the follow area with the server.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        // Uses the same type "2" and relationId pair as the comment requests for this task.
        params.put("type", "2");
        params.put("relationId", mId);
        HttpUtils.post(this, Constants.COMMENT_FOLLOWUSER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultString = jsonObject.optString("result");
                    if (success) {
                        // The "result" string is parsed as a JSON object; if it is empty or not an
                        // object, the JSONException path logs it and leaves the views unchanged.
                        JSONObject object = new JSONObject(resultString);
                        // The server's isFollow value (false when absent) overwrites the flag just
                        // set locally by addFocusData or cancelFocusData.
                        mIsFocus = object.optBoolean("isFollow", false);
                        String followUserCount = object.optString("followUserCount");
                        String followUser = object.optString("followUser");
                        // Same show or hide rule as refreshUI. For example, a followUserCount of
                        // "2" shows the count and the names, while "0" or "" hides them.
                        tv_focus_num.setText(String.format(getResources().getString(R.string.evaluation_focus_user_count), followUserCount));
                        tv_focus_who.setText(followUser);
                        focusCust(mIsFocus);
                        if (!TextUtils.isEmpty(followUserCount) && !"0".equalsIgnoreCase(followUserCount)) {
                            tv_focus_num.setVisibility(View.VISIBLE);
                            tv_focus_who.setVisibility(View.VISIBLE);
                        } else {
                            tv_focus_num.setVisibility(View.GONE);
                            tv_focus_who.setVisibility(View.GONE);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failures only show a toast, so the optimistic flag set by the follow or unfollow
                // handler remains.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
            }
        });
    }

}
