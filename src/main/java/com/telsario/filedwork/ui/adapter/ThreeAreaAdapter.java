/*
 * Feeds a ListView-style widget with rows that may be AreaBean or DepartmentBean items, showing
 * each one's name and coloring the row that matches a selected key. setData and removeAllData
 * replace or empty the shared dataList, and setKey stores the selected id. Each of them calls
 * notifyDataSetChanged, so getView redraws the rows against the new state.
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
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.DepartmentBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeAreaAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<Object> dataList;
    /**
     * Starts empty, which getView treats as no selection, so no text color is set until setKey
     * supplies a non-empty id.
     */
    private String keySelected = "";

    public ThreeAreaAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list is swapped for an empty one, so getCount then reports 0.
     */
    public void setData(List<Object> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the key it was given, letting callers store and apply a selection in one expression.
     */
    public String setKey(String key) {
        this.keySelected = key;
        notifyDataSetChanged();
        return key;
    }

    /**
     * Clears the list in place, so a list passed to setData earlier is emptied for its owner too.
     */
    public void removeAllData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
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
        // A reused convertView already carries its holder as a tag, so this fresh ViewHolder is
        // replaced and the lookups by id happen only when a row is first inflated.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_three_area, null);
            holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            holder.tv_select = (TextView) convertView.findViewById(R.id.tv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Object object = dataList.get(position);
        if (object instanceof AreaBean) {
            AreaBean bean = (AreaBean) object;
            holder.tv_value.setText(bean.areaName);
            if (!TextUtils.isEmpty(keySelected)) {
                // Ids are compared ignoring case: with key "a7", an area whose areaId is "A7" gets
                // col_app and every other area, including one with a null id, gets col_title.
                if (keySelected.equalsIgnoreCase(bean.areaId)) {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_app));
                } else {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_title));
                }
            }
        } else if(object instanceof DepartmentBean){
            DepartmentBean bean = (DepartmentBean) object;
            holder.tv_value.setText(bean.departmentName);
            if (!TextUtils.isEmpty(keySelected)) {
                // Department rows follow the same rule as area rows, matching the key against
                // departmentId.
                if (keySelected.equalsIgnoreCase(bean.departmentId)) {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_app));
                } else {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_title));
                }
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_value;
        TextView tv_select;
    }
}
