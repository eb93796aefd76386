package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.PlanDetail;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemUpgradeSaleBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

/**
 * An upgrade plan's months: each row shows the month, the target and the actual sales, their
 * difference and the level reached.
 */
public class UpgradeSaleAdapter extends BindingListAdapter<PlanDetail, ItemUpgradeSaleBinding> {

    /**
     * @param type the screen showing the months (1: the upgrade progress details)
     */
    public UpgradeSaleAdapter(Context context, int type) {
        super(context);
    }

    @Override
    protected ItemUpgradeSaleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemUpgradeSaleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemUpgradeSaleBinding binding, int position, PlanDetail bean) {
        binding.tvDate.setText(TypeConvertUtil.getString(bean.year, "") + "-" + TypeConvertUtil.getString(bean.month, ""));
        binding.tvTargetSales.setText(TypeConvertUtil.getString(bean.planAmount, "——"));
        binding.tvActualSales.setText(TypeConvertUtil.getString(bean.realityAmount, "——"));
        binding.tvDifferenceValue.setText(TypeConvertUtil.getString(bean.dValueSales, "——"));
        binding.tvCustomerGrade.setText(TypeConvertUtil.getString(bean.realityLevelName, "——"));
    }
}
