/*
 * Binds each SelfTemplateListBean into an item_custom_template row through the shared binding-list
 * base, filling only two texts.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.SelfTemplateListBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemCustomTemplateBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

/**
 * The user's own score templates: each row shows the template's name and how many stores use it.
 */
public class CustomTemplateAdapter extends BindingListAdapter<SelfTemplateListBean, ItemCustomTemplateBinding> {

    public CustomTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemCustomTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemCustomTemplateBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemCustomTemplateBinding binding, int position, SelfTemplateListBean bean) {
        binding.tvStoreName.setText(bean.templateName);
        // The store count goes after a fixed label, with "0" as the fallback passed to getString;
        // a count of 3 reads as the label followed by 3.
        binding.tvStoreNum.setText("使用门店：" + TypeConvertUtil.getString(bean.departmentNum, "0"));
    }
}
