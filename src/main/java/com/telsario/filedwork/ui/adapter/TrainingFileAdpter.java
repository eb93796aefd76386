/*
 * Shows one text row per FileCabinetBean in an adapter-backed list, with each row displaying the
 * bean's name. Callers construct it with a Context and then call setData before the list first
 * asks for getCount, because dataList stays null until then. Each later setData call replaces the
 * whole backing list and triggers a redraw through notifyDataSetChanged.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;

public class TrainingFileAdpter extends BaseAdapter {
    private Context context;
    private ArrayList<FileCabinetBean> dataList;
    
    public TrainingFileAdpter(Context context) {
        this.context = context;
        
    }
    
    /**
     * A null argument becomes an empty list, so getCount returns 0. A non-null list is kept by
     * reference, so later edits the caller makes to it appear only after another notify.
     */
    public void setData(ArrayList<FileCabinetBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return (dataList.size() > 0) ? dataList.size() : 0;
    }
    
    
    @Override
    public Object getItem(int position) {
        return (dataList.get(position) != null) ? dataList.get(position) : null;
    }
    
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use, the row is inflated and its holder is stored in the view's tag. Recycled
        // rows read the holder back and skip the findViewById lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visit_car, null);
            holder.tv_car = convertView.findViewById(R.id.tv_car);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FileCabinetBean bean = dataList.get(position);
        holder.tv_car.setText(TypeConvertUtil.getString(bean.getName(),""));
        return convertView;
    }
    
    class ViewHolder {
        TextView tv_car;
    }
}
