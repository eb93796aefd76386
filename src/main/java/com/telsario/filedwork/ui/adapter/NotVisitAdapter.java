/*
 * Lists visit plans, one row per visit with the plan date, customer name, address and visit
 * purpose. setData supplies the list and triggers a redraw. Rows are recycled through a holder
 * kept in each row's tag. Tapping a row's record area opens a visit log screen with that row's
 * visit id, customer id and planned date.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;

import java.util.ArrayList;
import java.util.List;

public class NotVisitAdapter extends BaseAdapter {

    private List<VisitListBean> dataList;
    private Context context;
    public NotVisitAdapter(Context context) {
        this.context = context;
    }
    /**
     * A null list is swapped for an empty one, so counting and binding never see null. A given
     * list is held by reference.
     */
    public void setData(List<VisitListBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<VisitListBean>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Gives the same value as dataList.size().
        return dataList.size()>0?dataList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Guards only against a null list; an index outside the list still throws.
        return dataList!=null?dataList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_not_visit_list, null);
            viewHolder.tv_plan_time = (TextView) convertView.findViewById(R.id.tv_plan_time);
            viewHolder.tv_visit_category = (TextView) convertView.findViewById(R.id.tv_visit_category);
            viewHolder.tv_visit_customer = (TextView) convertView.findViewById(R.id.tv_visit_customer);
            viewHolder.tv_customer_address = (TextView) convertView.findViewById(R.id.tv_customer_address);
            viewHolder.tv_visit_record = (TextView) convertView.findViewById(R.id.tv_visit_record);
            viewHolder.ly_visit_record = (LinearLayout) convertView.findViewById(R.id.ly_visit_record);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each text is reset on every bind because a recycled row still shows the previous visit's
        // values.
        viewHolder.tv_plan_time.setText(dataList.get(position).visitPlanDate);
        viewHolder.tv_visit_customer.setText(dataList.get(position).customerName);
        viewHolder.tv_customer_address.setText(dataList.get(position).customerAddress);
        viewHolder.tv_visit_category.setText(dataList.get(position).visitPurposeName);
        // The listener is replaced on every bind so a recycled row does not open the visit it
        // showed before. The final position lets the click read the entry at that index when
        // tapped.
        viewHolder.ly_visit_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen is opened from the adapter's context and receives the tapped
                // row's ids and plan date as extras.
                Intent in = new Intent(context, VisitingNew2LogActivity.class);
                in.putExtra("visitId",dataList.get(position).id);//拜访 ID
                in.putExtra("cstId",dataList.get(position).customerId);//客户 ID
                in.putExtra("visitPlanDate",dataList.get(position).visitPlanDate);//计划拜访日期
                context.startActivity(in);
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so each bind skips the findViewById lookups.
     */
    class ViewHolder {
        TextView tv_plan_time;//计划时间
        TextView tv_visit_category;//拜访目的(类型)
        TextView tv_visit_customer;//拜访客户
        TextView tv_customer_address;//用户地址
        TextView tv_visit_record;//拜访记录
        LinearLayout ly_visit_record;
    }

}
