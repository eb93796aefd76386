/*
 * Lists colleagues as GroupPersonHolder rows showing name and department; the context argument is
 * not used.
 */
package com.telsario.filedwork.im.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The colleagues found, to invite into the group: name and department.
 */
public class GroupSelectPeopleAdapter extends BaseRecyclerAdapter<Object> {

    public GroupSelectPeopleAdapter(Context context) {
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GroupPersonHolder(parent);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be TelsarioEmployeeBean. The head is null, so only the default avatar
        // applies, and an empty department hides the detail line.
        TelsarioEmployeeBean employee = (TelsarioEmployeeBean) item;
        ((GroupPersonHolder) holder).bind(null, employee.getStaffName(), employee.getDepartmentName());
    }
}
