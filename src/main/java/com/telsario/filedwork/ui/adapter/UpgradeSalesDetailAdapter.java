package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.HistorySaleBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemUpgradeSalesDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's past sales by month (HistorySaleBean); the first row carries the column heads.
 */
public class UpgradeSalesDetailAdapter extends BaseAdapter {

    private final Context context;
    private List<Object> dataList = new ArrayList<>();

    public UpgradeSalesDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> data) {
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
        ItemUpgradeSalesDetailsBinding binding;
        if (convertView == null) {
            binding = ItemUpgradeSalesDetailsBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemUpgradeSalesDetailsBinding) convertView.getTag();
        }
        HistorySaleBean bean = (HistorySaleBean) dataList.get(position);
        binding.llHeadDesc.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.tvMonth.setText(TypeConvertUtil.getString(bean.year, "") + "-" + TypeConvertUtil.getString(bean.month, ""));
        binding.tvMoney.setText("￥" + TypeConvertUtil.getString(bean.realityAmount, "0"));
        return convertView;
    }
}
