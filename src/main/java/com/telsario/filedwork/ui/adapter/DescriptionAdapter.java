/*
 * Shows customer-level rules in a RecyclerView, building each row from the item_description
 * layout. Items arrive as plain Objects, and onBind picks a row style from each item's runtime
 * type. Upgrade rules fill the first block with yearly and monthly amount ranges, and scale rules
 * fill the second block with a monthly purchase scale range. In both styles the title header
 * appears only at position 0.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerScaleBean;
import com.telsario.filedwork.bean.CustomerUpgradeBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * 功能描述：客户管理说明适配器
 */
public class DescriptionAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;

    public DescriptionAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its XML layout params
        // and RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_description, parent, false);
        return new DescriptionAdapter.MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        // onCreate builds only MyHolder, so this check passes for its rows; data of any other type
        // is left unbound.
        if (holder instanceof MyHolder) {
            if (data instanceof CustomerUpgradeBean.CustomerUpgrade) {
                CustomerUpgradeBean.CustomerUpgrade bean = (CustomerUpgradeBean.CustomerUpgrade) data;

                ((MyHolder) holder).ll_style1.setVisibility(View.VISIBLE);
                // Only the first row shows the column header, so the rules read as one table;
                // other rows hide it again, because a recycled row may have shown it.
                if (position == 0) {
                    ((MyHolder) holder).ll_title1.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).ll_title1.setVisibility(View.GONE);
                }
                ((MyHolder) holder).tv_f_level.setText(bean.value);

                // A maximum of "0" marks a range with no upper bound and a minimum of "0" marks
                // one with no lower bound: min "10", max "0" gives "10≤ Y"; min "0", max "10"
                // gives "Y <10"; min "10", max "50" gives "10≤ Y <50". The maximum is tested
                // first, so both "0" gives "0≤ Y".
                if ("0".equalsIgnoreCase(bean.yearAmountMax)) {
                    ((MyHolder) holder).tv_f_year_amount.setText(bean.yearAmountMin + "≤ Y");
                } else if ("0".equalsIgnoreCase(bean.yearAmountMin)) {
                    ((MyHolder) holder).tv_f_year_amount.setText("Y <" + bean.yearAmountMax);
                } else {
                    ((MyHolder) holder).tv_f_year_amount.setText(bean.yearAmountMin + "≤ Y <" + bean.yearAmountMax);
                }

                // Same range rules as the yearly amount, applied to the monthly amount M.
                if ("0".equalsIgnoreCase(bean.monthAmountMax)) {
                    ((MyHolder) holder).tv_f_month_amount.setText(bean.monthAmountMin + "≤ M");
                } else if ("0".equalsIgnoreCase(bean.monthAmountMin)) {
                    ((MyHolder) holder).tv_f_month_amount.setText("M <" + bean.monthAmountMax);
                } else {
                    ((MyHolder) holder).tv_f_month_amount.setText(bean.monthAmountMin + "≤ M <" + bean.monthAmountMax);
                }
            } else if (data instanceof CustomerScaleBean.CustomerScale) {
                // Scale rules use the second block and their own level and range fields.
                CustomerScaleBean.CustomerScale bean = (CustomerScaleBean.CustomerScale) data;

                ((MyHolder) holder).ll_style2.setVisibility(View.VISIBLE);
                if (position == 0) {
                    ((MyHolder) holder).ll_title2.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).ll_title2.setVisibility(View.GONE);
                }
                ((MyHolder) holder).tv_t_level.setText(bean.value);

                // Here "-1", not "0", marks a missing maximum, while "0" still marks a missing
                // minimum; min "5", max "-1" gives "5≤ M", and min "5", max "20" gives "5≤ M <20".
                if ("-1".equalsIgnoreCase(bean.monthPurchaseScaleMax)) {
                    ((MyHolder) holder).tv_t_month_scale.setText(bean.monthPurchaseScaleMin + "≤ M");
                } else if ("0".equalsIgnoreCase(bean.monthPurchaseScaleMin)) {
                    ((MyHolder) holder).tv_t_month_scale.setText("M <" + bean.monthPurchaseScaleMax);
                } else {
                    ((MyHolder) holder).tv_t_month_scale.setText(bean.monthPurchaseScaleMin + "≤ M <" + bean.monthPurchaseScaleMax);
                }
            }
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching _ViewBinding class, so every
     * annotated id must exist in item_description.
     */
    class MyHolder extends Holder {
        @BindView(R.id.ll_style1)
        LinearLayout ll_style1;
        @BindView(R.id.ll_title1)
        LinearLayout ll_title1;
        @BindView(R.id.tv_f_level)
        TextView tv_f_level;
        @BindView(R.id.tv_f_year_amount)
        TextView tv_f_year_amount;
        @BindView(R.id.tv_f_month_amount)
        TextView tv_f_month_amount;

        @BindView(R.id.ll_style2)
        LinearLayout ll_style2;
        @BindView(R.id.ll_title2)
        LinearLayout ll_title2;
        @BindView(R.id.tv_t_level)
        TextView tv_t_level;
        @BindView(R.id.tv_t_month_scale)
        TextView tv_t_month_scale;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
