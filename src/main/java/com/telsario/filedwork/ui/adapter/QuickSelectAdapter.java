/*
 * Shows departments as groups of an expandable list, each with its employees as selectable child
 * rows, and shows a group with four or more employees as three employees plus a row that expands
 * it. getChildrenCount and getChildView follow the same rule, keyed on the employee count and the
 * group's isMore flag, so the row count and the row built for each position match. Taps on an
 * employee do not change data here; they pass the toggled status to OnQuickSelectListener. Taps on
 * the expand or collapse row flip isMore on the group bean and call notifyDataSetChanged, so the
 * list asks for counts and rows again.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.EmployeeFromDepartmentBean;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickSelectAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order. It starts empty, and setData or the second constructor replace it
     * with the caller's list object, which the adapter then holds and edits rather than copying.
     */
    private List<EmployeeFromDepartmentBean> mDataList = new ArrayList<>();
    private Context mContext;

    /**
     * When false, tapping the expand row of a collapsed group leaves it collapsed; the collapse
     * row works either way.
     */
    private boolean isMoreDataShow = true;

    /**
     * Receives employee taps. It may be left null, and then taps on employee rows do nothing.
     */
    public OnQuickSelectListener mOnQuickSelectListener;

    public QuickSelectAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept as given, even if it is null; of the methods that read it, only
     * getGroupCount checks for null.
     */
    public QuickSelectAdapter(Context context, List<EmployeeFromDepartmentBean> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    public OnQuickSelectListener getOnQuickSelectListener() {
        return mOnQuickSelectListener;
    }

    public void setOnQuickSelectListener(OnQuickSelectListener mOnQuickSelectListener) {
        this.mOnQuickSelectListener = mOnQuickSelectListener;
    }

    public void setMoreDataShow(boolean moreDataShow) {
        this.isMoreDataShow = moreDataShow;
    }

    /**
     * A null argument becomes a new empty list, so after this call the other methods see a list
     * they can index.
     */
    public void setData(List<EmployeeFromDepartmentBean> mDataList) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, so a list passed to setData or the constructor is emptied for
     * its owner as well.
     */
    public void clearAllDatas() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Returns the number of child rows, not the number of employees. A group with fewer than four
     * employees shows all of them. A collapsed group shows four rows, three employees and the
     * expand row. An expanded group shows every employee plus the collapse row. Example: 10
     * employees give 4 rows collapsed and 11 expanded; 3 employees give 3 rows whatever isMore
     * says.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mDataList.get(groupPosition).getEmployeeList() == null) {
            return 0;
        }

        int total = mDataList.get(groupPosition).getEmployeeList().size();

        if (total < 4) {
            return total;
        }

        if (mDataList.get(groupPosition).isMore()) {
            return total + 1;
        } else {
            return 4;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).getEmployeeList().get(childPosition);
    }

    /**
     * Group and child ids come straight from positions, and getCombinedChildId folds the group and
     * child ids into one long; hasStableIds reports them as stable.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses convertView when given, keeping its GroupHolder in the view tag so the title view is
     * looked up once per inflated row.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.tv_group_name.setText(mDataList.get(groupPosition).getDepartmentName());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        //如果小于4个数据的设置情况，数据项直接展示，不展示更多的条目
        if (mDataList.get(groupPosition).getEmployeeList().size() < 4) {

            // Every branch inflates a new row rather than reusing convertView, so a row never
            // carries views or click listeners over from the other child layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_child, null);
            ChildHolder childHolder = new ChildHolder(convertView);

            EmployeeFromDepartmentBean.Employee employee = mDataList.get(groupPosition).getEmployeeList().get(childPosition);

            String name = employee.getUserName();
            String phone = employee.getPhone();

            // Row text is the name and phone joined by a spaced dash; for example, name A and
            // phone 123 read "A - 123".
            childHolder.tv_child_name.setText(TypeConvertUtil.getString(name, "") + " - " + TypeConvertUtil.getString(phone, ""));

            // Only the string "1", matched ignoring case, counts as selected; null, empty or any
            // other value shows the unchecked icon.
            final String isSelected = employee.getIsSelected();
            if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_checked));
            } else {
                childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_default));
            }

            // The listener receives the opposite of the status read at bind time, "0" when it was
            // "1" and "1" otherwise. The adapter does not write this back to the employee, so the
            // icon changes only when the data is updated and the row is bound again.
            childHolder.ll_child_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnQuickSelectListener) {
                        if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                            mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "0");
                        } else {
                            mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "1");
                        }

                    }
                }
            });
            return convertView;
        } else {
            //四个及以上的情况下，是否是展开状态的
            if (mDataList.get(groupPosition).isMore()) {
                //数据展开的情况下，最后一条数据为收起状态
                if (childPosition == mDataList.get(groupPosition).getEmployeeList().size()) {
                    // Reached when childPosition equals the employee count, which is the extra
                    // last row getChildrenCount adds for an expanded group; with 10 employees that
                    // is position 10.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_more, null);
                    ChildHolder childHolder = new ChildHolder(convertView);
                    // Together with the arrow turned 180 degrees, this label marks the row as the
                    // collapse control; the expand row keeps the layout's own text and arrow.
                    childHolder.tv_namephone_more.setText("收起");
                    childHolder.iv_arrow.setRotation(180);

                    childHolder.ll_namephone_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing isMore drops getChildrenCount back to four, so the refresh
                            // shows the first three employees and the expand row again.
                            mDataList.get(groupPosition).setMore(false);
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    //展开情况下前面展示的，展开数据条
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_child, null);
                    ChildHolder childHolder = new ChildHolder(convertView);

                    // In an expanded group childPosition runs here from 0 to size minus 1, so
                    // every employee is reachable.
                    EmployeeFromDepartmentBean.Employee employee = mDataList.get(groupPosition).getEmployeeList().get(childPosition);

                    String name = TypeConvertUtil.getString(employee.getUserName(), "");
                    String phone = TypeConvertUtil.getString(employee.getPhone(), "");

                    childHolder.tv_child_name.setText(name + " - " + phone);

                    final String isSelected = employee.getIsSelected();
                    if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                        childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_checked));
                    } else {
                        childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_default));
                    }

                    childHolder.ll_child_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mOnQuickSelectListener) {
                                if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                                    mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "0");
                                } else {
                                    mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "1");
                                }

                            }
                        }
                    });
                }
                return convertView;
            } else {
                //收起的情况，第四条数据为展开入口
                if (childPosition == 3) {
                    // Position 3 is the fourth row of a collapsed group, the last row
                    // getChildrenCount allows; employees from index 3 on stay hidden until the
                    // group is expanded.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_more, null);
                    ChildHolder childHolder = new ChildHolder(convertView);

                    childHolder.ll_namephone_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The group expands only when setMoreDataShow has not turned expansion
                            // off.
                            if (isMoreDataShow) {
                                mDataList.get(groupPosition).setMore(true);
                                notifyDataSetChanged();
                            } else {
                                if (null != mOnQuickSelectListener) {

                                }
                            }
                        }
                    });
                    return convertView;
                } else {
                    //收起的情况，前三条数据展示构造
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_select_child, null);
                    ChildHolder childHolder = new ChildHolder(convertView);

                    // Positions 0 to 2 here map directly onto the first three employees.
                    EmployeeFromDepartmentBean.Employee employee = mDataList.get(groupPosition).getEmployeeList().get(childPosition);

                    String name = TypeConvertUtil.getString(employee.getUserName(), "");
                    String phone = TypeConvertUtil.getString(employee.getPhone(), "");

                    childHolder.tv_child_name.setText(name + " - " + phone);

                    final String isSelected = employee.getIsSelected();
                    if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                        childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_checked));
                    } else {
                        childHolder.iv_child_select.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_focus_default));
                    }

                    childHolder.ll_child_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mOnQuickSelectListener) {
                                if (!TextUtils.isEmpty(isSelected) && "1".equalsIgnoreCase(isSelected)) {
                                    mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "0");
                                } else {
                                    mOnQuickSelectListener.updateSelectedData(groupPosition, childPosition, "1");
                                }

                            }
                        }
                    });

                    return convertView;
                }
            }
        }

    }

    /**
     * Returning true lets the list treat every child row as selectable, including the expand and
     * collapse rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group title view; getGroupView stores it in the row tag.
     */
    private class GroupHolder {
        private TextView tv_group_name;

        public GroupHolder(View convertView) {
            tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
        }
    }

    /**
     * Looks up the views of both child layouts at once; each branch of getChildView uses only the
     * fields that belong to the layout it inflated.
     */
    private class ChildHolder {
        private LinearLayout ll_child_select;
        private TextView tv_child_name;
        private ImageView iv_child_select;

        private RelativeLayout ll_namephone_more;
        private TextView tv_namephone_more;
        private ImageView iv_arrow;

        public ChildHolder(View convertView) {
            ll_child_select = (LinearLayout) convertView.findViewById(R.id.ll_child_select);
            tv_child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
            iv_child_select = (ImageView) convertView.findViewById(R.id.iv_child_select);

            ll_namephone_more = (RelativeLayout) convertView.findViewById(R.id.ll_namephone_more);
            tv_namephone_more = (TextView) convertView.findViewById(R.id.tv_namephone_more);
            iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);

        }
    }

    /**
     * cmStatus is the new selection state for the employee at the given group and child positions,
     * "1" to select and "0" to deselect.
     */
    public interface OnQuickSelectListener {
        void updateSelectedData(int groupPosition, int childPosition, String cmStatus);
    }

}
