/*
 * Fills a DropDownPopup with an ExpandableListView of categories. The Builder collects the
 * context, size, data list, chosen positions and the menu's text and arrow views. builder() makes
 * the list view, and the constructor gives it an adapter that reads straight from the builder. The
 * constructor also opens the chosen group and wires child clicks. A child click passes the child's
 * name to choose and then reports both positions to the listener, if one is set.
 */
package com.telsario.filedwork.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.bean.ProductCategoryBean;
import com.telsario.filedwork.librarypublic.widgets.DropDownPopup;

import java.util.List;

/**
 * A two-level drop-down of product categories and their children; the chosen child is marked and
 * its group opened. Choosing a child shows its name in the menu and reports its two positions.
 */
public class DropDownExpandMenu extends DropDownPopup<DropDownExpandMenu> {

    /**
     * Gets the group index and the child index within that group, both 0-based.
     */
    public interface OnPopGroupChildClickListener {
        void OnPopGroupChildClick(int groupPosition, int childPosition);
    }

    /**
     * Set after construction; clicks before that are still handled but not reported.
     */
    private OnPopGroupChildClickListener mListener;

    private DropDownExpandMenu(Builder builder, ExpandableListView listView) {
        // Passes the size, the list as content, and the menu's text and arrow views on to
        // DropDownPopup.
        super(builder.mContext, builder.mWidth, builder.mHeight, listView, builder.mTvMenu, builder.mIvArrow);
        // The adapter keeps the builder itself and reads its list and chosen positions on each
        // call instead of copying them.
        listView.setAdapter(new CategoryAdapter(builder));
        // Removes the default expand/collapse indicator from group rows.
        listView.setGroupIndicator(null);
        // Only an in-range group is expanded; the default -1, or an index past the list, leaves
        // all groups closed.
        if (builder.mGroupPosition >= 0 && builder.mGroupPosition < builder.mDataList.size()) {
            listView.expandGroup(builder.mGroupPosition);
        }
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Looks the name up in the builder's list by the clicked positions.
            choose(builder.mDataList.get(groupPosition).children.get(childPosition).name);
            if (mListener != null) {
                mListener.OnPopGroupChildClick(groupPosition, childPosition);
            }
            // Returning true marks the click as handled.
            return true;
        });
    }

    public void setOnPopGroupChildClickListener(OnPopGroupChildClickListener listener) {
        mListener = listener;
    }

    /**
     * Groups are the ProductCategoryBean items and children are each item's children list. Ids are
     * the positions themselves, and hasStableIds reports them as not stable.
     */
    private static class CategoryAdapter extends BaseExpandableListAdapter {
        private final Builder mBuilder;

        CategoryAdapter(Builder builder) {
            mBuilder = builder;
        }

        @Override
        public int getGroupCount() {
            return mBuilder.mDataList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mBuilder.mDataList.get(groupPosition).children.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mBuilder.mDataList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mBuilder.mDataList.get(groupPosition).children.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            TextView view = row(convertView, parent);
            view.setText(mBuilder.mDataList.get(groupPosition).name);
            // Recycled rows are reused as they are, so the colour is set every time.
            view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.found_ui_text));
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TextView view = row(convertView, parent);
            // Four leading spaces indent child names under their group.
            view.setText("    " + mBuilder.mDataList.get(groupPosition).children.get(childPosition).name);
            // Marks only the child whose group and child positions both match the builder's. The
            // mark comes from the starting positions, because the click handler does not change
            // them.
            boolean chosen = groupPosition == mBuilder.mGroupPosition && childPosition == mBuilder.mChildPosition;
            view.setTextColor(ContextCompat.getColor(parent.getContext(), chosen ? R.color.found_ui_chosen : R.color.found_ui_text));
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Reuses the recycled row if there is one; otherwise inflates item_single_text, whose root
         * must be a TextView for the cast.
         */
        private static TextView row(View convertView, ViewGroup parent) {
            if (convertView != null) {
                return (TextView) convertView;
            }
            return (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_text, parent, false);
        }
    }

    /**
     * Each setter returns the builder for chaining. The context and data list must be set before
     * builder(), because the list view is made from the context and the adapter reads the list.
     * Positions default to -1, meaning nothing is chosen.
     */
    public static class Builder {
        private Context mContext;
        private int mWidth;
        private int mHeight;
        private List<ProductCategoryBean> mDataList;
        private int mGroupPosition = -1;
        private int mChildPosition = -1;
        private TextView mTvMenu;
        private ImageView mIvArrow;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setDataList(List<ProductCategoryBean> dataList) {
            mDataList = dataList;
            return this;
        }

        public Builder setGroupPosition(int groupPosition) {
            mGroupPosition = groupPosition;
            return this;
        }

        public Builder setChildPosition(int childPosition) {
            mChildPosition = childPosition;
            return this;
        }

        public Builder setTvMenu(TextView tvMenu) {
            mTvMenu = tvMenu;
            return this;
        }

        public Builder setIvArrow(ImageView ivArrow) {
            mIvArrow = ivArrow;
            return this;
        }

        /**
         * A new ExpandableListView is created on each call, so each popup gets its own list.
         */
        public DropDownExpandMenu builder() {
            return new DropDownExpandMenu(this, new ExpandableListView(mContext));
        }
    }
}
