/*
 * Expandable adapter for the address book's customers: each customer is a group row showing its
 * name, and its user list gives the child rows. Child rows reuse the contact layout and
 * TelsarioGroupAdapter's bind, with the user's phone as detail. A tap on a child reports the
 * customer's shop id, with the user's getHxUserId and name, to the listener.
 */
package com.mivavex.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mivavex.chat.R;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YonlineContactResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers of the address book, each a group holding its contacts; a click on a contact
 * goes to the listener with the customer's shop.
 */
public class TelsarioYonlineContactAdapter extends BaseExpandableListAdapter {

    public interface OnChildClickListener {
        /**
         * Called with the customer's shop id, the user's getHxUserId value and the user's name.
         */
        void onChildClick(String shopId, String userId, String userName);
    }

    private final Context mContext;
    private List<YonlineContactResponse.Customer> mData = new ArrayList<>();
    private String mSearchContent;
    private OnChildClickListener mListener;

    public TelsarioYonlineContactAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<YonlineContactResponse.Customer> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void removeAllData() {
        // Empties the list given to setData, since that list isn't copied.
        mData.clear();
        notifyDataSetChanged();
    }

    public void setSearchContent(String searchContent) {
        // Takes effect on the next redraw only.
        mSearchContent = searchContent;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mListener = listener;
    }

    private List<TelsarioUserDetail> usersOf(int groupPosition) {
        // A customer without a user list counts as having no users, so getChildrenCount gives 0
        // for it.
        List<TelsarioUserDetail> users = mData.get(groupPosition).getUserList();
        return users == null ? new ArrayList<>() : users;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return usersOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return usersOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions serve as ids; they change with the data, which matches hasStableIds returning
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_telsario_contact_group, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(mData.get(groupPosition).getCustomerName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Group rows use their own layout with only a name field; child rows use the contact row
        // layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_telsario_contact, parent, false);
        YonlineContactResponse.Customer customer = mData.get(groupPosition);
        TelsarioUserDetail user = usersOf(groupPosition).get(childPosition);
        TelsarioGroupAdapter.bind(mContext, view, user.getUserHead(), user.getUserName(), user.getPhone(), mSearchContent);
        // The listener is set again on every bind, so a recycled row reports the customer and user
        // it shows now; a tap before setOnChildClickListener does nothing.
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChildClick(customer.getShopId(), user.getHxUserId(), user.getUserName());
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
