/*
 * Shows contacts in a list, one row per contact with a name line and the mobile number. Each row
 * keeps its binding in the view's tag, so recycled rows skip inflation. A null list from setData
 * becomes an empty one.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telsario.filedwork.bean.VisitNewInformationBean;
import com.telsario.filedwork.databinding.IitemRoleSelectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's contacts to pick the visited person from: name and position, and the mobile.
 */
public class RoleListAdapter extends BaseAdapter {

    private Context context;
    private List<VisitNewInformationBean.Contacts> dataList = new ArrayList<>();

    public RoleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so contacts added to it show after notifyDataSetChanged.
     */
    public void setData(List<VisitNewInformationBean.Contacts> contacts) {
        dataList = contacts == null ? new ArrayList<>() : contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IitemRoleSelectionBinding binding;
        // A new row stores its binding in the tag so that the else branch can fetch it back when
        // the row is recycled.
        if (convertView == null) {
            binding = IitemRoleSelectionBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (IitemRoleSelectionBinding) convertView.getTag();
        }
        VisitNewInformationBean.Contacts contact = dataList.get(position);
        // The position is appended after a hyphen only when it is present: name "A" with
        // positionName "B" gives "A-B", while an empty or null positionName gives just "A".
        binding.tvRoleName.setText(TextUtils.isEmpty(contact.positionName) ? contact.name : contact.name + "-" + contact.positionName);
        binding.tvRolePhone.setText(contact.mobile);
        return convertView;
    }
}
