/*
 * Feeds a list widget with follow-up task rows built from ManagementHomeBean.FollowTaskListBean
 * items. setData must run before the list asks for rows, since getCount and getItem read dataList
 * without a null check. A null argument becomes an empty list, and each setData call redraws the
 * list. getView inflates item_follow_task only for a new row and caches its child views in a
 * ViewHolder tag. It then fills the warning label, task number, finished marker, name, unfinished
 * count, deadline, status name and a completion percentage, the last three styled as spans via
 * SpannableStringBuilderUtil.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementHomeBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.github.czy1121.view.CornerLabelView;

import java.util.ArrayList;

public class FollowTaskAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list object itself, since setData assigns the reference, so later changes
	 * to it appear after the next notifyDataSetChanged.
	 */
	ArrayList<ManagementHomeBean.FollowTaskListBean> dataList;
	private Context context;
	private LayoutInflater inflater;
	ManagementHomeOneAdapter adapter = null;

	public FollowTaskAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<ManagementHomeBean.FollowTaskListBean> data) {
		if (data == null) {
			dataList = new ArrayList<ManagementHomeBean.FollowTaskListBean>();
		} else {
			dataList = data;

		}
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
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views looked up once; later binds reuse them through the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_follow_task, null);
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_no_num = (TextView) convertView
					.findViewById(R.id.tv_no_num);
			holder.tv_end_time = (TextView) convertView
					.findViewById(R.id.tv_end_time);
			holder.tv_finish_per = (TextView) convertView
					.findViewById(R.id.tv_finish_per);

			holder.tv_status = (TextView) convertView
					.findViewById(R.id.tv_status);

			holder.ll_finished = (LinearLayout) convertView
					.findViewById(R.id.ll_finished);

			holder.ll_task_num = (LinearLayout) convertView
					.findViewById(R.id.ll_task_num);

			holder.cl_warning = (CornerLabelView) convertView
					.findViewById(R.id.cl_warning);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ManagementHomeBean.FollowTaskListBean bean = dataList.get(position);
		if (bean != null) {
			// The warning corner label shows only for isWarning "1", compared ignoring case; any
			// other value, including null, hides it.
			if ("1".equalsIgnoreCase(bean.isWarning)) {
				holder.cl_warning.setVisibility(View.VISIBLE);
			} else {
				holder.cl_warning.setVisibility(View.GONE);
			}
			// The text "null" counts as empty; when taskNum is empty or "null" the number view is
			// not touched.
			if ((!TextUtils.isEmpty(bean.taskNum))
					&& (!"null".equalsIgnoreCase(bean.taskNum))) {
				holder.tv_num.setText(TypeConvertUtil.getString(bean.taskNum,
						""));
			}

			// Only status "2" reveals the finished block; any other status, empty or null, hides
			// it with GONE.
			if (!TextUtils.isEmpty(bean.taskStatus)
					&& "2".equalsIgnoreCase(bean.taskStatus)) {
				holder.ll_finished.setVisibility(View.VISIBLE);

			} else {
				holder.ll_finished.setVisibility(View.GONE);
			}
			holder.tv_name.setText(bean.taskName);

			// The unfinished count shows only when it is present, not "null" and not "0";
			// otherwise the view is INVISIBLE, which keeps its space in the row so nearby views do
			// not shift.
			if (!TextUtils.isEmpty(bean.myUnFinishedTaskNum)
					&& (!"null".equalsIgnoreCase(bean.myUnFinishedTaskNum))
					&& (!"0".equalsIgnoreCase(bean.myUnFinishedTaskNum))) {

				// Builds the label and the value as two spans: the label in col_999 at size 13,
				// then the count in col_666 at size 13.
				SpannableStringBuilder builder = SpannableStringBuilderUtil
						.getSpannableStringBuilder2(context.getResources()
								.getString(R.string.visit_history_employee),
								"我的未完成数：", context.getResources().getColor(
										R.color.col_999), 13,
								bean.myUnFinishedTaskNum, context
										.getResources()
										.getColor(R.color.col_666), 13);

				holder.tv_no_num.setText(builder);
				holder.tv_no_num.setVisibility(View.VISIBLE);
			} else {
				holder.tv_no_num.setVisibility(View.INVISIBLE);
			}

			SpannableStringBuilder builder = SpannableStringBuilderUtil
					.getSpannableStringBuilder2(context.getResources()
							.getString(R.string.visit_history_employee),
							"任务期限：",
							context.getResources().getColor(R.color.col_999),
							13, bean.endDate, context.getResources().getColor(
									R.color.col_666), 13);

			holder.tv_end_time.setText(builder);

			// The percentage is the value in a size-20 span followed by "%" at size 14, both in
			// col_fd7822; "85" shows as "85%", and a missing or "null" value shows as "0%".
			if (!TextUtils.isEmpty(bean.completePer)
					&& (!"null".equalsIgnoreCase(bean.completePer))) {
				builder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
						context.getResources().getString(
								R.string.visit_history_employee), bean.completePer,
						context.getResources().getColor(R.color.col_fd7822), 20,
						"%", context.getResources().getColor(R.color.col_fd7822),
						14);
			} else {
				builder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
						context.getResources().getString(
								R.string.visit_history_employee), "0", context
								.getResources().getColor(R.color.col_fd7822),
						20, "%", context.getResources().getColor(
								R.color.col_fd7822), 14);
			}

			holder.tv_finish_per.setText(builder);

			holder.tv_status.setText(bean.taskStatusName);

		}

		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	class ViewHolder {
		TextView tv_num, tv_name, tv_no_num, tv_end_time, tv_finish_per,
				tv_status;
		LinearLayout ll_finished, ll_task_num;
		CornerLabelView cl_warning;
	}


}
