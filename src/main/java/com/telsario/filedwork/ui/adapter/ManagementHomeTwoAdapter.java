/*
 * Binds one KeyValueBean per item_management_home_two cell, with the key as the indicator's name.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.databinding.ItemManagementHomeTwoBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

/**
 * A grid of indicators, each shown as its name and value.
 */
public class ManagementHomeTwoAdapter extends BindingListAdapter<KeyValueBean, ItemManagementHomeTwoBinding> {

    public ManagementHomeTwoAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemManagementHomeTwoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemManagementHomeTwoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemManagementHomeTwoBinding binding, int position, KeyValueBean bean) {
        // Key and value are joined by a full-width colon, so key Sales and value 120 give
        // Sales：120.
        binding.tvOne.setText(bean.key + "：" + bean.value);
    }
}
