/*
 * Backs an ExpandableListView with two parallel lists: groups holds the top level, and items at
 * the same index holds that group's children. Views use the platform's simple list layouts, filled
 * by one helper that reads a display name off the bean type.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telsario.filedwork.bean.HomeTwoSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level picker of the home's role menu: regions (HomeTwoSelector.Region) and their areas, or
 * departments (HomeTwoSelector.Department) and their employees. items holds each group's children.
 */
public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Object> groups = new ArrayList<>();
    /**
     * Must hold one child list per group, in the same order, because getChildrenCount and getChild
     * index it by group position.
     */
    private List<List<Object>> items = new ArrayList<>();

    public MyExpandableListViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists are kept as given; replacing them together keeps their parallel order intact.
     */
    public void setData(List<Object> groups, List<List<Object>> items) {
        this.groups = groups;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within a group, so the same id repeats across groups, and
        // hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Object group = groups.get(groupPosition);
        // Any group that is not a Region is cast to Department, so each group must be one of those
        // two types.
        String name = group instanceof HomeTwoSelector.Region ? ((HomeTwoSelector.Region) group).regionName
                : ((HomeTwoSelector.Department) group).departmentName;
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, name);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object child = getChild(groupPosition, childPosition);
        // Likewise, any child that is not an Area is taken as an Employee.
        String name = child instanceof HomeTwoSelector.Area ? ((HomeTwoSelector.Area) child).name
                : ((HomeTwoSelector.Employee) child).employeeName;
        return text(convertView, parent, android.R.layout.simple_list_item_1, name);
    }

    /**
     * Reuses the given view if there is one, otherwise inflates the layout; both platform layouts
     * hold a text1 view, which receives the name.
     */
    private View text(View convertView, ViewGroup parent, int layout, String name) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(name);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be tapped, so the list's child click listener receives taps on them.
        return true;
    }
}
