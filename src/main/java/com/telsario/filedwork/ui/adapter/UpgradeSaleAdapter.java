package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.PlanDetail;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemUpgradeSaleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * An upgrade plan's months: each row shows the month, the target and the actual sales, their
 * difference and the level reached.
 */
public class UpgradeSaleAdapter extends BaseAdapter {

    private final Context context;
    private List<PlanDetail> dataList = new ArrayList<>();

    /**
     * @param type the screen showing the months (1: the upgrade progress details)
     */
    public UpgradeSaleAdapter(Context context, int type) {
        this.context = context;
    }

    public void setData(List<PlanDetail> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemUpgradeSaleBinding binding;
        if (convertView == null) {
            binding = ItemUpgradeSaleBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemUpgradeSaleBinding) convertView.getTag();
        }
        PlanDetail bean = dataList.get(position);
        binding.tvDate.setText(TypeConvertUtil.getString(bean.year, "") + "-" + TypeConvertUtil.getString(bean.month, ""));
        binding.tvTargetSales.setText(TypeConvertUtil.getString(bean.planAmount, "——"));
        binding.tvActualSales.setText(TypeConvertUtil.getString(bean.realityAmount, "——"));
        binding.tvDifferenceValue.setText(TypeConvertUtil.getString(bean.dValueSales, "——"));
        binding.tvCustomerGrade.setText(TypeConvertUtil.getString(bean.realityLevelName, "——"));
        return convertView;
    }
}
