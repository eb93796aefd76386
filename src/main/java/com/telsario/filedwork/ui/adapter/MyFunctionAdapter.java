/*
 * Lists AppCenterBean sections; each row is a title plus a non-scrolling grid of the section's
 * MenuBean entries. Every bind builds a fresh MyFunctionNextAdapter over that section's secondList
 * and attaches it to the row's grid. A tap on a grid cell looks up the same entry again and passes
 * it to JumpUtil to open its page.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AppCenterBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MyFunctionAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppCenterBean> dataList;
    /**
     * Overwritten on each getView, so it refers only to the adapter of the row bound most
     * recently.
     */
    private MyFunctionNextAdapter mAdapter;

    public MyFunctionAdapter(Context context) {
        mContext = context;
    }

    /**
     * Must be called before the adapter is attached, since getCount reads dataList without a null
     * check; a null list shows no rows.
     */
    public void setData(List<AppCenterBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        // Equal to dataList.size() in every case.
        return dataList.size() != 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return dataList.get(position) == null ? null : dataList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myfunction, null);
            holder.gv_function = (NoScrollGridView) convertView.findViewById(R.id.gv_function);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AppCenterBean bean = dataList.get(position);
        holder.tv_name.setText(bean.name);
        mAdapter = new MyFunctionNextAdapter(mContext);
        mAdapter.setData(bean.secondList);
        holder.gv_function.setAdapter(mAdapter);
        holder.gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes the same secondList that the nested adapter shows, so grid cell 2
                // opens the third entry of this section. A null secondList gives an empty grid, so
                // no cell can be tapped then.
                MenuBean subBean = dataList.get(position).secondList.get(pos);
                JumpUtil.jumpToTargetpage(mContext,subBean);
            }
        });

        return convertView;
    }

    class ViewHolder {
        NoScrollGridView gv_function;
        TextView tv_name;
    }
}
