/*
 * Renders grouped index interpretation entries: each row shows a group title above a nested
 * ListView of that group's sub-items. setData takes the caller's list, using an empty one for
 * null, and redraws. getView reuses row views through a ViewHolder and, for a non-null entry, sets
 * the title and fills the nested list through an IndexOneAdapter.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IndexInterpretationBean;

import java.util.ArrayList;

public class IndexAdapter extends BaseAdapter {
	ArrayList<IndexInterpretationBean> dataList;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Holds only the adapter made by the latest bind; each row's ListView keeps its own instance
	 * once it is set.
	 */
	private IndexOneAdapter oneAdapter;




	public IndexAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<IndexInterpretationBean> data) {
		if (data == null) {
			dataList = new ArrayList<IndexInterpretationBean>();
		} else {
			dataList = data;

		}
		notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		// dataList starts null, so setData must come before the list is shown.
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
			convertView = inflater.inflate(R.layout.item_index, null);
			holder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.lv_index = (ListView) convertView
					.findViewById(R.id.lv_index);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		IndexInterpretationBean bean = dataList.get(position);
		if (bean != null) {
			holder.tv_title.setText(bean.name);
			// A transparent selector removes the press highlight from the nested list's items.
			holder.lv_index.setSelector(new ColorDrawable(Color.TRANSPARENT));
			// A fresh inner adapter per bind; an empty or null sub-list clears the nested
			// list's adapter so the recycled row shows no entries.
			oneAdapter = new IndexOneAdapter(context);
			if (bean.list != null && !bean.list.isEmpty()) {
				oneAdapter.setData(bean.list);
				holder.lv_index.setAdapter(oneAdapter);
			} else {
				holder.lv_index.setAdapter(null);
			}

		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_title;
		ListView lv_index;
	}

}
