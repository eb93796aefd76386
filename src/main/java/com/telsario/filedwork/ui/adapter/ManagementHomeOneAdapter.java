package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.databinding.ItemManagementHomeOneBinding;

import java.util.ArrayList;

/**
 * A followed department's rows of indicators; each row is a grid of indicators
 * (ManagementHomeTwoAdapter).
 */
public class ManagementHomeOneAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<ArrayList<KeyValueBean>> dataList = new ArrayList<>();

    public ManagementHomeOneAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ArrayList<KeyValueBean>> data) {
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
        ItemManagementHomeOneBinding binding;
        if (convertView == null) {
            binding = ItemManagementHomeOneBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemManagementHomeOneBinding) convertView.getTag();
        }
        binding.gvOne.setEnabled(false);
        ManagementHomeTwoAdapter adapter = new ManagementHomeTwoAdapter(context);
        adapter.setData(dataList.get(position));
        binding.gvOne.setAdapter(adapter);
        return convertView;
    }
}
