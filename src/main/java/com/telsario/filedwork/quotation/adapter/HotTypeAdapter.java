/*
 * Feeds rows of vehicle-type entries, each showing a logo and the entry's property value as its
 * name. setData replaces the list and redraws, and getView then reuses recycled row views through
 * a ViewHolder kept in the view tag. Each logo is loaded through the shared image loader, with a
 * fallback drawable.
 */
package com.telsario.filedwork.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class HotTypeAdapter extends BaseAdapter {
    private Context          mContext;
    /**
     * Stays null until setData is first called; getCount treats null as empty.
     */
    private List<CarTypeGroupBean.VehicleTypesBean> mDataList;
    private LayoutInflater   mInflater;

    public HotTypeAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public CarTypeGroupBean.VehicleTypesBean getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Keeps the caller's list reference rather than copying it, and a null argument becomes an
     * empty list.
     */
    public void setData(List<CarTypeGroupBean.VehicleTypesBean> data) {
        if (data == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = data;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CarTypeGroupBean.VehicleTypesBean bean = mDataList.get(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params, while the adapter view does the attaching.
            convertView = mInflater.inflate(R.layout.item_cartype_hot, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rl_hot_item = convertView.findViewById(R.id.rl_hot_item);
            viewHolder.car_logo_hot = convertView.findViewById(R.id.car_type_logo_hot);
            viewHolder.car_name_hot = convertView.findViewById(R.id.car_name_hot);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the recycled row's previous name and logo in place.
        if (null != bean) {
            String propertyValue = bean.getPropertyValue();
            String logoUrl = bean.getLogoUrl();

            //名字
            viewHolder.car_name_hot.setText(propertyValue);
            //logo
            ImageLoderManager.getInstance().displayImageForView(viewHolder.car_logo_hot, logoUrl, R.drawable.default_bg_telsario);
        }
        return convertView;
    }


    class ViewHolder {
        /**
         * Looked up and cached in the holder but not read in getView.
         */
        RelativeLayout rl_hot_item;
        ImageView      car_logo_hot;
        TextView       car_name_hot;

        public ViewHolder() {
        }
    }
}
