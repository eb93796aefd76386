/*
 * Supplies a fixed list of five contact position labels to a list view, with one TextView row per
 * label. setData fills statusMap with false for each label index and then refreshes the list.
 * Because statusMap is static, it is shared by every instance of this adapter and outlives any one
 * of them, so each setData call resets state left by earlier instances.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;

import java.util.HashMap;
import java.util.Map;

public class CustomerContactPositionSelectionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * The row count and the item values come from this array, so getCount is always 5 and getItem
     * returns the label string.
     */
    final String[] positionItems = {"前台", "老板", "财务", "采购", "技工"};
    /**
     * After setData runs, this map holds keys 0 to 4, one for each label index.
     */
    public static  Map<Integer,Boolean> statusMap=new HashMap<>();
    public static  Map<Integer,Object>selectedMaps=new HashMap<>();

    public CustomerContactPositionSelectionAdapter(Context context ) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return positionItems.length;
    }

    @Override
    public Object getItem(int position) {
        return positionItems[position];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setData(){
        for (int i = 0; i <positionItems.length ; i++) {
            statusMap.put(i,false);
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cust_con_pos_selection, null);
            holder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_position.setText(positionItems[i]);

        return convertView;
    }

    static class ViewHolder {
        TextView tv_position;
    }
}
