/*
 * Shows a grid of MenuBean tiles followed, while there is room, by one extra add-module tile. The
 * int from the constructor caps the item count. getCount adds the extra slot only while the list
 * is shorter than that cap, and getView draws any position past the list as the add tile. Each
 * data tile shows its name, its icon and an add or remove icon chosen from isHas. A tap on that
 * icon posts the item's id on the default EventBus.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAppManagementNewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    List<MenuBean> dataList;
    /**
     * Compared against the list size in getCount; nothing else in this class reads it.
     */
    private Integer imgSize;

    public MyAppManagementNewAdapter(Context context, int finalWidth) {
        mContext = context;
        imgSize = finalWidth;
        inflater = LayoutInflater.from(context);

    }

    /**
     * setData must run before the adapter is attached, since getCount reads dataList.size()
     * without a null check.
     */
    public void setData(ArrayList<MenuBean> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        // Example: with a cap of 8, five items give 6 slots with the add tile at position 5, while
        // eight items give exactly 8 slots and no add tile.
        return (dataList.size() < imgSize) ? (dataList.size() + 1) : dataList.size();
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
            convertView = inflater.inflate(R.layout.item_myapp_manage, null);
            holder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.img_add = (ImageView) convertView.findViewById(R.id.img_add);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.fl_head = (FrameLayout) convertView.findViewById(R.id.fl_head);
            holder.ll_head = (LinearLayout) convertView.findViewById(R.id.ll_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same recycled view can serve both kinds of tile, so each branch resets the
        // visibility and background that the other branch sets.
        if (position < dataList.size()) {
            holder.ll_head.setVisibility(View.VISIBLE);
            holder.img_add.setVisibility(View.VISIBLE);
            holder.fl_head.setBackgroundColor(mContext.getResources().getColor(R.color.col_f7));
            // Leaves fl_head with no background at all, which removes the placeholder drawable a
            // recycled add tile may carry.
            holder.fl_head.setBackground(null);
            holder.tv_name.setText(dataList.get(position).name);
            ImageLoderManager.getInstance().displayImageForView(holder.img_icon, dataList.get(position).image, R.drawable.icon_myapp_more);
            if ("1".equalsIgnoreCase(dataList.get(position).isHas)) { // 已经添加

                holder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_reduce));

            } else if ("0".equalsIgnoreCase(dataList.get(position).isHas)) { // 未添加

                holder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_add));

            }
            // position is captured at bind time but the list is read again at click time, so the
            // id posted is that of whatever item sits at that index when tapped.
            holder.img_add.setOnClickListener(v -> EventBus.getDefault().post(dataList.get(position).id)); // 用EventBus 把模块中的 id 状态发送过来
        } else {  // 增加模块
            holder.ll_head.setVisibility(View.GONE);
            holder.img_add.setVisibility(View.GONE);
            holder.fl_head.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_app_manage));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        ImageView img_icon;
        FrameLayout fl_head;
        LinearLayout ll_head;
        ImageView img_add;
    }


}
