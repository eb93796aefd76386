package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.SelfTemplateListBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemCustomTemplateBinding;

import java.util.ArrayList;

/**
 * The user's own score templates: each row shows the template's name and how many stores use it.
 */
public class CustomTemplateAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<SelfTemplateListBean> dataList = new ArrayList<>();

    public CustomTemplateAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<SelfTemplateListBean> data) {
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
        ItemCustomTemplateBinding binding;
        if (convertView == null) {
            binding = ItemCustomTemplateBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCustomTemplateBinding) convertView.getTag();
        }
        SelfTemplateListBean bean = dataList.get(position);
        binding.tvStoreName.setText(bean.templateName);
        binding.tvStoreNum.setText("使用门店：" + TypeConvertUtil.getString(bean.departmentNum, "0"));
        return convertView;
    }
}
