/*
 * Lists app groups, one row per AppCenterBean: a name plus a NoScrollGridView whose own
 * MyAppFunctionTwoNewAdapter shows the group's secondList. getView builds a fresh grid adapter
 * every time a row is bound, and the mAdapter field only holds the one made last. setData must run
 * before getCount, because dataList starts out null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AppCenterBean;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MyAppFunctionOneNewAdapter extends BaseAdapter {
    private Context mContext;
    List<AppCenterBean> dataList;
    private LayoutInflater inflater;
    private MyAppFunctionTwoNewAdapter mAdapter = null;

    public MyAppFunctionOneNewAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }
    public void setData(ArrayList<AppCenterBean> datas) {
        if(datas == null){
            dataList= new ArrayList<>();
        }else {
            dataList=datas;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Both arms give dataList.size(), so an empty list reports 0.
        return dataList.size() != 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the element either way, null included; an out-of-range position still throws
        // from List.get.
        return dataList.get(position) != null ? dataList.get(position) : null;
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
            convertView = inflater.inflate(R.layout.item_myapp_manage_function_one_new, null);
            holder.gv = (NoScrollGridView) convertView.findViewById(R.id.gv);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(dataList.get(position).name);
        // A new inner adapter per bind keeps a recycled row from showing the previous group's
        // items.
        mAdapter = new MyAppFunctionTwoNewAdapter(mContext);
        mAdapter.setData(dataList.get(position).secondList);
        holder.gv.setAdapter(mAdapter);
        // Keeps the nested grid from taking focus away from the list row it sits in.
        holder.gv.setFocusable(false);
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        NoScrollGridView gv;
    }
}
