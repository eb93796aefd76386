/*
 * Feeds a list widget with customer contact rows, each showing a name, an optional bracketed job
 * title, a mobile number and a marker that shows only when the contact has an open account.
 * setData replaces the rows, addData appends one and modifyData swaps one in place. Each of these
 * calls notifyDataSetChanged, so the widget reads getCount and getView again. dataList stays null
 * until setData or addData runs, so one of them must come before the widget asks for the count.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerContactAdapter extends BaseAdapter {


    /**
     * Backing rows; setData stores the caller's list reference itself, so later changes to that
     * list show up after the next notify.
     */
    List<CustomerDetailBean.Contacter> dataList;
    private Context mContext;
    private final LayoutInflater inflater;

    public CustomerContactAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    public void setData(List<CustomerDetailBean.Contacter> dataList) {
        // A null list becomes an empty one, so getCount returns 0 and does not dereference null.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }


    /**
     * 添加数据
     */
    public void addData(CustomerDetailBean.Contacter olderData) {
        // Creates the list on the first add when setData has not run yet.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        dataList.add(olderData);
        notifyDataSetChanged();
    }

    /**
     * 修改数据
     *
     * @param position
     * @param item     数据
     */
    public void modifyData(int position, CustomerDetailBean.Contacter item) {
        System.out.println("position = " + position);
        if (item != null) {
            // List.set throws IndexOutOfBoundsException when position is outside 0..size-1; a null
            // item leaves the row unchanged but still triggers a refresh.
            dataList.set(position, item);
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
        // Row ids are just positions, so an id changes when a row moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // Views are looked up once per inflated row and kept in the tag; a recycled row reuses the
        // holder stored there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cust_contact, null);
            holder.tv_custname = (TextView) convertView.findViewById(R.id.tv_custname);
            holder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            holder.tv_mobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.tv_isopen = (TextView) convertView.findViewById(R.id.tv_isopen);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomerDetailBean.Contacter contacter = dataList.get(position);
        holder.tv_custname.setText(contacter.name);

        // A title such as Manager is shown as (Manager); an empty or null title clears the field
        // so a recycled row does not keep the previous title.
        if (!TextUtils.isEmpty(contacter.position)) {
            holder.tv_position.setText("(" + contacter.position + ")");

        } else {
            holder.tv_position.setText("");
        }
        holder.tv_mobile.setText(contacter.mobile);
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not the
        // account is open.
        if (contacter.openAccount) {
            holder.tv_isopen.setVisibility(View.VISIBLE);
        } else {
            holder.tv_isopen.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_custname;
        TextView tv_position;
        TextView tv_mobile;
        TextView tv_isopen;
    }
}
