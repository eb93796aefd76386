/*
 * Lists AMap PoiItem search results in a ListView, showing each place's title, a joined address
 * and, when enabled, a marker on the selected row. The screen supplies results through setData2,
 * turns the marker on with setIsShowSendToGroup and moves it with setSelectedPos. getSelectedPos
 * reads the choice back. Both data and selection changes call notifyDataSetChanged so visible rows
 * redraw.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    private List<PoiItem> data;
    private Context mContext;
    private Boolean mIsShowSendToGroup = false;
    /**
     * Starts at 0, so the first row is the marked one until setSelectedPos is called.
     */
    private int mSelectedPos = 0;

    public AddressSelectAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setIsShowSendToGroup(Boolean mIsShowSendToGroup) {
        this.mIsShowSendToGroup = mIsShowSendToGroup;
    }

    public void setSelectedPos(int position) {
        this.mSelectedPos = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    /**
     * A null list becomes an empty one, so getCount then returns 0; any other list is kept by
     * reference.
     */
    public void setData2(List<PoiItem> listData) {
        if (listData == null) {
            data = new ArrayList<>();
        } else {
            data = listData;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Kept as the row's tag so a recycled convertView reuses its three views without findViewById.
     */
    static class ViewHolder {

        TextView tv_name;
        TextView tv_address;
        TextView tv_selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_address_location, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_selected = convertView.findViewById(R.id.tv_selected);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiItem item = this.data.get(position);
        holder.tv_name.setText(item.getTitle());
        StringBuilder stringBuilder = new StringBuilder();
        // Province, city, area and snippet are appended with no separator, skipping any that are
        // null or empty; for example, province "A", an empty city, area "B" and snippet "C" give
        // "ABC".
        if (!TextUtils.isEmpty(item.getProvinceName())) {
            stringBuilder.append(item.getProvinceName());
        }
        if (!TextUtils.isEmpty(item.getCityName())) {
            stringBuilder.append(item.getCityName());
        }
        if (!TextUtils.isEmpty(item.getAdName())) {
            stringBuilder.append(item.getAdName());
        }
        if (!TextUtils.isEmpty(item.getSnippet())) {
            stringBuilder.append(item.getSnippet());
        }
        holder.tv_address.setText(stringBuilder.toString());

        // The marker's visibility is set only while the flag is on; then the row at mSelectedPos
        // shows it and every other row hides it.
        if (mIsShowSendToGroup) {
            if (position == mSelectedPos) {
                holder.tv_selected.setVisibility(View.VISIBLE);
            } else {
                holder.tv_selected.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

}
