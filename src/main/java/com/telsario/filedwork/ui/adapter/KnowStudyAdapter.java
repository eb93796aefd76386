/*
 * Fills a ListView or GridView with MenuBean entries, each drawn as a circular head image and a
 * name. setData stores the given list, with null becoming an empty list, and asks for a refresh.
 * getView reuses recycled rows through a ViewHolder in the tag, then loads the image with
 * icon_app_center as the fallback drawable.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class KnowStudyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData runs, and getCount reads it without a check, so setData has to be called
     * first.
     */
    List<MenuBean> dataList;
    private LayoutInflater inflater;

    public KnowStudyAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<MenuBean> data) {
        if (data == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 and any other list gives its
        // size.
        return dataList.size() != 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the stored element whether it is null or not; a position out of range throws
        // from the list itself.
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
            convertView = inflater.inflate(R.layout.item_study_know, null);
            holder.civ_head = convertView.findViewById(R.id.civ_head);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image load is requested on every bind, so a recycled row gets the picture of its new
        // position.
        ImageLoderManager.getInstance().displayImageForView(holder.civ_head, dataList.get(position).image, R.drawable.icon_app_center);
        holder.tv_name.setText(dataList.get(position).name);
        return convertView;
    }

    class ViewHolder {
        CircleImageView civ_head;
        TextView tv_name;
    }
}
