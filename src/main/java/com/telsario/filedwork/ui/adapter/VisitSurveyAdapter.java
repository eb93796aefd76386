/*
 * Fills a per-user visit survey table with one striped row per user: plan total, completed count,
 * completion percentage, temporary visits and overall total. setData installs the list and
 * modifyData swaps one entry in place; both trigger a redraw. The percentage text is coloured by
 * the result of StringUtils.isPass on that same text.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitSurveyBean;
import com.telsario.filedwork.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitSurveyAdapter extends BaseAdapter {

    private List<VisitSurveyBean> dataList;
    private Context mContext;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;

    public VisitSurveyAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<VisitSurveyBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at position in the list held since setData, which must already have run,
     * and position must be in range. A null bean leaves the list unchanged but still triggers a
     * redraw, and the position is printed to standard output.
     */
    public void modifyData(int position, VisitSurveyBean mVisitSurveyBean) {
        System.out.println("position = " + position);
        if (mVisitSurveyBean != null) {
            dataList.set(position, mVisitSurveyBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call; on reuse it is discarded in favour of the one
        // stored in the view's tag.
        ViewHodler viewHodler = new ViewHodler();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_visit_survey, null);
            viewHodler.ll_root = (LinearLayout) convertView.findViewById(R.id.ll_root);
            viewHodler.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHodler.tv_visit_plan = (TextView) convertView.findViewById(R.id.tv_visit_plan);
            viewHodler.tv_plan_finish = (TextView) convertView.findViewById(R.id.tv_plan_finish);
            viewHodler.tv_finish_proportion = (TextView) convertView.findViewById(R.id.tv_finish_proportion);
            viewHodler.tv_temporary_visit = (TextView) convertView.findViewById(R.id.tv_temporary_visit);
            viewHodler.tv_total_visit = (TextView) convertView.findViewById(R.id.tv_total_visit);
            //保存
            convertView.setTag(viewHodler);
        } else {
            //重用
            viewHodler = (ViewHodler) convertView.getTag();
        }

        VisitSurveyBean survey = dataList.get(position);
        // Even rows are white and odd rows col_survey, e.g. position 3 gets col_survey.
        if (position % 2 == 0) {
            viewHodler.ll_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHodler.ll_root.setBackgroundColor(mContext.getResources().getColor(R.color.col_survey));
        }
        // Shows the name above the id, e.g. userName A and userId 7 give A, then (7) on the next
        // line.
        viewHodler.tv_name.setText(survey.userName+"\n"+"("+survey.userId+")");
        viewHodler.tv_visit_plan.setText(survey.planTotal);
        viewHodler.tv_plan_finish.setText(survey.planComplete);
        viewHodler.tv_finish_proportion.setText(survey.planPercent);
        // The colour depends only on isPass applied to the percentage text, and both branches set
        // it, so recycled rows get the right colour.
        if (StringUtils.isPass(survey.planPercent)) {
            viewHodler.tv_finish_proportion.setTextColor(mContext.getResources().getColor(R.color.col_title));
        } else {
            viewHodler.tv_finish_proportion.setTextColor(mContext.getResources().getColor(R.color.col_proportion));
        }

        viewHodler.tv_temporary_visit.setText(survey.temporaryTotal);
        viewHodler.tv_total_visit.setText(survey.total);
        return convertView;
    }

    class ViewHodler {
        LinearLayout ll_root;
        TextView tv_name;
        TextView tv_visit_plan;
        TextView tv_plan_finish;
        TextView tv_finish_proportion;
        TextView tv_temporary_visit;
        TextView tv_total_visit;
    }

}
