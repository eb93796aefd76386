/*
 * Shows a list of strings of the form "label：value", using the full-width colon. Each string is
 * split at that colon into a label view and a value view. IndexOneAdapter uses it as the nested
 * adapter inside its rows. setData stores the list, with null becoming an empty list, and
 * refreshes. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;

import java.util.ArrayList;

public class IndexTwoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> dataList;
    private LayoutInflater inflater;

    public IndexTwoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<String> data) {
        if (data == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = data;
        }
        // Refresh is needed even for a newly made adapter when it is already attached to a
        // ListView.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_index_two, null);
            holder.tv_value = convertView.findViewById(R.id.tv_value);
            holder.tv_sf_value = convertView.findViewById(R.id.tv_sf_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String string = dataList.get(position);
        // Entries that are empty or lack the full-width colon leave both TextViews as they are, so
        // a recycled row keeps the text it last showed.
        if (!TextUtils.isEmpty(string) && string.contains("：")) {
            // "A：B" splits into the label "A：" and the value "B". "A：" alone yields an empty
            // value.
            String[] str = string.split("：", -1);
            // The colon that split removed is appended again, so the label keeps it.
            StringBuffer sb = new StringBuffer().append(str[0]).append("：");
            holder.tv_sf_value.setText(str[1]);
            holder.tv_value.setText(sb.toString());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_value;
        TextView tv_sf_value;
    }
}
