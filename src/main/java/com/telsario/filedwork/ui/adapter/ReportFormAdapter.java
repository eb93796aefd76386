/*
 * Lists report groups, each row showing the group name over a grid that an inner adapter fills
 * with the group's reports. Tapping a grid cell turns the HomeBean.Second into a MenuBean through
 * Gson: it is written to a JSON tree and read back, so fields carry over only where their names
 * match. JumpUtil then opens the target page with that MenuBean. A group whose report list is null
 * gets an empty grid.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnovex.imageloader.ImageLoderManager;
import com.google.gson.Gson;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.databinding.ItemMlvReportBinding;
import com.telsario.filedwork.databinding.ItemMlvReportListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The report menu: a row per report group (its name over a grid of its reports); a report opens
 * as a menu does.
 */
public class ReportFormAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Never null, because setData swaps in an empty list for null.
     */
    private List<HomeBean> dataList = new ArrayList<>();

    /** The user's reports come from the user's menu, so userId isn't needed to open them. */
    public ReportFormAdapter(Context context, String userId) {
        this.mContext = context;
    }

    /** A null list shows no group. */
    public void setData(List<HomeBean> dataList) {
        this.dataList = dataList == null ? new ArrayList<HomeBean>() : dataList;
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
        // Recycled rows are re-bound from their view, not from a stored tag; the grid gets a fresh
        // adapter and click listener on every bind.
        ItemMlvReportBinding binding = convertView == null
                ? ItemMlvReportBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemMlvReportBinding.bind(convertView);
        final HomeBean group = dataList.get(position);
        binding.tvReportTitle.setText(group.name);
        // A null secondList becomes an empty list, so the inner adapter and the click handler can
        // call size and get without null checks.
        final List<HomeBean.Second> reports = group.secondList == null ? new ArrayList<HomeBean.Second>() : group.secondList;
        binding.gvReport.setAdapter(new ReportAdapter(reports));
        // The listener captures this row's reports list, so a recycled row's grid opens reports of
        // the group it shows now. Example: tapping the third cell passes reports.get(2) through
        // Gson into a MenuBean.
        binding.gvReport.setOnItemClickListener((grid, view, i, id) ->
                JumpUtil.jumpToTargetpage(mContext, new Gson().fromJson(new Gson().toJsonTree(reports.get(i)), MenuBean.class)));
        return binding.getRoot();
    }

    /** A group's reports: each its icon and name. */
    private class ReportAdapter extends BaseAdapter {
        /**
         * The list handed over by the outer row; it is never null because getView replaces null
         * with an empty list.
         */
        private final List<HomeBean.Second> reports;

        ReportAdapter(List<HomeBean.Second> reports) {
            this.reports = reports;
        }

        @Override
        public int getCount() {
            return reports.size();
        }

        @Override
        public Object getItem(int position) {
            return reports.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMlvReportListBinding cell = convertView == null
                    ? ItemMlvReportListBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : ItemMlvReportListBinding.bind(convertView);
            HomeBean.Second report = reports.get(position);
            // logo_default is the placeholder shown for the report's icon.
            ImageLoderManager.getInstance().displayImageForView(cell.imgIcReport, report.image, R.mipmap.logo_default);
            cell.tvReportName.setText(report.name);
            return cell.getRoot();
        }
    }
}
