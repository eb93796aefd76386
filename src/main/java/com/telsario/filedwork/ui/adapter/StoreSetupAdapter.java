/*
 * Feeds a ListView-style widget with rows that show department name and template name from
 * TemplateListBean entries, striping the rows white and col_fa by position. setData and
 * clearAllDatas replace or empty the held list and then call notifyDataSetChanged, so the widget
 * asks getCount and getView again. getView reuses recycled rows through a ViewHolder kept in each
 * row view's tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TemplateListBean;

import java.util.ArrayList;

public class StoreSetupAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    ArrayList<TemplateListBean> dataList;

    public StoreSetupAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument becomes an empty list; a non-null one is kept by reference, not copied, so
     * it stays shared with the caller.
     */
    public void setData(ArrayList<TemplateListBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Because the list from setData is held by reference, clearing it here also empties the
     * caller's list.
     */
    public void clearAllDatas() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 before setData has ever been called.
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
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its three
        // views are looked up once and cached in the tag; a recycled row reads that tag and skips
        // the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_store_setup, null);
            viewHolder.ll_bg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_template = (TextView) convertView.findViewById(R.id.tv_template);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TemplateListBean bean = dataList.get(position);
        viewHolder.tv_name.setText(bean.departmentName);
        viewHolder.tv_template.setText(bean.templateName);
        // Position 0 is white, 1 col_fa, 2 white, so stripes stay alternating however rows are
        // recycled.
        if (position % 2 == 0) {
            viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.col_fa));
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_bg;
        TextView tv_name;
        TextView tv_template;
    }
}
