/*
 * Search results that mix contacts and groups in one data list, drawn with the parent's row layout
 * and bind; a group shows its member count as detail. Rows are limited only when the constructor
 * flag and the current control are both on.
 */
package com.mivavex.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavex.chat.R;
import com.mivavex.chat.domain.TelsarioContact;
import com.mivavex.chat.domain.TelsarioGroup;

/**
 * Search results: contacts (TelsarioContact) or groups (TelsarioGroup). An adapter made with
 * controlShowNum shows at most mMaxShowNum rows while its control is on.
 */
public class TelsarioSearchAdapter extends TelsarioGroupAdapter {

    /**
     * Static, so a change applies to every search adapter.
     */
    public static int mMaxShowNum = 3;

    private final boolean mCanControlShowNum;
    private boolean mControlShowNum;

    public TelsarioSearchAdapter(Context context) {
        this(context, false);
    }

    public TelsarioSearchAdapter(Context context, boolean controlShowNum) {
        super(context);
        mCanControlShowNum = controlShowNum;
        mControlShowNum = controlShowNum;
    }

    public void modifyControlShowNum(boolean controlShowNum) {
        mControlShowNum = controlShowNum;
        notifyDataSetChanged();
    }

    public Boolean getControlShowNum() {
        return mControlShowNum;
    }

    @Override
    public int getCount() {
        // With 5 results and the limit 3, a limited list shows 3 rows and an unlimited one 5; with
        // 2 results both show 2.
        return mCanControlShowNum && mControlShowNum ? Math.min(mData.size(), mMaxShowNum) : mData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_telsario_contact, parent, false);
        Object item = mData.get(position);
        if (item instanceof TelsarioContact) {
            TelsarioContact contact = (TelsarioContact) item;
            bind(mContext, view, contact.getKzHead(), contact.getKzName(), contact.getKzCustomerName(), mSearchContent);
        } else {
            // Any item that isn't a contact is cast to a group.
            TelsarioGroup group = (TelsarioGroup) item;
            // An empty member count becomes null, so bind hides the detail; a count of "12" shows
            // as "12人".
            bind(mContext, view, group.getImage(), group.getGroupName(),
                    group.getUserNum().isEmpty() ? null : group.getUserNum() + "人", mSearchContent);
        }
        return view;
    }
}
