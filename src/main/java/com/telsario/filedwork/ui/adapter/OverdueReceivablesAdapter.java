/*
 * Shows customers with overdue receivables as RecyclerView rows, built from each bean's name,
 * category, grade, credit amounts, employee name and credit days. onCreate inflates
 * item_overdue_receivables into a MyHolder. onBind fills the holder from an OverdueReceivablesBean
 * and makes the customer block open that customer's board through CustomerRoutes. Items of any
 * other type leave the row as it was last bound.
 */
package com.telsario.filedwork.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.telsario.filedwork.bean.OverdueReceivablesBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class OverdueReceivablesAdapter extends BaseRecyclerAdapter {

    /**
     * Also cast to Activity when a row is tapped, so the adapter must be built with an Activity
     * context for the click to work.
     */
    private Context mContext;

    public OverdueReceivablesAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_overdue_receivables, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object obj) {
        if (obj instanceof OverdueReceivablesBean) {
            OverdueReceivablesBean bean = (OverdueReceivablesBean) obj;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_store_name.setText(TypeConvertUtil.getString(bean.cstName, ""));
            myHolder.tv_cst_category.setText(TypeConvertUtil.getString(bean.category, ""));
            myHolder.tv_grade_name.setText(TypeConvertUtil.getString(bean.grade, ""));
            // Each label is a fixed prefix followed by the value, or by nothing when getString
            // falls back to its empty default.
            myHolder.tv_type.setText("账期额度：" + TypeConvertUtil.getString(bean.creditMoney, ""));
            myHolder.tv_name.setText("业务员：" + TypeConvertUtil.getString(bean.employeename, ""));
            myHolder.tv_surplus_amount.setText("剩余额度：" + TypeConvertUtil.getString(bean.creditMoneySurplus, ""));
            StringBuffer buffer = new StringBuffer();
            // Empty creditDays, or the literal text "null" in any case, falls back to 0. So "15"
            // becomes "15" plus the fixed day suffix, and null becomes "0" plus the suffix.
            if (!TextUtils.isEmpty(bean.creditDays) && !"null".equalsIgnoreCase(bean.creditDays)) {
                buffer.append(bean.creditDays);
            } else {
                buffer.append("0");
            }
            buffer.append("天");

            myHolder.tv_remaining_account.setText("剩余账期：" + TypeConvertUtil.getString(buffer.toString(), ""));
            // Each bind replaces the listener with one that captures this bean, so a recycled row
            // opens the customer it currently shows.
            myHolder.ly_cust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomerRoutes.customerBoard((Activity) mContext, bean.cstId);
                }
            });
        }
    }

    /**
     * Holder for item_overdue_receivables. ButterKnife.bind in its constructor fills the annotated
     * views before onBind uses them.
     */
    class MyHolder extends Holder {

        @BindView(R.id.ly_cust)
        LinearLayout ly_cust;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;

        @BindView(R.id.tv_cst_category)
        TextView tv_cst_category;

        @BindView(R.id.tv_grade_name)
        TextView tv_grade_name;

        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_surplus_amount)
        TextView tv_surplus_amount;

        @BindView(R.id.tv_remaining_account)
        TextView tv_remaining_account;


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
