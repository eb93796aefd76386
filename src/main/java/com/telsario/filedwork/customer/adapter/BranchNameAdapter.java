/*
 * Lists customer branches in a ListView, each row showing the branch name and a certified or
 * uncertified badge. setData swaps in a new list, with null treated as empty, and refreshes the
 * list. getView reuses rows through a ViewHolder kept in the view tag.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;

import java.util.ArrayList;
import java.util.List;

public class BranchNameAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    private List<Customer> dataList = new ArrayList<>();
    private Context mContext;

    public BranchNameAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The given list is stored by reference, not copied, so changes made to it afterwards appear
     * on the next redraw.
     */
    public void setData(List<Customer> listData) {
        if (listData == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = listData;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the name and badge views so a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView tv_name;
        TextView tv_authentication;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_branch_name, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_authentication = convertView.findViewById(R.id.tv_authentication);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Customer item = this.dataList.get(position);
        // branchName goes through Html.fromHtml, so any markup in it is rendered rather than shown
        // as text.
        holder.tv_name.setText(Html.fromHtml(item.branchName));
        // Both branches set text, colour and background together, so a recycled row never keeps
        // the previous customer's badge; certified rows use #79b788 with
        // bg_common_authentication_yes, others #ec7575 with bg_common_authentication_no.
        if (item.certifyStatus) {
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
}
