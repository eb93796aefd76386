/*
 * Supplies the cells of one section's grid. Each cell shows a MenuBean's image, loaded through
 * ImageLoderManager with icon_app_center as the default drawable, and its name. It only renders;
 * clicks are handled by whatever item listener is set on the grid.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class MyFunctionNextAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuBean> dataList;

    public MyFunctionNextAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list becomes empty, so a section without entries gives an empty grid; a non-null list
     * is kept by reference.
     */
    public void setData(List<MenuBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        // Equal to dataList.size(); dataList is null until setData runs.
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
        // Recycled cells return their holder from the tag, so findViewById runs only for newly
        // inflated cells.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myfunction_next, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MenuBean bean = dataList.get(position);
        ImageLoderManager.getInstance().displayImageForView(holder.img, bean.image, R.drawable.icon_app_center);
        holder.tv_name.setText(bean.name);
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img;
    }
}
