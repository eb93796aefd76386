/*
 * Inflates item_home_lv_category rows and writes three texts per CategoryReport: the category name
 * and two sums, each sum prefixed with a yuan sign.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's month sales by category: one row per category, its name, its total and its online
 * (e-commerce) share.
 */
public class HomeListViewCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<HomeBean.CategoryReport> dataList = new ArrayList<>();

    public HomeListViewCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HomeBean.CategoryReport> dataList) {
        // Null becomes an empty list, so passing null clears the rows.
        this.dataList = dataList == null ? new ArrayList<HomeBean.CategoryReport>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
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
        // Inflated against the parent without attaching to it, and reused whenever the list passes
        // back a view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_lv_category, viewGroup, false);
        }
        // Sums are joined to the sign as they are, with no formatting; a sum whose text is 1200.5
        // shows as ￥1200.5.
        HomeBean.CategoryReport report = dataList.get(i);
        ((TextView) view.findViewById(R.id.tv_category_name)).setText(report.categoryName);
        ((TextView) view.findViewById(R.id.tv_category_amount)).setText("￥" + report.categoryAmountSum);
        ((TextView) view.findViewById(R.id.tv_ec_category_amount)).setText("￥" + report.ecCategoryAmountSum);
        return view;
    }
}
