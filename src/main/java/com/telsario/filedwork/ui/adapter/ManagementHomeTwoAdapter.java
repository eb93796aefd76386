package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.databinding.ItemManagementHomeTwoBinding;

import java.util.ArrayList;

/**
 * A grid of indicators, each shown as its name and value.
 */
public class ManagementHomeTwoAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<KeyValueBean> dataList = new ArrayList<>();

    public ManagementHomeTwoAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<KeyValueBean> data) {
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
        ItemManagementHomeTwoBinding binding;
        if (convertView == null) {
            binding = ItemManagementHomeTwoBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemManagementHomeTwoBinding) convertView.getTag();
        }
        KeyValueBean bean = dataList.get(position);
        binding.tvOne.setText(bean.key + "：" + bean.value);
        return convertView;
    }
}
