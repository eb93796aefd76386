/*
 * Shows menu entries (MenuBean) as rows with a round icon and a name. setData swaps in the list,
 * using an empty one for null, and redraws. getView inflates item_function_visit only for a new
 * row, keeps the icon and label in a ViewHolder, and loads each image through ImageLoderManager
 * with icon_app_center as the drawable argument.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class FunctionVisitAdapter extends BaseAdapter {
	List<MenuBean> dataList;
	private Context mContext;
	private LayoutInflater inflater;

	public FunctionVisitAdapter(Context mContext) {
		this.mContext = mContext;
		this.inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Must be called before the list is shown, because getCount reads dataList without a null
	 * check.
	 */
	public void setData(ArrayList<MenuBean> lists) {
		if (lists == null) {
			dataList = new ArrayList<MenuBean>();
		} else {
			dataList = lists;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Both branches yield the list size; an empty list gives 0 rows.
		return (dataList.size() == 0) ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return (dataList.get(position) != null) ? dataList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_function_visit, null);
			holder.civ_head = (CircleImageView) convertView
					.findViewById(R.id.civ_head);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image is loaded again on every bind, because a recycled row still holds the previous
		// entry's picture.
		ImageLoderManager.getInstance().displayImageForView(holder.civ_head,
				dataList.get(position).image, R.drawable.icon_app_center);
		holder.tv_name.setText(dataList.get(position).name);
		return convertView;
	}

	class ViewHolder {
		CircleImageView civ_head;
		TextView tv_name;
	}

}
