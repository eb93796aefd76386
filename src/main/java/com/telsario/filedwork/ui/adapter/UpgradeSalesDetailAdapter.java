/*
 * Binds HistorySaleBean items into item_upgrade_sales_details rows through BindingListAdapter,
 * using inflate for new rows and bind for each position. Each row shows year-month and the amount
 * with a ￥ sign.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.HistorySaleBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemUpgradeSalesDetailsBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

/**
 * A customer's past sales by month (HistorySaleBean); the first row carries the column heads.
 */
public class UpgradeSalesDetailAdapter extends BindingListAdapter<Object, ItemUpgradeSalesDetailsBinding> {

    public UpgradeSalesDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemUpgradeSalesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemUpgradeSalesDetailsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemUpgradeSalesDetailsBinding binding, int position, Object item) {
        // Items are typed Object, so each must be a HistorySaleBean or this cast throws.
        HistorySaleBean bean = (HistorySaleBean) item;
        // Only position 0 shows the column heads; because it is set on every bind, a recycled
        // first row does not carry them further down.
        binding.llHeadDesc.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // A missing year or month becomes empty text, so a null month gives a string ending in the
        // hyphen.
        binding.tvMonth.setText(TypeConvertUtil.getString(bean.year, "") + "-" + TypeConvertUtil.getString(bean.month, ""));
        // The amount defaults to "0", so a missing amount shows as ￥0.
        binding.tvMoney.setText("￥" + TypeConvertUtil.getString(bean.realityAmount, "0"));
    }
}
