/*
 * Renders a customer's visit history as striped rows, each with a planned date, an actual date and
 * a view action. visitWay chooses which dates and tag appear, and isVisit marks whether a planned
 * visit was carried out. The server's isShow flag decides whether the action is live. A live
 * action opens the daily-visit or information-collection detail screen according to visitModel.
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
import com.telsario.filedwork.bean.VisitHistoryBean;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.InformationCollectionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class VisitHistoryAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Null until setData runs; getCount and getItem dereference it directly, so setData must come
	 * first.
	 */
	private List<VisitHistoryBean> dataList;

	public VisitHistoryAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 设置数据
	 *
	 * @param list
	 */
	public void setData(List<VisitHistoryBean> list) {
		if (list == null) {
			dataList = new ArrayList<>();
		} else {
			dataList = list;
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
	public View getView(final int position, View convertView, ViewGroup viewGroup) {

		ViewHolder viewHolder = null;

		if (convertView == null) {

			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.iitem_visit_history, null);

			viewHolder.tv_plan_visit_time = (TextView) convertView.findViewById(R.id.tv_plan_visit_time);
			viewHolder.tv_actual_visit_time = (TextView) convertView.findViewById(R.id.tv_actual_visit_time);
			viewHolder.tv_operation = (TextView) convertView.findViewById(R.id.tv_operation);
			viewHolder.ly_history = (LinearLayout) convertView.findViewById(R.id.ly_history);
			viewHolder.tv_actual_visit_tag = (TextView) convertView.findViewById(R.id.tv_actual_visit_tag);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Even positions use col_root and odd ones white, e.g. rows 0, 2 and 4 share one colour;
		// this is set on every bind so recycled rows restripe.
		if (position % 2 == 0) {
			viewHolder.ly_history.setBackgroundColor(context.getResources().getColor(R.color.col_root));
		} else {
			viewHolder.ly_history.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		if (1 == dataList.get(position).visitWay) {
			viewHolder.tv_plan_visit_time.setText(dataList.get(position).visitPlanDate);
			viewHolder.tv_actual_visit_tag.setVisibility(View.GONE);
			// isVisit 1 fills in the actual date; 2 shows "未执行" (not executed) in red1 and puts a
			// dash in the action column.
			if (1 == dataList.get(position).isVisit) {
				viewHolder.tv_actual_visit_time.setText(dataList.get(position).visitDate);
			} else if (2 == dataList.get(position).isVisit) {
				viewHolder.tv_actual_visit_time.setTextColor(context.getResources().getColor(R.color.red1));
				viewHolder.tv_operation.setText("—");
				viewHolder.tv_actual_visit_time.setText("未执行");
			}
		} else if (2 == dataList.get(position).visitWay) {
			// A dash stands in for the plan date, and the tag beside the actual date is shown.
			viewHolder.tv_plan_visit_time.setText("—");
			viewHolder.tv_actual_visit_time.setText(dataList.get(position).visitDate);

			viewHolder.tv_actual_visit_tag.setVisibility(View.VISIBLE);
		}

		//根据服务器返回的值来判断是否可查看
		if (dataList.get(position).isShow) {
			// This block runs after the visitWay block, so when isShow is true its "查看" (View)
			// text replaces any dash set above for an unexecuted visit.
			viewHolder.tv_operation.setText("查看");
			viewHolder.tv_operation.setTextColor(context.getResources().getColor(R.color.bt_3d8df2));
			viewHolder.tv_operation.setEnabled(true);
			viewHolder.tv_operation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The click does nothing unless the visit was carried out (isVisit 1) with
					// visitWay 1 or 2. The id is sent as text, e.g. 42 becomes "42", and the
					// customer id comes from cstId.
					if (1 == dataList.get(position).isVisit) {
						if (1 == dataList.get(position).visitWay || 2 == dataList.get(position).visitWay) {
							//1为常回访
							if (1 == dataList.get(position).visitModel) {
								Intent in = new Intent(context, DailyVisitDetailsActivity.class);
								in.putExtra("visitId", dataList.get(position).id + "");
								in.putExtra("customerId", dataList.get(position).cstId);
								context.startActivity(in);
								//2为信息采集
							} else if (2 == dataList.get(position).visitModel) {
								Intent in = new Intent(context, InformationCollectionDetailsActivity.class);
								in.putExtra("visitId", dataList.get(position).id + "");
								in.putExtra("customerId", dataList.get(position).cstId);
								context.startActivity(in);
							}
						}
					}
				}
			});
		} else {
			// Disabled views do not run click handlers, so a listener kept from a recycled row
			// cannot fire here.
			viewHolder.tv_operation.setTextColor(context.getResources().getColor(R.color.gray));
			viewHolder.tv_operation.setText("—");
			viewHolder.tv_operation.setEnabled(false);
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_plan_visit_time;
		TextView tv_actual_visit_time;
		TextView tv_operation;
		TextView tv_actual_visit_tag;
		LinearLayout ly_history;
	}

}
