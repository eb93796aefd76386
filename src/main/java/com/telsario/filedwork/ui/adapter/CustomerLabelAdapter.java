/*
 * Base grid adapter for labels: it keeps the list and the inflater in protected fields so
 * subclasses such as CustomerAllLabelAdapter can read the same data and build on the view returned
 * here.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's labels, one name a grid cell.
 */
public class CustomerLabelAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected List<CustomerDetailBean.Label> dataList = new ArrayList<>();

    public CustomerLabelAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CustomerDetailBean.Label> list) {
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void removeAllData() {
        // A new empty list is assigned instead of clearing, so a list passed earlier to setData
        // stays as the caller had it.
        dataList = new ArrayList<>();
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
            // Only the label text is bound, so setting it fully resets a recycled cell.
            convertView = inflater.inflate(R.layout.item_customer_label, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_label)).setText(dataList.get(position).labelName);
        return convertView;
    }
}
