/*
 * Lists candidate customers to pick a name from while creating a customer, with each row showing
 * the name and a certification badge. setData replaces the list and refreshes, removeAllData
 * empties it, and getView binds each Customer into a reused row. dataList starts as an empty list,
 * so the adapter can be shown before setData is called.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建客户，客户名称选择
 * */
public class CustomerNameAdapter extends BaseAdapter {

    private List<Customer> dataList = new ArrayList<>();
    private Context mContext;
    private final LayoutInflater inflater;

    public CustomerNameAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<Customer> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }
    /**
     * Clears the current list in place. When that list came from setData, it is the caller's own
     * list object, so the caller's list is emptied too.
     */
    public void removeAllData(){
        dataList.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cust_name, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_authentication = (TextView) convertView.findViewById(R.id.tv_authentication);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Customer customer = dataList.get(i);
        // The name text goes through Html.fromHtml, so HTML markup inside name or branchName is
        // rendered rather than shown literally. With a branch, name "A" and branch "B" display as
        // "A-B".
        if(TextUtils.isEmpty(customer.branchName)){
            holder.tv_name.setText(Html.fromHtml(customer.name));
        }else {
            String customerName=customer.name+"-"+customer.branchName;
            holder.tv_name.setText(Html.fromHtml(customerName));
        }

        // Each branch sets the text, color and background together, so a recycled row switches its
        // whole badge between certified and uncertified.
        if (customer.certifyStatus) {
            holder.tv_authentication.setText("已认证");
            holder.tv_authentication.setTextColor(Color.parseColor("#79b788"));
            holder.tv_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            holder.tv_authentication.setText("未认证");
            holder.tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            holder.tv_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_authentication;
    }
}
