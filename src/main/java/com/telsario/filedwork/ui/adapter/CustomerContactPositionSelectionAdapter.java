/*
 * Lists five fixed contact positions, each row a checkbox beside the position label. A checked row
 * is recorded in two static maps shared by every instance: selectedMaps maps a row to its label,
 * and statusMap maps a row to a checked flag. Because the maps are static, their entries outlive
 * any one adapter and stay until some code clears them.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telsario.filedwork.R;

import java.util.HashMap;
import java.util.Map;

public class CustomerContactPositionSelectionAdapter extends BaseAdapter {

    /**
     * Static, so every instance and every later screen reads and writes the same entries.
     */
    public static Map<Integer, Boolean> statusMap = new HashMap<>();
    public static Map<Integer, Object> selectedMaps = new HashMap<>();
    private Context mContext;
    private final LayoutInflater inflater;
    final String[] positionItems = {"前台","老板", "财务","采购","技工"};

    public CustomerContactPositionSelectionAdapter(Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return positionItems.length;
    }

    @Override
    public Object getItem(int i) {
        return positionItems[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    /**
     * Resets statusMap to false for all five rows; selectedMaps is left as it is, so boxes checked
     * earlier still show as checked on the next bind.
     */
    public void setData(){
        for(int i=0;i<positionItems.length;i++){
            statusMap.put(i,false);
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        if(view == null){
            view = inflater.inflate(R.layout.item_cust_con_pos_selection,null);
            viewHolder.cb_selected = (CheckBox)view.findViewById(R.id.cb_selected);
            viewHolder.tv_position = (TextView)view.findViewById(R.id.tv_position);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_position.setText(positionItems[position]);
        // Every bind shows the box as selectedMaps, which confirm reads and clears, holds the row.
        viewHolder.cb_selected.setOnCheckedChangeListener(null);
        viewHolder.cb_selected.setChecked(selectedMaps.containsKey(position));
        viewHolder.cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    // Unchecking removes the entry, so selectedMaps only ever holds rows whose
                    // last change was a check.
                    selectedMaps.put(position,positionItems[position]);
                    statusMap.put(position, true);
                }else{
                    selectedMaps.remove(position);
                    statusMap.put(position, false);
                }
            }
        });
        return view;
    }

    static class ViewHolder{
        CheckBox cb_selected;
        TextView tv_position;
    }
}
