/*
 * Supplies blank grid cells: each cell is a fresh or recycled item_gv_counterman0 view with
 * nothing bound to it, so only the list's size matters to what is drawn.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WorkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the type 0 and type 2 rows of CountermanAdapter: one plain cell
 * (item_gv_counterman0) per entry.
 */
class CountermanNext0Adapter extends BaseAdapter {

    private Context context;
    private List<WorkBean> dataList;

    public CountermanNext0Adapter(Context context) {
        this.context = context;
    }

    public void setData(List<WorkBean> dataList) {
        // A null list is turned into an empty one, so getCount reports 0 rather than failing.
        this.dataList = dataList == null ? new ArrayList<WorkBean>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Also covers the time before any setData call, when dataList is still null.
        return dataList == null ? 0 : dataList.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is returned untouched, since no entry's data is put into the cell.
        return view != null ? view : LayoutInflater.from(context).inflate(R.layout.item_gv_counterman0, null);
    }
}
