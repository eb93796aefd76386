/*
 * Shows the contacts added to a new customer as list rows, each with an initial avatar, name,
 * position, phone and two badges. setData supplies the list and refreshes. getView reuses rows
 * through a ViewHolder and, for each position, rewrites every field and both badge visibilities,
 * so a recycled row shows nothing from its previous contact. setData must be called before the
 * list is shown, since dataList starts out null and getCount reads its size.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建客户添加联系人，已添加列表展示
 * */
public class CustomerContactsAdapter extends BaseAdapter {

    List<Contacter> dataList;
    private final LayoutInflater inflater;
    private Context mContext;

    public CustomerContactsAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list becomes an empty list, so no rows show; otherwise the caller's list is kept by
     * reference.
     */
    public void setData(List<Contacter> list){
        if(list==null){
            dataList=new ArrayList<>();
        }else{
            dataList=list;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            holder=new ViewHolder();
            view=inflater.inflate(R.layout.item_cust_new_contacts,null);
            holder.tv_name=(TextView)view.findViewById(R.id.tv_name);
            holder.tv_contact_name=(TextView)view.findViewById(R.id.tv_contact_name);
            holder.tv_contact_role=(TextView)view.findViewById(R.id.tv_contact_role);
            holder.tv_contact_phone=(TextView)view.findViewById(R.id.tv_contact_phone);
            holder.tv_isdefult=(TextView)view.findViewById(R.id.tv_isdefult);
            holder.tv_isadmin=(TextView)view.findViewById(R.id.tv_isadmin);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        // The avatar shows only the first character of the name, or "?" when the name is null or
        // empty; for example, "abc" shows "a".
        if(TextUtils.isEmpty(dataList.get(i).name)){
            holder.tv_name.setText("?");
        }else{
            holder.tv_name.setText(dataList.get(i).name.substring(0,1));
        }
        // Backgrounds cycle by row position, not by contact: position 4 gives 4 % 3 = 1 and so
        // bg_contact_head1, while rows 0, 3 and 6 share bg_contact_head.
        switch (i%3){
            case 0:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head));
                break;
            case 1:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head1));
                break;
            case 2:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_contact_head2));
                break;
        }
        //联系人姓名
        holder.tv_contact_name.setText(dataList.get(i).name);

        // A missing position shows placeholder text instead of an empty field.
        if(TextUtils.isEmpty(dataList.get(i).positionName)){
            holder.tv_contact_role.setText("暂无职位");
        }else{
            holder.tv_contact_role.setText(dataList.get(i).positionName);
        }

        holder.tv_contact_phone.setText(dataList.get(i).mobile);
        // Both badges are set to VISIBLE or GONE on every bind, so a recycled row never keeps a
        // stale badge.
        if(dataList.get(i).isDefalut){
            holder.tv_isdefult.setVisibility(View.VISIBLE);
        }else{
            holder.tv_isdefult.setVisibility(View.GONE);
        }
        if(dataList.get(i).isAdmin){
            holder.tv_isadmin.setVisibility(View.VISIBLE);
        }else{
            holder.tv_isadmin.setVisibility(View.GONE);
        }
        return view;
    }
    static class  ViewHolder{
        TextView tv_name;
        TextView tv_contact_name;
        TextView tv_contact_role;
        TextView tv_contact_phone;
        TextView tv_isdefult;
        TextView tv_isadmin;
    }
}
