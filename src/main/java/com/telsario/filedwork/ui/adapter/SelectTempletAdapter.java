/*
 * Lists ScoreWeightingBean templates by name in single-text rows. A row is coloured
 * management_chosen when the bean's isChecked is set and management_text otherwise. setData keeps
 * the given list, or an empty one for null, and refreshes; a change to isChecked shows only after
 * notifyDataSetChanged.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ScoreWeightingBean;

import java.util.ArrayList;

/**
 * The templates a store can change to; the checked one is shown in the highlight colour.
 */
public class SelectTempletAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Never null after setData, which replaces null with an empty list.
     */
    private ArrayList<ScoreWeightingBean> dataList = new ArrayList<>();

    public SelectTempletAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ScoreWeightingBean> data) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_text, parent, false);
        }
        ScoreWeightingBean bean = dataList.get(position);
        TextView tv_text = convertView.findViewById(R.id.tv_text);
        tv_text.setText(bean.name);
        // The colour is set in both cases, so a recycled row that was checked loses the highlight
        // when it shows an unchecked template.
        tv_text.setTextColor(context.getResources().getColor(bean.isChecked ? R.color.management_chosen : R.color.management_text));
        return convertView;
    }
}
