/*
 * Lists server entries from a DataBaseBean list. Each row shows the entry's name, a check mark
 * when it is selected, and a coloured label for the environment the name points to. The
 * constructor's list is read directly by getCount and getView, so changes to it appear after the
 * owner calls notifyDataSetChanged.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.DataBaseBean;

import java.util.List;

public class DataBaseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataBaseBean> list;

    public DataBaseAdapter(Context mContext, List<DataBaseBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The item is read before the view is set up; position must be within the list or get
        // throws.
        DataBaseBean dataBaseBean = list.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_database_item, null);
            holder = new ViewHolder();
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_database_name_item = convertView.findViewById(R.id.tv_database_name_item);
            holder.iv_dagou = convertView.findViewById(R.id.iv_dagou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is both the shown text and the string matched against the environment markers
        // below, so it must be non-null or contains throws.
        String id = dataBaseBean.getName();
        holder.tv_database_name_item.setText(id);
        // GONE removes the check mark's space for unselected rows.
        holder.iv_dagou.setVisibility(dataBaseBean.isSelect() ? View.VISIBLE : View.GONE);
        // The first marker found decides the label and its colour, so the order of these checks
        // matters for a name containing more than one; a name matching none sets no label here.
        if (id.contains("app.telsario.cn")) {
            holder.tv_type.setText("线上生产环境");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.red));
         } else
         if (id.contains("appemployee.i0.pre")) {
            holder.tv_type.setText("预发环境");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else  if (id.contains("appemployee.i0.test")) {
                holder.tv_type.setText("测试主干环境");
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        }else  if (id.contains("appemployee.i0.dev")) {
            holder.tv_type.setText("开发环境");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.col_999));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_database_name_item;
        TextView tv_type;
        ImageView iv_dagou;
    }
}
