/*
 * Binds TemplateDetailBean.SecondList items to three-column rows showing name, basic and percent.
 * setData swaps in the list, with null becoming an empty list, and refreshes. getView inflates
 * item_index_percent only when no recycled row is given and caches its three TextViews in a
 * ViewHolder stored in the tag. The constructor reads the "userId" string from ACache once.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TemplateDetailBean;
import com.telsario.filedwork.common.ACache;

import java.util.ArrayList;

public class IndexPercentAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ACache mAcache;
    private String userId;
    /**
     * Null until setData is first called, and getCount and getItem dereference it directly, so
     * setData has to come first.
     */
    ArrayList<TemplateDetailBean.SecondList> dataList;

    public IndexPercentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mAcache = ACache.get(context);
        // Read once here, so a later change to the cached value does not reach an adapter that
        // already exists.
        this.userId = mAcache.getAsString("userId");
    }

    public void setData(ArrayList<TemplateDetailBean.SecondList> data) {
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
        // Without a recycled row, the layout is inflated and its three TextViews are cached so
        // later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_index_percent, null);
            holder.tv_two1 = convertView.findViewById(R.id.tv_two1);
            holder.tv_three1 = convertView.findViewById(R.id.tv_three1);
            holder.tv_four1 = convertView.findViewById(R.id.tv_four1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind overwrites all three texts, so nothing from a recycled row's earlier item
        // stays visible.
        TemplateDetailBean.SecondList bean = dataList.get(position);
        holder.tv_two1.setText(bean.name);
        holder.tv_three1.setText(bean.basic);
        holder.tv_four1.setText(bean.percent);
        return convertView;
    }

    class ViewHolder {
        TextView tv_two1;
        TextView tv_three1;
        TextView tv_four1;
    }
}
