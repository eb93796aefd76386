/*
 * Shows a report table in a RecyclerView, one DistributionReportBean per row with serial number,
 * name, user id, direct shop name, amount and average time. Rows are inflated from
 * item_report_distribution. onBind shows the column header on the first row only and stripes the
 * row backgrounds by position. The adapter is typed for Object, so it accepts items of other types
 * but leaves them unbound.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.DistributionReportBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * 功能描述：报表列表适配器
 */
public class DistributionReportAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;

    public DistributionReportAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its XML layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_distribution, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        if (data instanceof DistributionReportBean) {
            // Only position 0 keeps the header visible; recycled rows must hide it again, so both
            // branches set visibility.
            if (position == 0) {
                ((MyHolder) holder).ll_title.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).ll_title.setVisibility(View.GONE);
            }

            // Even positions get col_fa and odd ones white, so rows 0, 2 and 4 share one shade;
            // both branches set a colour, so a recycled row never keeps its old stripe.
            if (position % 2 == 0) {
                ((MyHolder) holder).ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
            } else {
                ((MyHolder) holder).ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            // Each value goes through TypeConvertUtil.getString with "" as its second argument
            // before it is shown.
            DistributionReportBean bean = (DistributionReportBean) data;
            ((MyHolder) holder).tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
            ((MyHolder) holder).tv_name.setText(TypeConvertUtil.getString(bean.name, ""));
            ((MyHolder) holder).tv_user_id.setText(TypeConvertUtil.getString(bean.userId, ""));
            ((MyHolder) holder).tv_direct_shopname.setText(TypeConvertUtil.getString(bean.directshopName, ""));
            ((MyHolder) holder).tv_amount.setText(TypeConvertUtil.getString(bean.amount, ""));
            ((MyHolder) holder).tv_avg_time.setText(TypeConvertUtil.getString(bean.avgTime, ""));
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * DistributionReportAdapter$MyHolder_ViewBinding, so each id must exist in
     * item_report_distribution.
     */
    class MyHolder extends Holder {
        @BindView(R.id.ll_title)
        View ll_title;
        @BindView(R.id.ll_content)
        View ll_content;
        @BindView(R.id.tv_serial_number)
        TextView tv_serial_number;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        @BindView(R.id.tv_direct_shopname)
        TextView tv_direct_shopname;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_avg_time)
        TextView tv_avg_time;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
