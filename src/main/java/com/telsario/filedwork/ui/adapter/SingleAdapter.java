/*
 * Shows one list of names in single-text rows, filled from regions, areas or shops through the
 * matching setData method. Each of those methods clears the previous names first, so the list
 * holds only one kind at a time. The row whose name equals the key from setKey is shown in
 * found_ui_chosen, and every other row in found_ui_text.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the region picker: regions (level 1), their areas (level 2) or an area's shops
 * (level 3). The row whose name equals the key is shown as chosen.
 */
public class SingleAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Only names are kept, so getItem returns the name string, not the Region, Area or DirectShop
     * it came from.
     */
    private final List<String> mNames = new ArrayList<>();
    private String mKey;

    public SingleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Names are added in the order of the given list, so row i of the view matches regions.get(i);
     * the same holds for setData2 and setData3.
     */
    public void setData1(List<Region> regions, int type) {
        mNames.clear();
        for (Region region : regions) {
            mNames.add(region.regionName);
        }
        notifyDataSetChanged();
    }

    public void setData2(List<Region.Area> areas, int type) {
        mNames.clear();
        for (Region.Area area : areas) {
            mNames.add(area.areaName);
        }
        notifyDataSetChanged();
    }

    public void setData3(List<Region.DirectShop> shops, int type) {
        mNames.clear();
        for (Region.DirectShop shop : shops) {
            mNames.add(shop.department_name);
        }
        notifyDataSetChanged();
    }

    /**
     * Compared to names with equals, so the key must match the shown name exactly; a null key
     * marks no row.
     */
    public void setKey(String key) {
        mKey = key;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public Object getItem(int position) {
        return mNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_text);
        String name = mNames.get(position);
        textView.setText(name);
        // A null name is never chosen, even when the key is null as well.
        boolean chosen = name != null && name.equals(mKey);
        textView.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.found_ui_chosen : R.color.found_ui_text));
        return convertView;
    }
}
