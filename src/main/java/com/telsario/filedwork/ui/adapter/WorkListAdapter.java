/*
 * Shows WorkBean entries by name in item_work_list rows; setData keeps the given list, or an empty
 * one for null, and refreshes the view.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WorkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The work menu list: one row (item_work_list) per entry, showing its name.
 */
public class WorkListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Never null, so getCount is 0 before any data arrives.
     */
    private List<WorkBean> dataList = new ArrayList<>();

    public WorkListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WorkBean> dataList) {
        this.dataList = dataList == null ? new ArrayList<WorkBean>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are used as given; no holder is kept, so only the name is set on each
        // bind, found by id every time.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_work_list, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_work_name)).setText(dataList.get(i).name);
        return view;
    }
}
