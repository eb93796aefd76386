/*
 * Binds a list of CustomerEditSelectionBean entries to rows that each show a name and an image. A
 * caller passes the list to setData, which swaps it in and refreshes the list. getView reuses
 * inflated rows through a ViewHolder kept in the view tag, so each bind only rewrites the text and
 * the image. setData has to run before the adapter is displayed, because dataList starts out null
 * and getCount reads its size.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerEditSelectionBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户类型选择
 */

public class CustomEditSelectAdapter extends BaseAdapter {

    private Context context;
    private List<CustomerEditSelectionBean> dataList;

    public CustomEditSelectAdapter(Context context){
        this.context=context;

    }
    /**
     * A null list becomes an empty one, so getCount returns 0. A non-null list is kept by
     * reference rather than copied, so later changes the caller makes to it appear after the next
     * refresh.
     */
    public void setData(List<CustomerEditSelectionBean> list){
        if(list==null){
            dataList=new ArrayList<>();
        }else {
            dataList=list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // Inflation and view lookup happen only for a new row; a recycled row already carries its
        // holder in its tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_cust_enter, null);
            holder.image=(ImageView)convertView.findViewById(R.id.image);
            holder.text=(TextView)convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        CustomerEditSelectionBean customerEditSelectionBean=dataList.get(position);
        // A null or empty name is bound as an empty string, so a recycled row does not keep the
        // previous entry's text.
        if(!TextUtils.isEmpty(customerEditSelectionBean.name)){
            holder.text.setText(customerEditSelectionBean.name);
        }else {
            holder.text.setText("");
        }
        // The image is set on every bind, so a recycled row never keeps the previous entry's
        // picture. R.drawable.default_bg_telsario is passed as the fallback drawable.
        ImageLoderManager.getInstance().displayImageForView(holder.image, customerEditSelectionBean.image, R.drawable.default_bg_telsario);
        return convertView;
    }

    static class ViewHolder{
        ImageView image;
        TextView text;
    }
}
