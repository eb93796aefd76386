/*
 * Lists per-employee visit statistics from VisitSurveyResponse.Datum items. onCreate inflates
 * item_visit_survey_new into MyHolder, whose constructor binds the views through ButterKnife.
 * onBind shows the ll_key header only on the first row. It then writes the name line and three
 * visit counts into the row. mContext is used only to read strings and colors, while inflation
 * uses the parent's context.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitSurveyResponse;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class VisitSurveyNewAdapter extends BaseRecyclerAdapter<VisitSurveyResponse.Datum> {

    private Context mContext;


    public VisitSurveyNewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visit_survey_new, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, VisitSurveyResponse.Datum datum) {
        if (holder instanceof MyHolder) {
            // The header is hidden explicitly for every other position, because a holder first
            // bound at position 0 may later be reused further down the list.
            if (position == 0) {
                ((MyHolder) holder).ll_key.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).ll_key.setVisibility(View.GONE);
            }

            // Builds the name line from the visit_survey_employee string, the user name (col_333,
            // size 13) and the user id (col_666, size 12).
            SpannableStringBuilder big = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.visit_survey_employee), datum.getUserName(), mContext.getResources().getColor(R.color.col_333), 13, datum.getUserId(), mContext.getResources().getColor(R.color.col_666), 12);
            ((MyHolder) holder).tv_name.setText(big);
            ((MyHolder) holder).tv_total_visit.setText(datum.getVisitCountNum().toString());
            ((MyHolder) holder).tv_valid_visit.setText(datum.getValidVisitNum().toString());
            ((MyHolder) holder).tv_visit_cst_num.setText(datum.getVisitCstNum().toString());

        }
    }

    /**
     * Only onCreate creates these holders, so the instanceof check in onBind always passes for
     * rows built here.
     */
    class MyHolder extends Holder {
        @BindView(R.id.ll_key)
        LinearLayout ll_key;
        @BindView(R.id.ll_value)
        LinearLayout ll_value;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_valid_visit)
        TextView tv_valid_visit;
        @BindView(R.id.tv_visit_cst_num)
        TextView tv_visit_cst_num;
        @BindView(R.id.tv_total_visit)
        TextView tv_total_visit;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
