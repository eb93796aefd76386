/*
 * Supplies the cells of a nested grid, each inflated with an icon, a name and a count view that a
 * ViewHolder caches on the view's tag. getCount reports 0 until setData hands over a non-empty
 * list, so the grid is empty before that call.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WorkBean;

import java.util.ArrayList;
import java.util.List;

class CountermanNext1Adapter extends BaseAdapter {

    private Context context;
    private List<WorkBean> dataList;

    public CountermanNext1Adapter(Context context){
        this.context = context;
    }

    /**
     * Null is stored as an empty list; otherwise the given list itself is kept, so changes made to
     * it later show on the next rebind.
     */
    public void setData(List<WorkBean> dataList){
        if(dataList == null){
            this.dataList = new ArrayList<WorkBean>();
        }else{
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList != null && dataList.size() > 0 ? dataList.size():0;
    }
    @Override
    public Object getItem(int i) {
        return dataList != null ? dataList.get(i):null;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder1 holder1;
        // Only a fresh view pays for inflation and the three lookups; a recycled view brings its
        // holder back through the tag.
        if(view == null){
            holder1 = new ViewHolder1();
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_counterman1,null);
            holder1.img_icon = (ImageView) view.findViewById(R.id.img_icon);
            holder1.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder1.tv_count_num = (TextView) view.findViewById(R.id.tv_count_num);
            view.setTag(holder1);
        }else{
            holder1 = (ViewHolder1)(view.getTag());
        }
        return view;
    }
    class ViewHolder1{
        ImageView img_icon;
        TextView tv_name;
        TextView tv_count_num;
    }
}
