/*
 * Shows a customer's images as item_gv_card_img grid cells, with each cell's close button hidden
 * so the pictures can only be viewed.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.StringUtils;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one kind (cards, licence, legal person's ID) of a customer, one a grid cell.
 */
public class CustomerCardImageItemAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Never null: setData swaps a null argument for an empty list, so getCount and getItem need no
     * check.
     */
    private List<CustomerDetailBean.Image> dataList = new ArrayList<>();

    public CustomerCardImageItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CustomerDetailBean.Image> list) {
        dataList = list == null ? new ArrayList<>() : list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gv_card_img, parent, false);
            // Hidden once at inflation; a recycled view has already passed through this branch, so
            // the close button needs no hiding on rebind.
            convertView.findViewById(R.id.tv_custcard_close).setVisibility(View.GONE);
        }
        // The stored imageSrc goes through StringUtils.imageUrlWrap before loading, and
        // default_card is passed as the fallback image.
        ImageLoderManager.getInstance().displayImageForView((ImageView) convertView.findViewById(R.id.siv_custcard),
                StringUtils.imageUrlWrap(dataList.get(position).imageSrc), R.drawable.default_card);
        return convertView;
    }
}
