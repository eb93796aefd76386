/*
 * Binds follow-up task cards from ManagementHomeBean.FollowTaskListBean items. Fields arrive as
 * strings, and an empty value or the literal "null" in any case counts as absent; for the
 * unfinished count, "0" also counts as absent. An absent value hides a view or swaps in a fallback
 * instead of showing the raw text. Labelled values are built by
 * SpannableStringBuilderUtil.getSpannableStringBuilder2 as a caption in col_999 followed by the
 * value in col_666. Items of other types leave the card as it was.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.librarypublic.adapter.base.BaseRecyclerAdapter;
import com.github.czy1121.view.CornerLabelView;

public class FollowNewTaskAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext;

    public FollowNewTaskAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_task, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object obj) {
        // The holder is cast without a check, so MyHolder from onCreate is the only holder type
        // this adapter expects.
        if (obj instanceof ManagementHomeBean.FollowTaskListBean) {
            final ManagementHomeBean.FollowTaskListBean bean = (ManagementHomeBean.FollowTaskListBean) obj;
            if (bean != null) {

                // The warning corner label is visible only when isWarning is exactly "1"; any
                // other value, including null, hides it.
                if("1".equalsIgnoreCase(bean.isWarning)){
                    ((MyHolder) holder).cl_warning.setVisibility(View.VISIBLE);
                }else {
                    ((MyHolder) holder).cl_warning.setVisibility(View.GONE);
                }

                // With no task number, ll_finished is shown in its place. Otherwise the number is
                // written and ll_finished is hidden.
                if(TextUtils.isEmpty(bean.taskNum) || "null".equalsIgnoreCase(bean.taskNum)){
                    ((MyHolder) holder).ll_finished.setVisibility(View.VISIBLE);
                }else{
                    ((MyHolder) holder).tv_num.setText(bean.taskNum);
                    ((MyHolder) holder).ll_finished.setVisibility(View.GONE);

                }
                ((MyHolder) holder).tv_name.setText(bean.taskName);

                // INVISIBLE rather than GONE keeps the line's space, so cards with and without an
                // unfinished count keep the same height. A count of "3" shows the caption followed
                // by "3".
                if(TextUtils.isEmpty(bean.myUnFinishedTaskNum) || "null".equalsIgnoreCase(bean.myUnFinishedTaskNum) || "0".equalsIgnoreCase(bean.myUnFinishedTaskNum)){
                    ((MyHolder) holder).tv_no_num.setVisibility(View.INVISIBLE);
                }else{
                    SpannableStringBuilder spannableStringBuilder2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                            mContext.getResources().getString(R.string.visit_history_employee),
                            "我的未完成数：",
                            mContext.getResources().getColor(R.color.col_999),
                            13,
                            bean.myUnFinishedTaskNum,
                            mContext.getResources().getColor(R.color.col_666),
                            13);
                    ((MyHolder) holder).tv_no_num.setText(spannableStringBuilder2);
                    ((MyHolder) holder).tv_no_num.setVisibility(View.VISIBLE);
                }

                // The end date is always shown and is passed as it stands, with no empty or "null"
                // check like the fields above.
                SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                        mContext.getResources().getString(R.string.visit_history_employee),
                        "任务期限：",
                        mContext.getResources().getColor(R.color.col_999),
                        13,
                        bean.endDate,
                        mContext.getResources().getColor(R.color.col_666),
                        13);
                ((MyHolder) holder).tv_end_time.setText(spannableStringBuilder);

                SpannableStringBuilder spannableStringBuilder2;
                // The rate and "%" share col_fd7822 but use sizes 20 and 14. For example,
                // completePer "85" gives a large "85" then a smaller "%". Empty or "null" shows
                // "0%".
                if(!TextUtils.isEmpty(bean.completePer) && !"null".equalsIgnoreCase(bean.completePer)){
                    spannableStringBuilder2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                            mContext.getResources().getString(R.string.visit_history_employee),
                            bean.completePer,
                            mContext.getResources().getColor(R.color.col_fd7822),
                            20,
                            "%",
                            mContext.getResources().getColor(R.color.col_fd7822),
                            14);
                }else {
                    spannableStringBuilder2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                            mContext.getResources().getString(R.string.visit_history_employee),
                            "0",
                            mContext.getResources().getColor(R.color.col_fd7822),
                            20,
                            "%",
                            mContext.getResources().getColor(R.color.col_fd7822),
                            14);
                }

                ((MyHolder) holder).tv_finish_per.setText(spannableStringBuilder2);

                // "1" shows in progress, "2" unfinished and "3" completed. Any other value,
                // including null, falls back to the in-progress label, because equalsIgnoreCase is
                // called on the literal.
                if("1".equalsIgnoreCase(bean.taskStatus)){
                    ((MyHolder) holder).tv_status.setText("进行中");
                }else if("2".equalsIgnoreCase(bean.taskStatus)){
                    ((MyHolder) holder).tv_status.setText("未完成");
                }else if("3".equalsIgnoreCase(bean.taskStatus)){
                    ((MyHolder) holder).tv_status.setText("已完成");
                }else {
                    ((MyHolder) holder).tv_status.setText("进行中");
                }
            }
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and match the ids in
     * item_follow_task.
     */
    class MyHolder extends Holder {

        @BindView(R.id.tv_num)
        TextView tv_num;

        @BindView(R.id.ll_task_num)
        LinearLayout ll_task_num;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_no_num)
        TextView tv_no_num;

        @BindView(R.id.tv_end_time)
        TextView tv_end_time;

        @BindView(R.id.tv_finish_per)
        TextView tv_finish_per;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.ll_finished)
        LinearLayout ll_finished;

        @BindView(R.id.cl_warning)
        CornerLabelView cl_warning;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
