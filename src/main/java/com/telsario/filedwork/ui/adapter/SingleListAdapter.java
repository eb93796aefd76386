/*
 * Lists HomeSelector.BigArea and HomeSelector.Department entries from one mixed list in
 * item_lv_single rows, choosing the text by the item's class. A BigArea shows regionName when its
 * flag is "1" in any case, and its name otherwise; a Department shows departmentName. Any other
 * item shows an empty text.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * One-level picker of the home's role menu: regions (HomeSelector.BigArea, whose flag "1" names
 * it by regionName) or departments (HomeSelector.Department).
 */
public class SingleListAdapter extends BaseAdapter {

    private Context context;
    private List<Object> dataList = new ArrayList<>();

    public SingleListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Object> dataList) {
        this.dataList = dataList == null ? new ArrayList<Object>() : dataList;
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_single, viewGroup, false);
        }
        Object item = dataList.get(i);
        String name = "";
        if (item instanceof HomeSelector.BigArea) {
            HomeSelector.BigArea bigArea = (HomeSelector.BigArea) item;
            // Calling equalsIgnoreCase on the constant also copes with a null flag, which falls
            // back to name. Example: flag "1" with regionName R shows R, while flag "0" shows
            // name.
            name = "1".equalsIgnoreCase(bigArea.flag) ? bigArea.regionName : bigArea.name;
        } else if (item instanceof HomeSelector.Department) {
            name = ((HomeSelector.Department) item).departmentName;
        }
        ((TextView) view.findViewById(R.id.tv_value)).setText(name);
        return view;
    }
}
