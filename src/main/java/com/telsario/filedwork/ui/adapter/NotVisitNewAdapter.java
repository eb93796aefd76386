/*
 * Backs a list of visit plans; each row shows its planned day, customer name and address, plus two
 * actions. The history action opens VisitingHistoryActivity directly. The record action goes
 * through getData, which checks the network, POSTs to the visit-type endpoint and refills the
 * shared visitTypeBeans list from the reply. Only after a successful parse does showDialog build
 * an action sheet from that list, and the chosen type id decides which entry screen opens.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitListBean;
import com.telsario.filedwork.bean.VisitTypeBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.visit.VisitingHistoryActivity;
import com.telsario.filedwork.ui.visit.VisitingNewInformationActivity;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotVisitNewAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Stays null until setData runs, and getCount and getView read it without a null check, so
	 * setData must be called before the list asks for rows.
	 */
	private List<VisitListBean> dataList;
	//回访方式列表
	private List<VisitTypeBean> visitTypeBeans = new ArrayList<>();
	//回访方式实体
	private VisitTypeBean visitTypeBean;

	public NotVisitNewAdapter(Context context) {
		this.context = context;
	}


	/**
	 * Keeps the caller's list itself (null becomes a new empty list) and triggers a redraw.
	 */
	public void setData(List<VisitListBean> list) {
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

			convertView = LayoutInflater.from(context).inflate(R.layout.item_not_visit_new_list, null);

			viewHolder.tv_plan_time = (TextView) convertView.findViewById(R.id.tv_plan_time);
			viewHolder.tv_visit_history = (TextView) convertView.findViewById(R.id.tv_visit_history);
			viewHolder.tv_visit_customer = (TextView) convertView.findViewById(R.id.tv_visit_customer);
			viewHolder.tv_customer_address = (TextView) convertView.findViewById(R.id.tv_customer_address);
			viewHolder.tv_visit_record = (TextView) convertView.findViewById(R.id.tv_visit_record);
			viewHolder.ly_visit_record = (LinearLayout) convertView.findViewById(R.id.ly_visit_record);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Null or empty plan days show blank; otherwise only the first ten characters are kept, so
		// any non-empty value must be at least ten characters long or substring throws.
		if (TextUtils.isEmpty(dataList.get(position).visitPlanDay)) {
			viewHolder.tv_plan_time.setText("");
		} else {
			viewHolder.tv_plan_time.setText(dataList.get(position).visitPlanDay.substring(0, 10));
		}
		viewHolder.tv_visit_customer.setText(dataList.get(position).customerName);
		viewHolder.tv_customer_address.setText(dataList.get(position).customerAddress);

		//点击跳转到录入回访记录界面
		viewHolder.tv_visit_record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Listeners are re-set on every bind, so a recycled row never keeps the position
				// captured for the row it showed before; this index is carried through the network
				// call into showDialog.
				getData(position);
			}
		});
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

	private void showDialog(final int index) {
		// Each menu item takes the type's name as its label and the type id in its int slot, which
		// the click handler reads back through mResId.
		final ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<DialogMenuItem>();
		for (int i = 0; i < visitTypeBeans.size(); i++) {

			DialogMenuItem dialogMenuItem = new DialogMenuItem(visitTypeBeans.get(i).name, visitTypeBeans.get(i).id);
			dialogMenuItems.add(dialogMenuItem);
		}
		final ActionSheetDialog dialog = new ActionSheetDialog(context, dialogMenuItems, null);
		dialog.itemTextColor(context.getResources().getColor(R.color.gray));
		dialog.setOnOperItemClickL(new OnOperItemClickL() {
			// position is the tapped menu entry, while index is the list row captured when the
			// dialog was built. Type id 1 opens VisitingNew2LogActivity with the customer under
			// cstId; id 2 opens VisitingNewInformationActivity with it under customerId; any other
			// id only dismisses. visitType is the id as text, e.g. 2 becomes "2".
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

				// 1是常回访，2为信息采集
				if (1 == dialogMenuItems.get(position).mResId) {
					Intent in = new Intent(context, VisitingNew2LogActivity.class);
					in.putExtra("visitId", dataList.get(index).id);
					in.putExtra("cstId", dataList.get(index).customerId);
					in.putExtra("visitType", dialogMenuItems.get(position).mResId + "");
					context.startActivity(in);
				} else if(2 == dialogMenuItems.get(position).mResId){
					Intent in = new Intent(context, VisitingNewInformationActivity.class);
					in.putExtra("visitId", dataList.get(index).id);
					in.putExtra("customerId", dataList.get(index).customerId);
					in.putExtra("visitType", dialogMenuItems.get(position).mResId + "");
					context.startActivity(in);
				}
				dialog.dismiss();
			}
		});
		dialog.titleTextSize_SP(14.5f).show();
	}

	class ViewHolder {
		TextView tv_plan_time;
		TextView tv_visit_customer;
		TextView tv_customer_address;
		TextView tv_visit_record;
		TextView tv_visit_history;
		LinearLayout ly_visit_record;
	}

	private void getData(final int position) {

		if (!CommonUtils.isNetworkAvailable()) {
			T.showShort(context, context.getResources().getString(R.string.error_network));

		} else {

			RequestParams params = new RequestParams();

			// The request carries no parameters and its reply arrives asynchronously, so the
			// dialog appears only once onSuccess has parsed the types.
			HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/queryvisitType", params, new AsyncHttpResponseHandler() {

				@Override
				public void onStart() {
					super.onStart();
				}

				@Override
				public void onFinish() {

					super.onFinish();
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

					String responseResult = new String(responseBody);
					try {
						JSONObject jsonObject = new JSONObject(responseResult);
						// result must hold a JSON array, nested or as text, because its text is
						// handed to the JSONArray constructor; a missing result gives an empty
						// string, which throws and lands in the catch.
						boolean success = jsonObject.optBoolean("success");
						String info = jsonObject.optString("info");
						String result = jsonObject.optString("result");
						if (success) {

							JSONArray jsonArray = new JSONArray(result);
							// The shared list is emptied before refilling, so repeated taps do not
							// stack duplicate types.
							if (!visitTypeBeans.isEmpty()) {
								visitTypeBeans.clear();
							}

							for (int i = 0; i < jsonArray.length(); i++) {
								Gson gson = new Gson();
								// Each element is re-read as text and mapped by Gson;
								// visitTypeBean ends up holding the last parsed type.
								visitTypeBean = gson.fromJson(jsonArray.optString(i), VisitTypeBean.class);
								visitTypeBeans.add(visitTypeBean);
							}
							showDialog(position);
						} else {
							// When success is false, the server's info text is passed on and no
							// dialog opens.
							T.showShort(context, info);
						}
					} catch (JSONException e) {
						// A malformed reply is only printed, so the tap then has no visible
						// effect.
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					T.showShort(context, error.getMessage());
				}
			});
		}
	}

}
