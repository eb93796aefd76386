/*
 * Shows a list of VisitBean.VisitListBean records, one row each, with the visit date, customer
 * name and address, and two click targets. The "查看详情" label opens a daily-visit or
 * information-collection detail screen depending on visitModel. The history label opens
 * VisitingHistoryActivity. Both pass the record's id and customerId. The listeners are replaced on
 * every bind and read dataList only when tapped, so they use the list that is current at click
 * time, at the position the row was last bound to. setData must be called before the list asks for
 * rows, because dataList starts null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.InformationCollectionDetailsActivity;
import com.telsario.filedwork.ui.visit.VisitingHistoryActivity;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitedNewAdapter extends BaseAdapter {
    private Context context;
    private List<VisitBean.VisitListBean> dataList;

    public VisitedNewAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * A null argument is replaced by an empty list so that getCount can run; notifyDataSetChanged
     * then rebinds the visible rows.
     */
    public void setData(List<VisitBean.VisitListBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Equivalent to dataList.size().
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // On first use a row is inflated and its child views are cached in a ViewHolder tag;
        // recycled rows reuse that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_not_visit_new_list, null);
            viewHolder.tv_plan_time = (TextView) convertView.findViewById(R.id.tv_plan_time);
            viewHolder.tv_visit_history = (TextView) convertView.findViewById(R.id.tv_visit_history);
            viewHolder.tv_visit_customer = (TextView) convertView.findViewById(R.id.tv_visit_customer);
            viewHolder.tv_customer_address = (TextView) convertView.findViewById(R.id.tv_customer_address);
            viewHolder.tv_visit_record = (TextView) convertView.findViewById(R.id.tv_visit_record);
            viewHolder.ly_visit_record = (LinearLayout) convertView.findViewById(R.id.ly_visit_record);
            viewHolder.tv_visited_time = (TextView) convertView.findViewById(R.id.tv_visited_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The label is a fixed string, set on every bind regardless of the record.
        viewHolder.tv_visited_time.setText("拜访时间：");

        // Only the first ten characters of visitDate are shown. An empty or null date blanks the
        // field, so a recycled row does not keep the old date. A non-empty value shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(dataList.get(position).visitDate)) {
            viewHolder.tv_plan_time.setText(dataList.get(position).visitDate.substring(0, 10));
        } else {
            viewHolder.tv_plan_time.setText("");
        }
        viewHolder.tv_visit_customer.setText(dataList.get(position).customerName);
        viewHolder.tv_customer_address.setText(dataList.get(position).customerAddress);
        viewHolder.tv_visit_record.setText("查看详情");

        // Setting a new listener on each bind ties the click to this position and drops the
        // listener left by the row's earlier use.
        viewHolder.tv_visit_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // visitModel 1: daily visit, 2: information collection
                if (dataList.get(position).visitModel.intValue() == 1) {
                    Intent in = new Intent(context, DailyVisitDetailsActivity.class);
                    in.putExtra("visitId", dataList.get(position).id);
                    in.putExtra("customerId", dataList.get(position).customerId);
                    context.startActivity(in);
                } else if (dataList.get(position).visitModel.intValue() == 2) {
                    Intent in = new Intent(context, InformationCollectionDetailsActivity.class);
                    in.putExtra("visitId", dataList.get(position).id);
                    in.putExtra("customerId", dataList.get(position).customerId);
                    context.startActivity(in);
                }
            }
        });
        // The history screen is always reachable, whatever the visitModel, and receives the same
        // two extras as the detail screens.
        viewHolder.tv_visit_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(context, VisitingHistoryActivity.class);
                in.putExtra("visitId", dataList.get(position).id);
                in.putExtra("customerId", dataList.get(position).customerId);
                context.startActivity(in);
            }
        });
        return convertView;
    }

    private void showDialog() {
        final String[] stringItems = {"日常拜访", "信息采集"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.itemTextColor(context.getResources().getColor(R.color.gray));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent in = new Intent(context, VisitingNew2LogActivity.class);
                    in.putExtra("visitId", dataList.get(position).id);
                    in.putExtra("cstId", dataList.get(position).customerId);
                    in.putExtra("visitPlanDate", dataList.get(position).visitPlanDate);
                    context.startActivity(in);
                }
                dialog.dismiss();
            }
        });
    }


    class ViewHolder {
        TextView tv_plan_time;
        TextView tv_visit_history;
        TextView tv_visit_customer;
        TextView tv_customer_address;
        TextView tv_visit_record;
        LinearLayout ly_visit_record;
        TextView tv_visited_time;
    }
}
