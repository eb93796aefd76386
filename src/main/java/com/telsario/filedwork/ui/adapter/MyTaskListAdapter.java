/*
 * Binds task items to the rows of a RecyclerView list. onCreate inflates item_lv_my_task into a
 * MyHolder. For MyTaskBean.MyTask items only, onBind sets the warning label, counts, name, end
 * date and completion text. It then uses the task status code to choose a status label and decide
 * which count views show. Two lines are built from string resources with String.format and
 * rendered through Html.fromHtml, and that needs the Context stored at construction.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MyTaskBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.github.czy1121.view.CornerLabelView;

public class MyTaskListAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Used in onBind to read the format strings from resources.
     */
    private Context mContext;

    public MyTaskListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates from the parent's own context rather than mContext. attachToRoot false leaves
        // adding the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_my_task, parent, false);
        MyHolder myHolder = new MyHolder(view);

        return myHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        // Items of any other type are not bound. The holder is cast without an instanceof check,
        // so onCreate must only ever return a MyHolder.
        if (data instanceof MyTaskBean.MyTask) {
            MyTaskBean.MyTask item = (MyTaskBean.MyTask) data;
            // The label shows only when the converted warning value equals "1", ignoring case.
            // Anything else, including the "0" fallback argument, hides it with GONE, so it takes
            // no space.
            if("1".equalsIgnoreCase(TypeConvertUtil.getString(item.getIsWarning(),"0"))){
                ((MyHolder) holder).cl_warning.setVisibility(View.VISIBLE);
            }else{
                ((MyHolder) holder).cl_warning.setVisibility(View.GONE);
            }
            ((MyHolder) holder).tv_task_num.setText(TypeConvertUtil.getString(item.getTaskNum(),"0"));
            ((MyHolder) holder).tv_task_name.setText(TypeConvertUtil.getString(item.getTaskName(),""));
            // An empty string is the fallback argument here, which the next check treats the same
            // as "0".
            String myUnFinishedTaskNum =TypeConvertUtil.getString(item.getMyUnFinishedTaskNum(),"");
            // Both "0" and an empty string hide the line with INVISIBLE, which keeps its space so
            // the row does not shift. A value such as "3" shows the line, with 3 formatted into
            // the resource text.
            if("0".equalsIgnoreCase(myUnFinishedTaskNum)||TextUtils.isEmpty(myUnFinishedTaskNum)){
                ((MyHolder) holder).tv_my_unfinished_task_num.setVisibility(View.INVISIBLE);
            }else {
                ((MyHolder) holder).tv_my_unfinished_task_num.setVisibility(View.VISIBLE);
                // mytask_unfinish is formatted with the count as its only argument, and fromHtml
                // then renders any markup it contains.
                String num = String.format(mContext.getResources().getString(R.string.mytask_unfinish), myUnFinishedTaskNum);
                ((MyHolder) holder).tv_my_unfinished_task_num.setText(Html.fromHtml(num));
            }
            String endDate =TypeConvertUtil.getString(item.getEndDate(),"");
            // The end-date line is always shown, even when the date is empty.
            String sEndDate =String.format(mContext.getResources().getString(R.string.mytask_enddate), endDate);
            ((MyHolder) holder).tv_end_date.setText(Html.fromHtml(sEndDate));
            ((MyHolder) holder).tv_completeper.setText(item.getCompletePer());

            // Status codes are compared as strings. Codes "1", "3" and "4" show the task count and
            // its description and hide the unfinished image; "2" does the reverse.
            String taskStatus =item.getTaskStatus();

            // Each branch sets all four status-driven views, because a recycled row may still
            // carry the settings of another status.
            if ("1".equalsIgnoreCase(taskStatus)) {
                ((MyHolder) holder).tv_task_status.setText("进行中");
                ((MyHolder) holder).iv_unfinish.setVisibility(View.GONE);
                ((MyHolder) holder).tv_task_num.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_task_num_desc.setVisibility(View.VISIBLE);
            } else if ("2".equalsIgnoreCase(taskStatus)) {
                ((MyHolder) holder).tv_task_status.setText("未完成");
                ((MyHolder) holder).iv_unfinish.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_task_num.setVisibility(View.INVISIBLE);
                ((MyHolder) holder).tv_task_num_desc.setVisibility(View.INVISIBLE);
            } else if ("3".equalsIgnoreCase(taskStatus)) {
                ((MyHolder) holder).tv_task_status.setText("已完成");
                ((MyHolder) holder).iv_unfinish.setVisibility(View.GONE);
                ((MyHolder) holder).tv_task_num.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_task_num_desc.setVisibility(View.VISIBLE);
            } else if ("4".equalsIgnoreCase(taskStatus)) {
                ((MyHolder) holder).tv_task_status.setText("已取消");
                ((MyHolder) holder).iv_unfinish.setVisibility(View.GONE);
                ((MyHolder) holder).tv_task_num.setVisibility(View.VISIBLE);
                ((MyHolder) holder).tv_task_num_desc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fields are package-private so that MyTaskListAdapter$MyHolder_ViewBinding can assign them.
     */
    class MyHolder extends BaseRecyclerAdapter<Object>.Holder {
        @BindView(R.id.cl_warning)
        CornerLabelView cl_warning;
        @BindView(R.id.tv_task_num)
        TextView tv_task_num;
        @BindView(R.id.tv_task_num_desc)
        TextView tv_task_num_desc;
        @BindView(R.id.iv_unfinish)
        ImageView iv_unfinish;
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_my_unfinished_task_num)
        TextView tv_my_unfinished_task_num;
        @BindView(R.id.tv_end_date)
        TextView tv_end_date;
        @BindView(R.id.tv_completeper)
        TextView tv_completeper;
        @BindView(R.id.tv_task_status)
        TextView tv_task_status;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills all nine annotated fields when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
