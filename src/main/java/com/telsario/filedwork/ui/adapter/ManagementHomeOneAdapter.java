/*
 * Each row is a list of KeyValueBean shown as an item_management_home_one row, whose grid gets its
 * own ManagementHomeTwoAdapter.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.databinding.ItemManagementHomeOneBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

import java.util.ArrayList;

/**
 * A followed department's rows of indicators; each row is a grid of indicators
 * (ManagementHomeTwoAdapter).
 */
public class ManagementHomeOneAdapter extends BindingListAdapter<ArrayList<KeyValueBean>, ItemManagementHomeOneBinding> {

    public ManagementHomeOneAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemManagementHomeOneBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemManagementHomeOneBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemManagementHomeOneBinding binding, int position, ArrayList<KeyValueBean> row) {
        // The grid is disabled so taps reach the enclosing department row.
        binding.gvOne.setEnabled(false);
        // A new inner adapter is made on every bind, so a recycled row never keeps the previous
        // row's indicators.
        ManagementHomeTwoAdapter adapter = new ManagementHomeTwoAdapter(context);
        adapter.setData(row);
        binding.gvOne.setAdapter(adapter);
    }
}
