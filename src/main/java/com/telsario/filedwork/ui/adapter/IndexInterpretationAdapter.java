/*
 * Shows percent templates as rows with a header of name and percent, plus a nested MyListView
 * filled from the template's secondList. The constructor reads userId from ACache once. setData
 * replaces the list, using an empty one for null, and redraws. getView reuses row views through a
 * ViewHolder and builds a new IndexPercentAdapter for the nested list on every bind.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TemplateDetailBean.PercentTemplate;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.widget.MyListView;

import java.util.ArrayList;

public class IndexInterpretationAdapter extends BaseAdapter {
	ArrayList<PercentTemplate> dataList;
	private Context context;
	private LayoutInflater inflater;
	private IndexPercentAdapter indexAdapter;
	private ACache mAcache;
	/**
	 * Read once in the constructor from ACache, so later changes to the cached value are not
	 * picked up by this adapter.
	 */
	private String userId;

	public IndexInterpretationAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		mAcache = ACache.get(context);
		userId = mAcache.getAsString("userId");
	}

	public void setData(ArrayList<PercentTemplate> data) {
		if (data == null) {
			dataList = new ArrayList<PercentTemplate>();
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

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.item_index_interpretation, null);
			holder.tv_one = (TextView) convertView.findViewById(R.id.tv_one);
			holder.lv_percent = (MyListView) convertView
					.findViewById(R.id.lv_percent);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The selector is set on every bind, reused rows included, so pressed items show no
		// highlight.
		holder.lv_percent.setSelector(new ColorDrawable(Color.TRANSPARENT));
		PercentTemplate bean = dataList.get(position);
		// Name and percent are joined with a newline in one TextView, so name "A" and percent
		// "30%" give two lines; a null field prints as "null".
		holder.tv_one.setText(bean.name + "\n" + bean.percent);
		// A new inner adapter on each bind, so a recycled row does not keep the previous
		// template's secondList.
		indexAdapter = new IndexPercentAdapter(context);
		indexAdapter.setData(bean.secondList);
		holder.lv_percent.setAdapter(indexAdapter);
		return convertView;

	}

	class ViewHolder {

		TextView tv_one;
		MyListView lv_percent;

	}

}
