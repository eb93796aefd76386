package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.databinding.ItemManagementHomeBinding;

import java.util.ArrayList;

/**
 * The followed departments of the management home: each row shows a department's name and score
 * above its rows of indicators (ManagementHomeOneAdapter).
 */
public class ManagementHomeAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<ManagementHomeBean.FollowDetailListBean> dataList = new ArrayList<>();

    public ManagementHomeAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ManagementHomeBean.FollowDetailListBean> data) {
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
        ItemManagementHomeBinding binding;
        if (convertView == null) {
            binding = ItemManagementHomeBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemManagementHomeBinding) convertView.getTag();
        }
        ManagementHomeBean.FollowDetailListBean bean = dataList.get(position);
        binding.tvStoreName.setText(bean.departmentName);
        binding.tvScore.setText(bean.score);
        // Taps on the indicators belong to the row, which opens the department's board.
        binding.lvTwo.setEnabled(false);
        ManagementHomeOneAdapter adapter = new ManagementHomeOneAdapter(context);
        adapter.setData(bean.secondList);
        binding.lvTwo.setAdapter(adapter);
        return convertView;
    }
}
