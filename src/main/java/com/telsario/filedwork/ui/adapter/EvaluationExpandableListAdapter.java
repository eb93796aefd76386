/*
 * Feeds a two-level comment list to an ExpandableListView: each EvaluationBean in dataList becomes
 * a group row, and its getCommentModels() list supplies the reply rows under it. getChildrenCount
 * and getChildView share one folding rule. A group with fewer than four replies shows them all. A
 * group with four or more shows three replies plus a toggle row, or every reply plus a collapse
 * row once the bean's isMore flag is set. Like and reply taps only go to OnEvaluationListener, and
 * the adapter redraws changed data only when updateOneLikeData, updateTwoLikeData or addReplyData
 * is called. Three boolean setters hide reply buttons, hide reply like buttons, and choose whether
 * the toggle row expands in place or hands off through jumpToAllEvaluation.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EvaluationBean;
import com.telsario.filedwork.bean.EvaluationBean.EvaluationChildren;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-row view state of its own; expansion state lives in each bean's isMore flag, so it
 * survives rebinding, scrolling and notifyDataSetChanged.
 */
public class EvaluationExpandableListAdapter extends BaseExpandableListAdapter {

    private static final String TAG        = "EvaluationExpandableListAdapter";
    /**
     * Used to inflate rows, read string, color and drawable resources, load the praise animation
     * and show toasts.
     */
    private Context             mContext;
    /**
     * Starts as an empty list so the one-argument constructor works before setData. Lists passed
     * in are kept by reference, so clearAllDatas, addReplyData and the like updates change the
     * caller's list object too.
     */
    private List<EvaluationBean> dataList   = new ArrayList<>();
    private boolean isHideReplyButton      = false;                      // 是否隐藏回复按钮
    private boolean isHideTwoPraiseButton  = false;                      // 是否隐藏二级评论的点赞按钮
    /**
     * When false, the toggle row reads 共N条评论, its text and arrow are restyled, and its tap calls
     * jumpToAllEvaluation instead of setting isMore.
     */
    private boolean isMoreDataShow         = true;                       // 是否在列表内展开全部评论(否则跳转全部评论)
                                                 
    /**
     * Public as well as behind the getter and setter. Every click handler checks it for null
     * first, and while it is unset a tap does nothing at all, not even the duplicate-like toast.
     */
    public OnEvaluationListener mOnEvaluationListener;                      // 点赞、回复回调

    public EvaluationExpandableListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the list exactly as given, including null. Only getGroupCount checks dataList for
     * null, and setData is the path that turns null into an empty list.
     */
    public EvaluationExpandableListAdapter(Context mContext, List<EvaluationBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public OnEvaluationListener getOnEvaluationListener() {
        return mOnEvaluationListener;
    }

    public void setOnEvaluationListener(OnEvaluationListener onEvaluationListener) {
        this.mOnEvaluationListener = onEvaluationListener;
    }

    /**
     * These flags are read only while rows are bound, so a change shows once the list is redrawn,
     * for example after notifyDataSetChanged.
     */
    public void setHideReplyButton(boolean hideReplyButton) {
        this.isHideReplyButton = hideReplyButton;
    }

    public void setHideTwoPraiseButton(boolean hideTwoPraiseButton) {
        this.isHideTwoPraiseButton = hideTwoPraiseButton;
    }

    /**
     * Changes both the toggle row's text and what its tap does. The flag is read again at tap
     * time, so a change applies even before the row is redrawn.
     */
    public void setMoreDataShow(boolean moreDataShow) {
        this.isMoreDataShow = moreDataShow;
    }

    public void setData(List<EvaluationBean> dataList) {
        // A null argument becomes a fresh empty list, so later size and get calls always have a
        // list to read.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        // Redraws every group and queries getChildrenCount again, so each bean's current isMore
        // flag and reply count take effect.
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearAllDatas() {
        // Clears the list object in place. When that list came from setData or the constructor,
        // the caller's list is emptied as well.
        this.dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 1.更新一级评论点赞数据
     * @param groupPosition
     */
    public void updateOneLikeData(int groupPosition) {
        // 更新数据
        EvaluationBean evaluationBean = dataList.get(groupPosition);
        // A null count is taken as 0 before adding 1. For
        // example, 5 becomes 6 and the row is redrawn as liked.
        evaluationBean.setAgreeNum((evaluationBean.getAgreeNum() == null ? 0 : evaluationBean.getAgreeNum()) + 1); // 点赞数+1
        // Marking the bean as liked makes the next bind draw the bright icon and the col_app
        // color. It also makes the row's like tap show the duplicate toast instead of calling the
        // listener.
        evaluationBean.setIsAgree(1); // 是否赞过 1是 0否
        // Writes back the same object it just read, so the list itself is unchanged; the new count
        // and flag are already on the bean.
        dataList.set(groupPosition, evaluationBean); // 设置数据
        notifyDataSetChanged();
    }

    /**
     * 2.更新二级评论点赞数据
     * @param groupPosition
     * @param childPosition
     */
    public void updateTwoLikeData(int groupPosition, int childPosition) {
        // 更新数据
        EvaluationChildren evaluationChildren = dataList.get(groupPosition).getCommentModels().get(childPosition);
        // As with top-level likes, a null reply agree count is taken as 0. The click handler
        // only calls the listener, so the listener is expected to call this method back.
        evaluationChildren.setAgreeNum((evaluationChildren.getAgreeNum() == null ? 0 : evaluationChildren.getAgreeNum()) + 1); // 点赞数+1
        // Rows bound after the notifyDataSetChanged below capture isAgree 1 in their click
        // handlers, so a second tap on this reply shows the toast.
        evaluationChildren.setIsAgree(1); // 是否赞过 1是 0否
        dataList.get(groupPosition).getCommentModels().set(childPosition, evaluationChildren); // 设置数据
        notifyDataSetChanged();
    }

    /**
     * 3.添加二级评论
     * @param groupPosition
     * @param evaluationChildren
     */
    public void addReplyData(int groupPosition, EvaluationChildren evaluationChildren) {
        // A null reply is replaced by an empty EvaluationChildren, so a row is still added. It
        // then renders with empty fields and uses the two-argument name format, because its
        // arguedUserId is empty.
        if (evaluationChildren == null) {
            evaluationChildren = new EvaluationChildren();
        }
        // The first reply of a group creates the reply list. Later replies are appended to the
        // existing list, which may be the caller's own object.
        if (dataList.get(groupPosition).getCommentModels() == null) {
            List<EvaluationChildren> evaluationChildrenList = new ArrayList<>();
            evaluationChildrenList.add(evaluationChildren);
            dataList.get(groupPosition).setCommentModels(evaluationChildrenList); // 设置二级评论数据
        } else {
            dataList.get(groupPosition).getCommentModels().add(evaluationChildren); // 添加二级评论数据
        }
        // Adding a reply can cross the four-reply threshold. For example, a group going from 3 to
        // 4 replies switches from showing every row to three replies plus a toggle row, unless its
        // isMore flag is already true.
        notifyDataSetChanged();
    }

    // 获取一级数据总数
    @Override
    public int getGroupCount() {
        // The null check covers a null list passed to the two-argument constructor.
        return dataList != null ? dataList.size() : 0;
    }

    // 获取二级数据数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // The count returned here must match the positions getChildView handles. Positions below
        // the real reply count are replies, and at most one extra position is the toggle or
        // collapse row.
        if (dataList.get(groupPosition).getCommentModels() == null) {
            return 0;
        }
        int childrenCount = dataList.get(groupPosition).getCommentModels().size(); // 二级数据总数量
        // Example: 2 replies gives 2. Five collapsed replies give 4: indexes 0 to 2 are replies
        // and 3 is the toggle row. Five replies with isMore set give 6, where index 5 is the
        // collapse row.
        if (childrenCount < 4) {
            return childrenCount; // 小于4条，显示全部，无需收起
        } else {
            // isMore is consulted only at four or more replies, so a leftover true flag on a
            // smaller group has no effect.
            if (dataList.get(groupPosition).isMore()) {
                return childrenCount + 1; // 大于等于4条，已点击展开，显示全部，并添加收起数据(+1)
            } else {
                return 4; // 大于等于4条，未点击展开，只显示固定3条数据+1展开数据
            }
        }
    }

    /**
     * Returns the bean held in the list, so changes made through it show on the next redraw.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * Indexes the real reply list only. It does not cover the extra toggle or collapse position
     * that getChildrenCount adds.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getCommentModels().get(childPosition);
    }

    /**
     * Group ids are just positions, so an id follows whichever bean currently sits at that index.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * getCombinedChildId from BaseExpandableListAdapter packs the group and child ids into one
     * long, so child ids do not clash across groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    /**
     * Ids come from positions, so they refer to the same row only while the order of groups and
     * replies stays unchanged.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Binds one top-level comment. Unlike child rows, it reuses convertView through the
     * GroupHolder stored in its tag. Every text, color, visibility and both click listeners are
     * therefore set again on each bind, overwriting whatever the previous group left on the view.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 获取一级评论
        GroupHolder groupHolder = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the layout's root
            // parameters and leaves attaching the view to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // 绑定数据
        ImageLoderManager.getInstance().displayImageForView(groupHolder.civ_avater, dataList.get(groupPosition).getImage(), R.drawable.ic_my_avatar_default); // 头像
        // 评论用户姓名、个人所在部门
        final String commentUserName           = dataList.get(groupPosition).getCommentUserName();            // 姓名
        final String commentUserDepartmentName = dataList.get(groupPosition).getCommentUserDepartmentName();  // 部门
        // evaluation_reply1 takes two arguments in order: the commenter's name, then their
        // department.
        groupHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply1),
                commentUserName,commentUserDepartmentName));
        groupHolder.tv_content.setText(dataList.get(groupPosition).getContent()); // 一级评论
        groupHolder.tv_time.setText(dataList.get(groupPosition).getCommentTime()); // 时间
        /******* 点赞 ********/
        final Integer likeCount = dataList.get(groupPosition).getAgreeNum();                  // 点赞数量
        // The count and the like flag are captured as finals, so the click handler below sees the
        // state as of this bind, not the state at tap time.
        final Integer isAgree   = dataList.get(groupPosition).getIsAgree();                    // 是否赞过 1是 0否
        // A null or zero count shows the word 赞 instead of a number, and any other count is shown
        // as digits, so 0 and 1 read differently: 赞 versus 1.
        if (likeCount == null || likeCount == 0) {
            groupHolder.tv_like_count.setText("赞");
        } else {
            groupHolder.tv_like_count.setText(likeCount + "");
        }
        // Only the value 1 counts as liked. Null, 0 or any other value draws the grey unliked
        // state.
        if(isAgree != null && 1 == isAgree){
            // 已点赞
            groupHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_app));
            groupHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_bright));
        } else {
            // 未点赞
            groupHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_999));
            groupHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_gray));
        }
        /******* 回复 ********/
        if(isHideReplyButton){
            // 是否隐藏回复功能
            groupHolder.tv_group_reply.setVisibility(View.GONE);
        } else {
            groupHolder.tv_group_reply.setVisibility(View.VISIBLE);
        }
        /******* 布局 ********/
        if(groupPosition == 0){
            // Only the first group hides its divider, and every other group shows it. Both
            // branches must run because a recycled view may still carry position 0's hidden
            // divider.
            groupHolder.tv_divider.setVisibility(View.GONE); // 第一个一级评论不显示分割线，其他情况都要显示
        } else {
            groupHolder.tv_divider.setVisibility(View.VISIBLE);
        }
        /******* 监听 ********/
        final Integer id = dataList.get(groupPosition).getId(); // ID
        // Final copy of the holder so the anonymous listener can start the animation on this row's
        // icon.
        final GroupHolder finalGroupHolder = groupHolder;
        // 点赞
        groupHolder.ll_group_like.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The liked check uses isAgree captured at bind time. It changes only after
                    // updateOneLikeData runs and the row is bound again, so until then repeated
                    // taps keep calling the listener.
                    if(mOnEvaluationListener != null){
                        if(isAgree != null && 1 == isAgree){
                            // 已点赞
                            ToastUtils.show(mContext,"不可重复点赞");
                        } else {
                            // 未点赞
                            final ScaleAnimation scaleAnimation = (ScaleAnimation)
                                    AnimationUtils.loadAnimation(mContext, R.anim.scale_praise);
                            // The animation only scales the icon. The count and color change
                            // later, when the data is updated and the row is redrawn.
                            finalGroupHolder.iv_like.startAnimation(scaleAnimation);
                            // 回调
                            mOnEvaluationListener.updateOneLikeData(1,id,groupPosition);
                        }
                    }
                }
        });
        // 回复
        groupHolder.tv_group_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card type 1 marks a top-level row, and -1 is passed because there is no child
                // position. The name sent is this comment's author.
                if(mOnEvaluationListener != null){
                    // 回调
                    mOnEvaluationListener.addReplyData(1,groupPosition,-1,commentUserName);
                }
            }
        });

        return convertView;
    }

    /**
     * Chooses among three row kinds by reply count and the group's isMore flag, mirroring
     * getChildrenCount. Every call inflates a new view and ignores convertView, because a recycled
     * view could be either the reply layout or the toggle layout, and the ChildHolder is never
     * stored in a tag.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        // Under four replies every position is a real reply, so childPosition indexes the list
        // directly.
        if(dataList.get(groupPosition).getCommentModels().size() < 4){
            // ***** 1.小于4条，显示全部，无需收起 ***** //
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_reply, null);
            // The holder is final so the like listener below can animate this row's icon.
            final ChildHolder childHolder = new ChildHolder(convertView);
            /******* 回复 ********/
            if(isHideReplyButton){
                // 是否隐藏回复功能
                childHolder.tv_child_reply.setVisibility(View.GONE);
            } else {
                childHolder.tv_child_reply.setVisibility(View.VISIBLE);
            }
            /******* 点赞 ********/
            if(isHideTwoPraiseButton){
                // 是否隐藏二级点赞功能
                childHolder.ll_child_like.setVisibility(View.GONE);
            } else {
                childHolder.ll_child_like.setVisibility(View.VISIBLE);
            }
            // 发表该评论的人，哪个部门的
            final String commentUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserName();
            final String commentUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserDepartmentName();
            // 被回复的人，哪个部门的
            if(!TextUtils.isEmpty(dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserId())){
                // A non-empty arguedUserId marks a reply to another reply. That case uses the
                // four-argument evaluation_reply2 format: author, author's department, replied-to
                // user, then their department. Otherwise the two-argument reply1 format is used.
                final String arguedUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserName();
                final String arguedUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserDepartmentName();
                childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply2),
                        commentUserName, commentUserDepartmentName, arguedUserName, arguedUserDepartmentName));
            } else {
                // 回复一级评论
                childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply1),
                        commentUserName,commentUserDepartmentName));
            }
            childHolder.tv_content.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getContent()); // 二级评论内容
            childHolder.tv_time.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentTime()); // 时间
            /******* 点赞 ********/
            final Integer likeCount  = dataList.get(groupPosition).getCommentModels().get(childPosition).getAgreeNum();
            final Integer isAgree    = dataList.get(groupPosition).getCommentModels().get(childPosition).getIsAgree(); // 是否赞过 1是 0否
            // Same like-count rule as the group row: null or zero shows 赞, any other value shows
            // the number.
            if (likeCount == null || likeCount == 0) {
                childHolder.tv_like_count.setText("赞");
            } else {
                childHolder.tv_like_count.setText(likeCount + "");
            }
            if(isAgree != null && 1 == isAgree){
                childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_app)); // 已点赞
                childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_bright));
            } else {
                childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_999)); // 未点赞
                childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_gray));
            }
            /******* 布局 ********/
            if(childPosition == dataList.get(groupPosition).getCommentModels().size() - 1){
                // The group's last reply drops its divider and shows a spacing view that separates
                // it from the next group. Earlier replies show the divider and hide the spacing.
                childHolder.tv_divider.setVisibility(View.GONE);  // 隐藏分割线
                childHolder.tv_spacing.setVisibility(View.VISIBLE); // 显示间隔
            } else {
                childHolder.tv_divider.setVisibility(View.VISIBLE);  // 显示分割线
                childHolder.tv_spacing.setVisibility(View.GONE); // 隐藏间隔
            }
            /******* 监听 ********/
            final Integer id = dataList.get(groupPosition).getCommentModels().get(childPosition).getId(); // ID
            // 点赞
            childHolder.ll_child_like.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnEvaluationListener != null){
                        // Checks the isAgree captured when this row was bound, as the group row
                        // does.
                        if(isAgree != null && 1 == isAgree){
                            // 已点赞
                            ToastUtils.show(mContext,"不可重复点赞");
                        } else {
                            // 未点赞
                            final ScaleAnimation scaleAnimation = (ScaleAnimation)
                                    AnimationUtils.loadAnimation(mContext, R.anim.scale_praise);
                            childHolder.iv_like.startAnimation(scaleAnimation);
                            // 回调
                            mOnEvaluationListener.updateTwoLikeData(2,id,groupPosition,childPosition);
                        }
                    }
                }
            });
            // 回复
        childHolder.tv_child_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card type 2 marks a reply row. Unlike the group row, the real childPosition is
                // passed, with the author of this reply as the name.
                if(mOnEvaluationListener != null){
                    // 回调
                    mOnEvaluationListener.addReplyData(2,groupPosition,childPosition,commentUserName);
                }
            }
        });

            return convertView;
        } else {
            // With four or more replies, the row depends on the bean's isMore flag, which the
            // toggle and collapse rows set and clear.
            if(dataList.get(groupPosition).isMore()){
                // ******* 2.大于等于4条，已点击展开，显示全部，并添加收起数据(+1) ******* //
                if(childPosition == dataList.get(groupPosition).getCommentModels().size()){
                    // 收起
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_reply_more, null);
                    // The position equal to the reply count is the extra row getChildrenCount adds
                    // when expanded. With 5 replies it is position 5, right after the last real
                    // reply at 4.
                    final ChildHolder childHolder = new ChildHolder(convertView);
                    // 绑定数据
                    childHolder.tv_evaluation_more.setText("收起");
                    // A half turn points the same arrow image the opposite way from the toggle
                    // row, which uses rotation 0.
                    childHolder.iv_arrow.setRotation(180); // 旋转180度
                    // 收起
                    childHolder.ll_evaluation_more.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the flag makes getChildrenCount return 4 again, so the
                            // group folds back to three replies plus the toggle row.
                            dataList.get(groupPosition).setMore(false);
                            notifyDataSetChanged();
                        }
                    });

                    return convertView;
                } else {
                    // ***** 二级评论(与上面绑定逻辑相同) ***** //
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_reply, null);
                    // Real reply positions of an expanded group. The binding matches the
                    // under-four branch except for the divider handling below.
                    final ChildHolder childHolder = new ChildHolder(convertView);
                    /******* 回复 ********/
                    if(isHideReplyButton){
                        // 是否隐藏回复功能
                        childHolder.tv_child_reply.setVisibility(View.GONE);
                    } else {
                        // Visibility is set on both branches, matching the other reply branches,
                        // so the flag alone decides what shows.
                        childHolder.tv_child_reply.setVisibility(View.VISIBLE);
                    }
                    /******* 点赞 ********/
                    if(isHideTwoPraiseButton){
                        // 是否隐藏二级点赞功能
                        childHolder.ll_child_like.setVisibility(View.GONE);
                    } else {
                        childHolder.ll_child_like.setVisibility(View.VISIBLE);
                    }
                    // 发表该评论的人，哪个部门的
                    final String commentUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserName();
                    final String commentUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserDepartmentName();
                    // 被回复的人，哪个部门的
                    if(!TextUtils.isEmpty(dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserId())){
                        final String arguedUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserName();
                        final String arguedUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserDepartmentName();
                        childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply2),
                                commentUserName, commentUserDepartmentName, arguedUserName, arguedUserDepartmentName));
                    } else {
                        // 回复一级评论
                        childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply1),
                                commentUserName,commentUserDepartmentName));
                    }
                    childHolder.tv_content.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getContent()); // 二级评论内容
                    // Time text is shown as the bean provides it, with no formatting here.
                    childHolder.tv_time.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentTime()); // 时间
                    /******* 点赞 ********/
                    final Integer likeCount  = dataList.get(groupPosition).getCommentModels().get(childPosition).getAgreeNum();
                    final Integer isAgree    = dataList.get(groupPosition).getCommentModels().get(childPosition).getIsAgree(); // 是否赞过 1是 0否
                    if (likeCount == null || likeCount == 0) {
                        childHolder.tv_like_count.setText("赞");
                    } else {
                        childHolder.tv_like_count.setText(likeCount + "");
                    }
                    if(isAgree != null && 1 == isAgree){
                        childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_app)); // 已点赞
                        childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_bright));
                    } else {
                        childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_999)); // 未点赞
                        childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_gray));
                    }
                    /******* 布局 ********/
                        childHolder.tv_divider.setVisibility(View.VISIBLE);  // 显示分割线
                        // The divider stays visible and the spacing hidden even on the last reply,
                        // because in this state the collapse row is the group's final row.
                        childHolder.tv_spacing.setVisibility(View.GONE); // 隐藏间隔
                    /******* 监听 ********/
                    final Integer id = dataList.get(groupPosition).getCommentModels().get(childPosition).getId(); // ID
                    // 点赞
                    childHolder.ll_child_like.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mOnEvaluationListener != null){
                                // Same bind-time isAgree check as the other reply rows; the flag
                                // changes only after the listener calls updateTwoLikeData and the
                                // row is rebuilt.
                                if(isAgree != null && 1 == isAgree){
                                    // 已点赞
                                    ToastUtils.show(mContext,"不可重复点赞");
                                } else {
                                    // 未点赞
                                    final ScaleAnimation scaleAnimation = (ScaleAnimation)
                                            AnimationUtils.loadAnimation(mContext, R.anim.scale_praise);
                                    childHolder.iv_like.startAnimation(scaleAnimation);
                                    // 回调
                                    mOnEvaluationListener.updateTwoLikeData(2,id,groupPosition,childPosition);
                                }
                            }
                        }
                    });
                    // 回复
                    childHolder.tv_child_reply.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reply callback as the other reply rows: card type 2 with the
                            // real positions.
                            if(mOnEvaluationListener != null){
                                // 回调
                                mOnEvaluationListener.addReplyData(2,groupPosition,childPosition,commentUserName);
                            }
                        }
                    });

                    return convertView;
                }
            } else {
                // ******* 3.大于等于4条，未点击展开，只显示固定3条数据+1展开数据 ******* //
                if(childPosition == 3){
                    // 展开
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_reply_more, null);
                    // Position 3 is the toggle row in the collapsed state. It stands in for every
                    // reply from index 3 onward.
                    final ChildHolder childHolder = new ChildHolder(convertView);
                    // 绑定数据
                    if(isMoreDataShow){
                        // 显示全部条数
                        childHolder.tv_evaluation_more.setText("展开全部" + dataList.get(groupPosition).getCommentModels().size() + "条评论");
                        // The number in the text is the full reply list size, so 5 replies read
                        // 展开全部5条评论 even though three rows are shown.
                        childHolder.iv_arrow.setRotation(0);
                    } else {
                        // 显示共多少条
                        childHolder.tv_evaluation_more.setText("共" + dataList.get(groupPosition).getCommentModels().size() + "条评论");
                        // The cast requires the text view's parent in this layout to be a
                        // RelativeLayout. setMargins takes pixels, so the left margin is 20 px on
                        // every screen density.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childHolder.tv_evaluation_more.getLayoutParams();
                        params.setMargins(20,0,0,0);
                        // Pins the text to the parent's left edge in this mode only. Views here
                        // are freshly inflated, so the other mode never needs to undo it.
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        childHolder.tv_evaluation_more.setLayoutParams(params);
                        // 右箭头
                        childHolder.iv_arrow.setBackground(mContext.getResources().getDrawable(R.drawable.ic_arrow_two_right));
                    }
                    // 展开
                    childHolder.ll_evaluation_more.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is read at tap time, so a setMoreDataShow call after
                            // binding still decides the tap's effect.
                            if(isMoreDataShow){
                                // Setting isMore makes getChildrenCount return size + 1, so the
                                // redraw shows every reply plus a collapse row.
                                dataList.get(groupPosition).setMore(true);
                                notifyDataSetChanged();
                            } else {
                                if(mOnEvaluationListener != null){
                                    // Opening the full comment list is left to the listener; with
                                    // no listener set, the tap does nothing.
                                    mOnEvaluationListener.jumpToAllEvaluation(groupPosition);
                                }
                            }
                        }
                    });

                    return convertView;

                } else {
                    // ***** 3.1)正常显示前3条数据 ***** //
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_reply, null);
                    // In the collapsed state, positions 0 to 2 are shown as ordinary replies.
                    final ChildHolder childHolder = new ChildHolder(convertView);
                    /******* 回复 ********/
                    if(isHideReplyButton){
                        // 是否隐藏回复功能
                        childHolder.tv_child_reply.setVisibility(View.GONE);
                    } else {
                        // Same hide rules as the other reply branches, driven by the two setter
                        // flags.
                        childHolder.tv_child_reply.setVisibility(View.VISIBLE);
                    }
                    /******* 点赞 ********/
                    if(isHideTwoPraiseButton){
                        // 是否隐藏二级点赞功能
                        childHolder.ll_child_like.setVisibility(View.GONE);
                    } else {
                        childHolder.ll_child_like.setVisibility(View.VISIBLE);
                    }
                    // 发表该评论的人，哪个部门的
                    final String commentUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserName();
                    final String commentUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentUserDepartmentName();
                    // 被回复的人，哪个部门的
                    if(!TextUtils.isEmpty(dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserId())){
                        final String arguedUserName           = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserName();
                        final String arguedUserDepartmentName = dataList.get(groupPosition).getCommentModels().get(childPosition).getArguedUserDepartmentName();
                        // Same name choice as the other branches: four-argument reply2 when
                        // arguedUserId is set, two-argument reply1 otherwise.
                        childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply2),
                                commentUserName, commentUserDepartmentName, arguedUserName, arguedUserDepartmentName));
                    } else {
                        // 回复一级评论
                        childHolder.tv_name.setText(String.format(mContext.getResources().getString(R.string.evaluation_reply1),
                                commentUserName,commentUserDepartmentName));
                    }
                    childHolder.tv_content.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getContent()); // 二级评论内容
                    childHolder.tv_time.setText(dataList.get(groupPosition).getCommentModels().get(childPosition).getCommentTime()); // 时间
                    /******* 点赞 ********/
                    final Integer likeCount  = dataList.get(groupPosition).getCommentModels().get(childPosition).getAgreeNum();
                    final Integer isAgree    = dataList.get(groupPosition).getCommentModels().get(childPosition).getIsAgree(); // 是否赞过 1是 0否
                    if (likeCount == null || likeCount == 0) {
                        childHolder.tv_like_count.setText("赞");
                    } else {
                        childHolder.tv_like_count.setText(likeCount + "");
                    }
                    if(isAgree != null && 1 == isAgree){
                        childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_app)); // 已点赞
                        childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_bright));
                    } else {
                        childHolder.tv_like_count.setTextColor(mContext.getResources().getColor(R.color.col_999)); // 未点赞
                        childHolder.iv_like.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comment_praise_gray));
                    }
                    /******* 布局 ********/
                    if(childPosition == dataList.get(groupPosition).getCommentModels().size() - 1){
                        childHolder.tv_divider.setVisibility(View.GONE);  // 隐藏分割线
                        childHolder.tv_spacing.setVisibility(View.VISIBLE); // 显示间隔
                    } else {
                        childHolder.tv_divider.setVisibility(View.VISIBLE);  // 显示分割线
                        childHolder.tv_spacing.setVisibility(View.GONE); // 隐藏间隔
                    }
                    /******* 监听 ********/
                    final Integer id = dataList.get(groupPosition).getCommentModels().get(childPosition).getId(); // ID
                    // 点赞
                    childHolder.ll_child_like.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mOnEvaluationListener != null){
                                // Bind-time isAgree decides between the duplicate toast and the
                                // callback, as in every like handler here.
                                if(isAgree != null && 1 == isAgree){
                                    // 已点赞
                                    ToastUtils.show(mContext,"不可重复点赞");
                                } else {
                                    // 未点赞
                                    final ScaleAnimation scaleAnimation = (ScaleAnimation)
                                            AnimationUtils.loadAnimation(mContext, R.anim.scale_praise);
                                    childHolder.iv_like.startAnimation(scaleAnimation);
                                    // 回调
                                    mOnEvaluationListener.updateTwoLikeData(2,id,groupPosition,childPosition);
                                }
                            }
                        }
                    });
                    // 回复
                    childHolder.tv_child_reply.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the same card type 2 reply callback with real positions, as
                            // the other reply rows do.
                            if(mOnEvaluationListener != null){
                                // 回调上一层
                                mOnEvaluationListener.addReplyData(2,groupPosition,childPosition,commentUserName);
                            }
                        }
                    });

                    return convertView;
                }
            }
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row, including the toggle and collapse rows, reports itself as selectable.
        return true;
    }

    /**
     * 评论-一级评论item
     */
    private class GroupHolder {
        /**
         * Typed as View because only its visibility is changed.
         */
        private View tv_divider;
        /**
         * Filled through ImageLoderManager with the bean's image value, with ic_my_avatar_default
         * as the fallback drawable.
         */
        private CircleImageView civ_avater;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_like_count;
        /**
         * The whole like area is the tap target, not just the icon.
         */
        private LinearLayout ll_group_like;
        private ImageView iv_like;
        private TextView tv_group_reply;

        /**
         * Runs once per inflated item_evaluation view; getGroupView keeps the holder in the view's
         * tag so later binds skip these lookups.
         */
        public GroupHolder(View itemView) {
            tv_divider      = itemView.findViewById(R.id.tv_divider);
            civ_avater      = itemView.findViewById(R.id.civ_avater);
            tv_name         = itemView.findViewById(R.id.tv_name);
            tv_content      = itemView.findViewById(R.id.tv_content);
            tv_time         = itemView.findViewById(R.id.tv_time);
            tv_like_count    = itemView.findViewById(R.id.tv_like_count);
            ll_group_like   = itemView.findViewById(R.id.ll_group_like);
            iv_like         = itemView.findViewById(R.id.iv_like);
            tv_group_reply  = itemView.findViewById(R.id.tv_group_reply);
        }
    }

    /**
     * 评论-二级评论item
     */
    private class ChildHolder {
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
        private LinearLayout ll_child_like;
        private ImageView iv_like;
        private TextView tv_like_count;
        private TextView tv_child_reply;
        private View tv_divider;
        private View tv_spacing;
        /**
         * Tap target of both the toggle row and the collapse row.
         */
        private RelativeLayout ll_evaluation_more;
        private TextView tv_evaluation_more;
        /**
         * Set to rotation 0 or 180, or given another background, depending on the toggle row's
         * state.
         */
        private ImageView iv_arrow;

        /**
         * Shared by the reply layout and the toggle-row layout. Each layout provides only some of
         * these ids, and findViewById returns null for the rest, so each branch of getChildView
         * touches only the fields its layout contains.
         */
        public ChildHolder(View itemView) {
            tv_name             = itemView.findViewById(R.id.tv_name);
            tv_content          = itemView.findViewById(R.id.tv_content);
            tv_time             = itemView.findViewById(R.id.tv_time);
            ll_child_like       = itemView.findViewById(R.id.ll_child_like);
            iv_like             = itemView.findViewById(R.id.iv_like);
            tv_like_count        = itemView.findViewById(R.id.tv_like_count);
            tv_child_reply      = itemView.findViewById(R.id.tv_child_reply);
            tv_divider          = itemView.findViewById(R.id.tv_divider);
            tv_spacing          = itemView.findViewById(R.id.tv_spacing);
            ll_evaluation_more  = itemView.findViewById(R.id.ll_evaluation_more);
            tv_evaluation_more  = itemView.findViewById(R.id.tv_evaluation_more);
            iv_arrow            = itemView.findViewById(R.id.iv_arrow);
        }
    }

    public interface OnEvaluationListener {
        /**
         * cardType is 1 for a top-level row, with childPosition -1, and 2 for a reply row. name is
         * the author of the tapped comment.
         */
        void addReplyData(int cardType, int groupPosition, int childPosition, String name); // 回复一级或二级评论
        /**
         * Called only when the row's bind-time isAgree is not 1. id is the bean's own id and may
         * be null.
         */
        void updateOneLikeData(int cardType, Integer id, int groupPosition); // 一级评论点赞
        /**
         * Called under the same bind-time isAgree rule. Calling updateTwoLikeData back with the
         * same positions redraws the reply as liked.
         */
        void updateTwoLikeData(int cardType, Integer id, int groupPosition, int childPosition); // 二级评论点赞
        /**
         * Called only from the collapsed toggle row, and only while isMoreDataShow is false.
         */
        void jumpToAllEvaluation(int groupPosition); // 跳转全部评论页面
    }

}
