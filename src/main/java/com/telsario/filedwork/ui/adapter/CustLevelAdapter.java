package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemGvCustLevelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer levels of a filter grid (KeyValueBean: key is the level id). A tap chooses or drops
 * a level; getLevelIds gives the chosen levels' ids joined by commas.
 */
public class CustLevelAdapter extends BaseAdapter {

    private final Context context;
    private List<Object> dataList = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private int lastSelectedPosition = -1;

    public CustLevelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public String getLevelIds() {
        return TypeConvertUtil.listToString(selected);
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
        ItemGvCustLevelBinding binding;
        if (convertView == null) {
            binding = ItemGvCustLevelBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemGvCustLevelBinding) convertView.getTag();
        }
        KeyValueBean bean = (KeyValueBean) dataList.get(position);
        boolean chosen = selected.contains(bean.key);
        binding.tvLevel.setText(bean.value);
        binding.tvLevel.setSelected(chosen);
        binding.tvLevel.setOnClickListener(v -> {
            if (!selected.remove(bean.key)) {
                selected.add(bean.key);
            }
            lastSelectedPosition = position;
            notifyDataSetChanged();
        });
        return convertView;
    }
}
