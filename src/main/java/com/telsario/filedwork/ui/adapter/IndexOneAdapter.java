/*
 * Feeds a ListView with one row per IndexListBean. Each row shows the bean's name and holds a
 * nested ListView whose entries come from the bean's secondList strings, drawn through
 * IndexTwoAdapter. setData replaces the backing list, with null becoming an empty list, and asks
 * for a refresh. getView reuses recycled rows through a ViewHolder kept in the row's tag and
 * builds a fresh inner adapter on every bind. setData must run before the list asks for its count,
 * because dataList starts out null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IndexInterpretationBean;

import java.util.ArrayList;

public class IndexOneAdapter extends BaseAdapter {
    private Context context;
    /**
     * Refers only to the inner adapter made by the latest getView call; each row's nested ListView
     * keeps its own adapter reference.
     */
    private IndexTwoAdapter twoAdapter;
    private ArrayList<IndexInterpretationBean.IndexListBean> dataList;
    private LayoutInflater inflater;

    public IndexOneAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The caller's list is stored by reference, so later changes to it show up after the next
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<IndexInterpretationBean.IndexListBean> data) {
        if (data == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = data;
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
        // A null convertView means there is no recycled row to reuse, so the layout is inflated
        // and its child lookups are cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_index_one, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.lv_index_one = convertView.findViewById(R.id.lv_index_one);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IndexInterpretationBean.IndexListBean bean = dataList.get(position);
        holder.tv_name.setText(bean.name);
        // A transparent selector stops the nested list from drawing a highlight on touched
        // entries.
        holder.lv_index_one.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A new inner adapter is built on every bind. When secondList is null or empty, the inner
        // list's adapter is cleared.
        twoAdapter = new IndexTwoAdapter(context);
        if (bean.secondList != null && !bean.secondList.isEmpty()) {
            twoAdapter.setData(bean.secondList);
            holder.lv_index_one.setAdapter(twoAdapter);
        } else {
            holder.lv_index_one.setAdapter(null);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ListView lv_index_one;
    }
}
