/*
 * Backs a list of first-level tags in which one row is highlighted as selected. setData supplies
 * the rows, setSelectIndex moves the highlight and redraws, and getView shows the marker and main
 * text color on the selected row and grey on the others. setData must be called before the list
 * asks for its count, since dataList is null until then.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddNewFirstLabelAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectIndex is called.
     */
    private int index;

    private LayoutInflater inflater;
    List<CustomerNewDetailBean.TagsList> dataList;

    public AddNewFirstLabelAdapter(Context mContext) {
        this.mContext = mContext;
        //new出一个LayoutInflater对象，用于解析布局（将layout里面定义的xml转化为View对象）
        inflater = LayoutInflater.from(mContext);
    }

    //把数据传到Adapter里面放到adapter里管理
    public void setData(List<CustomerNewDetailBean.TagsList> list) {
        // A null list is stored as an empty one, so getCount then returns 0 instead of failing.
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() != 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i) != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A new row view is inflated only when none is recycled; otherwise its holder is read back
        // from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_add_new_first_label, null);

            holder.tv_first_add_label_name = view.findViewById(R.id.tv_first_add_label_name);
            holder.tv_isSelect = view.findViewById(R.id.tv_isSelect);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (i == getSelectIndex()) {
            holder.tv_isSelect.setVisibility(View.VISIBLE);
            holder.tv_first_add_label_name.setTextColor(mContext.getResources().getColor(R.color.app_main_color_text));
        } else {
            holder.tv_isSelect.setVisibility(View.INVISIBLE);
            holder.tv_first_add_label_name.setTextColor(mContext.getResources().getColor(R.color.col_666));

        }
        // tagName is trimmed before measuring; lengths count UTF-16 characters.
        String tagName = dataList.get(i).tagName.trim();
        // Names wrap at four characters per line, with at most eight characters shown. For
        // example, "ABCDEF" becomes "ABCD", a line break, then "EF". A three-character name is
        // shown as is, and a ten-character name shows "ABCD", a break, then "EFGH...".
        if (tagName.length() > 4 && tagName.length() < 9) {
            String firstLine = tagName.substring(0, 4);
            String secondLine = (tagName.substring(4, tagName.length()));
            holder.tv_first_add_label_name.setText(firstLine + "\n" + secondLine);
        } else if (tagName.length() <= 4) {
            holder.tv_first_add_label_name.setText(tagName);
        } else if (tagName.length() > 8) {
            String firstLine = tagName.substring(0, 4);
            String secondLine = (tagName.substring(4, 8));
            holder.tv_first_add_label_name.setText(firstLine + "\n" + secondLine + "...");
        }

        return view;
    }

    public void setSelectIndex(int i) {
        // Redraws every row so the old highlight clears and the new one appears.
        index = i;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return index;
    }

    class ViewHolder {
        TextView tv_first_add_label_name;
        TextView tv_isSelect;
    }
}
