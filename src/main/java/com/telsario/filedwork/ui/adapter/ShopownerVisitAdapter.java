/*
 * Backs a list of customer visits in one of two modes fixed at construction. With isShow set, rows
 * show the actual visit date under a visit-time label and expose a detail link. Without it, rows
 * show the planned day under a planned-time label and hide the link. Tapping the link opens a
 * detail screen chosen by the row's visitModel.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.InformationCollectionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopownerVisitAdapter extends BaseAdapter {
	private Context context;
	private List<VisitListBean> dataList;
	/**
	 * Defaults to false, so the one-argument constructor gives the planned-visit mode.
	 */
	private boolean isShow = false;

	public ShopownerVisitAdapter(Context context) {
		this.context = context;
	}

	public ShopownerVisitAdapter(Context context, boolean isShow) {
		this.context = context;
		this.isShow = isShow;
	}

	public void setData(List<VisitListBean> list) {
		// Null becomes an empty list; until this runs dataList is null and getCount would fail, so
		// it must precede display.
		if (list == null) {
			dataList = new ArrayList<>();
		} else {
			dataList = list;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList.size() > 0 ? dataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return dataList != null ? dataList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		if (convertView == null) {

			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.item_shopowner_visit, null);

			viewHolder.tv_plan_time_label = (TextView) convertView.findViewById(R.id.tv_plan_time_label);
			viewHolder.tv_plan_time = (TextView) convertView.findViewById(R.id.tv_plan_time);
			viewHolder.tv_visit_customer = (TextView) convertView.findViewById(R.id.tv_visit_customer);
			viewHolder.tv_customer_address = (TextView) convertView.findViewById(R.id.tv_customer_address);
			viewHolder.ll_visit_detail = (LinearLayout) convertView.findViewById(R.id.ll_visit_detail);
			viewHolder.tv_visit_detail = (TextView) convertView.findViewById(R.id.tv_visit_detail);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.tv_visit_customer.setText(dataList.get(position).customerName);
		viewHolder.tv_customer_address.setText(dataList.get(position).customerAddress);
		// Both branches set the label, the date and the link visibility, so a recycled row never
		// keeps another row's values.
		if (isShow) {
			viewHolder.ll_visit_detail.setVisibility(View.VISIBLE);
			// The label reads "Visit time:" here and "Planned time:" in the other branch.
			viewHolder.tv_plan_time_label.setText("拜访时间：");
			// As with the plan day, a non-empty date is cut to its first ten characters and must
			// be at least that long.
			if (TextUtils.isEmpty(dataList.get(position).visitDate)) {
				viewHolder.tv_plan_time.setText("");
			} else {
				viewHolder.tv_plan_time.setText(dataList.get(position).visitDate.substring(0, 10));
			}
		} else {
			viewHolder.ll_visit_detail.setVisibility(View.GONE);
			viewHolder.tv_plan_time_label.setText("计划时间：");
			if (TextUtils.isEmpty(dataList.get(position).visitPlanDay)) {
				viewHolder.tv_plan_time.setText("");
			} else {
				viewHolder.tv_plan_time.setText(dataList.get(position).visitPlanDay.substring(0, 10));
			}
		}

		// The listener is attached in both modes, but a GONE view is not shown and so cannot be
		// tapped. visitModel 1 opens the daily-visit details and 2 the information-collection
		// details, each with visitId and customerId; any other value does nothing.
		viewHolder.ll_visit_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (1 == dataList.get(position).visitModel) {
					Intent in = new Intent(context, DailyVisitDetailsActivity.class);
					in.putExtra("visitId", dataList.get(position).id);
					in.putExtra("customerId", dataList.get(position).customerId);
					context.startActivity(in);
				} else if (2 == dataList.get(position).visitModel) {
					Intent in = new Intent(context, InformationCollectionDetailsActivity.class);
					in.putExtra("visitId", dataList.get(position).id);
					in.putExtra("customerId", dataList.get(position).customerId);
					context.startActivity(in);
				}

			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView tv_plan_time_label;
		TextView tv_plan_time;
		TextView tv_visit_customer;
		TextView tv_customer_address;
		TextView tv_visit_detail;
		LinearLayout ll_visit_detail;
	}

}
