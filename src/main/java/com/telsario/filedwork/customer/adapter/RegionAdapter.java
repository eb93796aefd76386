/*
 * Feeds a list-style picker with region names, showing each item's regionName in an item_region
 * row and reusing recycled row views. setData replaces the whole list, turning null into an empty
 * list, and triggers a redraw. The list is stored as given, so any later change the caller makes
 * to it shows after the next notify.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces, cities or districts to pick from (ProvinceBean), one name a row.
 */
public class RegionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<Object> dataList = new ArrayList<>();

    public RegionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Object> list) {
        // Turning null into an empty list keeps getCount and getView from ever dereferencing null.
        dataList = list == null ? new ArrayList<>() : list;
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
        // Rows have no id of their own, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is. Every item must be a ProvinceBean, or the cast in the
        // next line throws ClassCastException.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_region, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(((ProvinceBean) dataList.get(position)).regionName);
        return convertView;
    }
}
