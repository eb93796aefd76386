/*
 * Shows customer-detail images, one ImageView per CustomerNewDetailBean.Image, through
 * ImageLoderManager.getInstance(). setData stores the given list, or an empty one for null, and
 * refreshes. getView inflates item_cust_corporate_god when there is no view to reuse, keeps the
 * ImageView in a ViewHolder set as the view tag, and loads the row's picture. It matches
 * CustImgContactAdapter except for the element type and the placeholder drawable.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.StringUtils;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class CustImgCorporateGodAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    List<CustomerNewDetailBean.Image> dataList;
    private Context mContext;

    public CustImgCorporateGodAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CustomerNewDetailBean.Image> listData) {
        // Null becomes an empty list so getCount and getItem have a list to read; any other list
        // is kept by reference.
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

    /**
     * Row ids are plain positions, so the same id refers to a different image once the list is
     * replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Tagged onto each row so reuse skips findViewById.
     */
    static class ViewHolder {
        ImageView img_corporate_god;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cust_corporate_god, null);
            holder.img_corporate_god = convertView.findViewById(R.id.img_corporate_god);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is requested on every bind, so a recycled view is pointed at the current row's
        // URL, with default_bg_telsario as the placeholder.
        ImageLoderManager.getInstance().displayImageForView(holder.img_corporate_god, StringUtils.imageUrlWrap(dataList
                        .get(position).imageSrc),
                R.drawable.default_bg_telsario);
        return convertView;
    }
}
