/*
 * Lists EmployeeBean employees by userName, each with a checkbox that reflects isSelect. setData
 * keeps the caller's list, or an empty one for null, so toggling a bean's isSelect and then
 * calling notifyDataSetChanged updates the checks.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EmployeeBean;

import java.util.ArrayList;

/**
 * A single-choice list of employees: each row shows the name, checked when the employee is the
 * one selected (isSelect).
 */
public class SingleElectionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EmployeeBean> dataList = new ArrayList<>();

    public SingleElectionAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<EmployeeBean> employees) {
        dataList = employees == null ? new ArrayList<>() : employees;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_single_election, parent, false);
        }
        EmployeeBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.userName);
        ((CheckBox) convertView.findViewById(R.id.cb_select)).setChecked(Boolean.TRUE.equals(bean.isSelect));
        return convertView;
    }
}
