package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.databinding.ItemManagementHomeBinding;
import com.telsario.filedwork.ui.adapter.base.BindingListAdapter;

/**
 * The followed departments of the management home: each row shows a department's name and score
 * above its rows of indicators (ManagementHomeOneAdapter).
 */
public class ManagementHomeAdapter extends BindingListAdapter<ManagementHomeBean.FollowDetailListBean, ItemManagementHomeBinding> {

    public ManagementHomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemManagementHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemManagementHomeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemManagementHomeBinding binding, int position, ManagementHomeBean.FollowDetailListBean bean) {
        binding.tvStoreName.setText(bean.departmentName);
        binding.tvScore.setText(bean.score);
        // Taps on the indicators belong to the row, which opens the department's board.
        binding.lvTwo.setEnabled(false);
        ManagementHomeOneAdapter adapter = new ManagementHomeOneAdapter(context);
        adapter.setData(bean.secondList);
        binding.lvTwo.setAdapter(adapter);
    }
}
