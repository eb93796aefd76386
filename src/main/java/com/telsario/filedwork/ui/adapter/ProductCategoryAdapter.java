/*
 * Feeds a two-level ExpandableListView of product categories. Each ProductCategoryBean is a group
 * showing its image and name, and its children list supplies the child rows. setDataList replaces
 * the list and setGroupAndChildPosition records one selected child; both call notifyDataSetChanged
 * so the views redraw. getGroupView and getChildView reuse convertView through a holder kept in
 * the view's tag. The group arrow is rotated 90 degrees when the group is expanded, and only the
 * child matching both stored positions is drawn in the app colour.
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
import com.telsario.filedwork.librarypublic.bean.ProductCategoryBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ProductCategoryBean> mDataList = new ArrayList<>();
    /**
     * A value of -1 in both selection fields means no child is highlighted, because no real
     * position equals -1.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;

    public ProductCategoryAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<ProductCategoryBean> dataList) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // after the next notify.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setGroupAndChildPosition(int groupPosition, int childPosition) {
        mGroupPosition = groupPosition;
        mChildPosition = childPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list is reported as zero groups, so the list view asks for no group or child
        // data.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children field is null reports no children, so expanding it shows nothing.
        return mDataList.get(groupPosition).children != null ? mDataList.get(groupPosition).children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the raw positions: group 2 has id 2, and child 0 has id 0 in every group.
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
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_product_category_group, parent, false);
            holder = new GroupViewHolder();
            holder.iv_logo = convertView.findViewById(R.id.iv_logo);
            holder.tv_category_group = convertView.findViewById(R.id.tv_category_group);
            holder.tv_arrow = convertView.findViewById(R.id.tv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ImageLoderManager.getInstance().displayImageForView(holder.iv_logo, mDataList.get(groupPosition).imageUrl, R.drawable.default_bg_telsario);
        holder.tv_category_group.setText(mDataList.get(groupPosition).name);
        // Rotation is set in both branches because a recycled view may still carry the other
        // state.
        if (isExpanded) {
            holder.tv_arrow.setRotation(90);
        } else {
            holder.tv_arrow.setRotation(0);
        }
        return convertView;
    }

    static class GroupViewHolder {
        ImageView iv_logo;
        TextView tv_category_group;
        TextView tv_arrow;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_product_category_child, parent, false);
            holder = new ChildViewHolder();
            holder.tv_category_child = convertView.findViewById(R.id.tv_category_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tv_category_child.setText(mDataList.get(groupPosition).children.get(childPosition).name);
        // Example: after setGroupAndChildPosition(1, 2), only child 2 of group 1 takes col_app;
        // child 2 of group 0 and every other child get col_6, which also resets the colour on
        // recycled views.
        if (mGroupPosition == groupPosition && mChildPosition == childPosition) {
            holder.tv_category_child.setTextColor(mContext.getResources().getColor(R.color.col_app));
        } else {
            holder.tv_category_child.setTextColor(mContext.getResources().getColor(R.color.col_6));
        }
        return convertView;
    }

    static class ChildViewHolder {
        TextView tv_category_child;
    }
}
