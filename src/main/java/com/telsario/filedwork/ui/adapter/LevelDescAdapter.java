/*
 * Shows one row per RuleLevelBean: the level value, a yearly sales range and a monthly one, both
 * built by getAmountRange. Items are held as Object, and entries of any other type leave the row
 * as it was last bound. setData stores the list, with null becoming an empty list, and refreshes.
 * setKey stores a key and hands the same value back.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.RuleLevelBean;

import java.util.ArrayList;
import java.util.List;

public class LevelDescAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * May be null before setData. getCount guards against that, and the list asks for the count
     * before it calls getItem or getView.
     */
    List<Object> dataList;
    private String keySelected = "";

    public LevelDescAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<Object> data) {
        if (data == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the key and returns the same value unchanged.
     */
    public String setKey(String key) {
        keySelected = key;
        return keySelected;
    }

    @Override
    public int getCount() {
        // The null check lets a list that is shown before setData appear empty.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_level_desc, null);
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            holder.tv_year_sales_amount = convertView.findViewById(R.id.tv_year_sales_amount);
            holder.tv_month_sales_amount = convertView.findViewById(R.id.tv_month_sales_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object object = dataList.get(position);
        if (object instanceof RuleLevelBean) {
            RuleLevelBean bean = (RuleLevelBean) object;
            holder.tv_level.setText(bean.value);
            //年销售额区间
            holder.tv_year_sales_amount.setText(getAmountRange(bean.yearAmountMin, bean.yearAmountMax, "Y"));
            //月销售额区间
            holder.tv_month_sales_amount.setText(getAmountRange(bean.monthAmountMin, bean.monthAmountMax, "M"));
        }
        return convertView;
    }


    /**
     * Builds range text in which key names the amount and "0" on either side means that side is
     * open. With key "Y": min "0" and max "100" give "Y<100"; min "50" and max "0" give "50<=Y";
     * min "50" and max "100" give "50<=Y<100".
     */
    private String getAmountRange(String min, String max, String key) {
        StringBuilder sb = new StringBuilder();
        // The values are compared as strings, so only the exact text "0" counts as an open side;
        // "0.00" is printed as a bound.
        if ("0".equalsIgnoreCase(min) || "0".equalsIgnoreCase(max)) {
            if ("0".equalsIgnoreCase(min)) {
                sb.append(key + "<");
                sb.append(max);
            }
            if ("0".equalsIgnoreCase(max)) {
                sb.append(min);
                sb.append("<=" + key);
            }
        } else {
            sb.append(min);
            sb.append("<=" + key + "<");
            sb.append(max);
        }
        return sb.toString();
    }

    class ViewHolder {
        TextView tv_level, tv_year_sales_amount, tv_month_sales_amount;
    }
}
