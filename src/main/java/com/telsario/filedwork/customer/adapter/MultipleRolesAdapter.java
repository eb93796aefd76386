/*
 * setData replaces the roles and rebuilds selectedMaps from a comma-separated list of keys.
 * getView binds each row's CheckBox to selectedMaps, so ticks made in the list write straight into
 * that public map, which callers read for the result.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The contact roles of the role picker, each with a check box; several may be ticked.
 * selectedMaps holds the ticked roles, key to value, in the order they were ticked.
 */
public class MultipleRolesAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<KeyValueBean> dataList = new ArrayList<>();
    /**
     * Public and mutable. A role that is unticked and then ticked again moves to the end, because
     * it is removed and then put back.
     */
    public Map<Object, Object> selectedMaps = new LinkedHashMap<>();

    public MultipleRolesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<KeyValueBean> list) {
        setData(list, null);
    }

    /**
     * selectedKeys: the keys already chosen, comma-separated ("2,5"), ticked from the start.
     */
    public void setData(List<KeyValueBean> list, String selectedKeys) {
        // The list is kept as given, and null becomes an empty list.
        dataList = list == null ? new ArrayList<>() : list;
        // Cleared on every setData, so earlier ticks are dropped even when setData(list) is called
        // without keys.
        selectedMaps.clear();
        if (selectedKeys != null) {
            // "2,5" splits into "2" and "5". Spaces are not trimmed, so "2, 5" yields " 5", which
            // won't match key "5". Keys missing from the list are ignored.
            List<String> keys = Arrays.asList(selectedKeys.split(","));
            for (KeyValueBean bean : dataList) {
                // Initial entries follow the order of dataList, not of the string: "5,2" over a
                // list ordered 2, 5 gives 2 first, then 5.
                if (keys.contains(bean.key)) {
                    selectedMaps.put(bean.key, bean.value);
                }
            }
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cust_con_pos_selection, parent, false);
            holder = new ViewHolder();
            holder.cb_selected = convertView.findViewById(R.id.cb_selected);
            holder.tv_position = convertView.findViewById(R.id.tv_position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KeyValueBean bean = dataList.get(position);
        holder.tv_position.setText(bean.value);
        // The old listener is detached before setChecked. Otherwise, restoring the state of a
        // recycled box would fire the previous row's listener and change the entry for the wrong
        // key.
        holder.cb_selected.setOnCheckedChangeListener(null);
        holder.cb_selected.setChecked(selectedMaps.containsKey(bean.key));
        // This listener captures the bean of the current row, so it adds or removes this role's
        // key.
        holder.cb_selected.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedMaps.put(bean.key, bean.value);
            } else {
                selectedMaps.remove(bean.key);
            }
        });
        // Tapping anywhere on the row toggles the box, which fires the listener above, so row taps
        // and box taps update selectedMaps the same way.
        convertView.setOnClickListener(v -> holder.cb_selected.toggle());
        return convertView;
    }

    static class ViewHolder {
        CheckBox cb_selected;
        TextView tv_position;
    }
}
