/*
 * Lists group members as GroupPersonHolder rows showing each member's avatar and name; the context
 * argument is not used.
 */
package com.telsario.filedwork.im.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The group's members, to pick the new administrator from.
 */
public class GroupSelectAdministratorAdapter extends BaseRecyclerAdapter<Object> {

    public GroupSelectAdministratorAdapter(Context context) {
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GroupPersonHolder(parent);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be GroupPeopleBean. Detail is passed as null, so the holder hides the detail
        // line.
        GroupPeopleBean member = (GroupPeopleBean) item;
        ((GroupPersonHolder) holder).bind(member.getKzHead(), member.getKzName(), null);
    }
}
