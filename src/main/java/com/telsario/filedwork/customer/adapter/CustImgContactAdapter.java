/*
 * Shows contact images in an adapter view, one ImageView per Image, loading each picture through
 * ImageLoderManager.getInstance(). setData stores the list, replacing null with an empty one, and
 * refreshes. getView reuses rows through a ViewHolder in the view tag and requests the picture for
 * the current position on every bind.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.StringUtils;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class CustImgContactAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    List<Image> dataList;
    private Context mContext;

    public CustImgContactAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference; null becomes an empty list so getCount returns 0.
     */
    public void setData(List<Image> listData) {
        if (listData == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = listData;
        }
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

    static class ViewHolder {
        ImageView img_corporate_god;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Uses item_cust_corporate_god, the same row layout as CustImgCorporateGodAdapter.
            convertView = inflater.inflate(R.layout.item_cust_corporate_god, null);
            holder.img_corporate_god = convertView.findViewById(R.id.img_corporate_god);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image source passes through StringUtils.imageUrlWrap, with default_card as the
        // placeholder; requesting on each bind points a recycled view at the current row.
        ImageLoderManager.getInstance().displayImageForView(holder.img_corporate_god, StringUtils.imageUrlWrap(dataList
                        .get(position).imageSrc),
                R.drawable.default_card);

        return convertView;
    }
}
