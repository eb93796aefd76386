/*
 * Feeds an expandable list whose groups are MyPersonalContent sections and whose children are each
 * section's MenuBean entries. setData stores the groups and builds item_list, a parallel list of
 * each group's secondList, so index i in group_list and item_list refers to the same section.
 * Group rows show the section name. Child rows show an icon and a name, take a rounded bottom or
 * middle background by position, and open the entry's target page through JumpUtil when tapped.
 * Both row types reuse views through holders kept in the view tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.MyPersonalContent;
import com.telsario.filedwork.common.JumpUtil;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 我的持久界面父子 条目
 */

public class MyExpanadbleListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Same length and order as group_list; rebuilt on every setData, with empty lists standing in
     * for null children.
     */
    private List<List<MenuBean>> item_list;
    private List<MyPersonalContent> group_list;


    public MyExpanadbleListViewAdapter(Context context) {
        this.context = context;
    }
    /**
     * A null argument becomes an empty group list, so the view shows nothing rather than the
     * previous data.
     */
    public void setData (List < MyPersonalContent > list){

        if (list==null){
            list = new ArrayList<>();
        }
        this.group_list = list;
        item_list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each child list is stored by reference, not copied, so later changes to a group's
            // secondList appear after the next notify.
            item_list.add(list.get(i).secondList != null ? list.get(i).secondList : new ArrayList<MenuBean>());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return group_list != null ? group_list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's null secondList is stored in item_list as an empty list.
        return item_list.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return item_list.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, for groups and children alike.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_group, null);
            holder = new GroupHolder();
            holder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        MyPersonalContent content = group_list.get(groupPosition);
        holder.tv_group_name.setText(content.name);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_child, null);
            holder = new ChildHolder();
            holder.rl_root = convertView.findViewById(R.id.rl_root);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        final MenuBean menuBean = item_list.get(groupPosition).get(childPosition);
        holder.tv_child_name.setText(menuBean.name);
        ImageLoderManager.getInstance().displayImageForView(holder.iv_icon,menuBean.image,R.drawable.default_bg_telsario);
        // Only the last child gets the bottom background. With 3 children, positions 0 and 1 get
        // bg_circle_middle and position 2 gets bg_circle_bottom, and a lone child gets the bottom
        // one. Both branches set the background because the view may be recycled from another
        // position.
        if (childPosition == item_list.get(groupPosition).size()-1){
            holder.rl_root.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_bottom));
        }else {
            holder.rl_root.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_middle));
        }
        // A new listener replaces the old one on each bind, so a recycled row opens the entry it
        // now shows.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpToTargetpage(context,menuBean);

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Group rows need only the name view.
     */
    static class GroupHolder {

        TextView tv_group_name;
    }

    static class ChildHolder {

        ImageView iv_icon;
        TextView tv_child_name;
        View rl_root;
    }


}
