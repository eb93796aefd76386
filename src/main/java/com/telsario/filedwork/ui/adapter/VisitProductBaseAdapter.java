/*
 * Lists VisitBean.VisitCollections entries as rows showing a category name with its count in
 * brackets on the line below. setData replaces the list and refreshes the view. getView builds or
 * reuses a row through a ViewHolder kept in the view tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;

import java.util.ArrayList;
import java.util.List;

public class VisitProductBaseAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set only by setData and null until then, so setData must run before the list asks for rows.
     */
    private List<VisitBean.VisitCollections> dataList;


    public VisitProductBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument becomes an empty list, so the adapter reports zero rows. A non-null list is
     * kept as the same object.
     */
    public void setData(List<VisitBean.VisitCollections> models) {
        if (models == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = models;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_visit_product_base, null);
            holder.tv_product_name = view.findViewById(R.id.tv_product_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // For example, categoryName "Tools" with num 3 gives "Tools" and then "(3)" on the next
        // line. String concatenation turns a null field into the text "null".
        holder.tv_product_name.setText(dataList.get(position).categoryName + "\n" + "(" + dataList.get(position).num + ")");

        return view;
    }

    class ViewHolder {
        TextView tv_product_name;
    }

}
