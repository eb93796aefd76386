/*
 * Feeds a list of course entries into a list view, one row per entry showing a logo image, the
 * course name and a formatted view count. Callers pass the whole list through setData or replace
 * one entry through modifyData, and both then ask the view to redraw. Rows are recycled: a row
 * layout is inflated only when no old row is offered, and its child views are cached in a holder
 * stored as the row's tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KnowListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KnowListAdapter extends BaseAdapter
{

	private List<KnowListBean> dataList;
	private Context mContext;
	private final LayoutInflater inflater;
	
	public KnowListAdapter(Context mContext)
	{
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * A null list is replaced by an empty one, so getCount and getView see an empty list instead
	 * of null. A non-null list is kept by reference, so later changes by the caller show on the
	 * next redraw.
	 */
	public void setData(List<KnowListBean> dataList) {
		if(dataList == null) {
			this.dataList = new ArrayList<KnowListBean>();
		} else {
			this.dataList = dataList;
		}
		notifyDataSetChanged();
	}

	/**
	 * A null bean leaves the entry unchanged but still triggers a redraw. Position must lie inside
	 * the current list, or List.set throws.
	 */
	public void modifyData(int position, KnowListBean knowListBean) {

		System.out.println("position = " + position);
		if (knowListBean != null)
			dataList.set(position, knowListBean);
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
		// The row id is just the index, so ids shift when entries move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler viewHodler = new ViewHodler();
		// Child lookups run only for a freshly inflated row; a recycled row reuses the holder
		// saved as its tag.
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.item_knowlist, null);
			
			viewHodler.iv = (ImageView) convertView.findViewById(R.id.iv);
			viewHodler.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHodler.tv_learners = (TextView) convertView.findViewById(R.id.tv_learners);
			viewHodler.tv_view = (TextView) convertView.findViewById(R.id.tv_view);
			
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHodler) convertView.getTag();
		}
		
		KnowListBean knowListBean = dataList.get(position);
		
		// The shared image loader fills the logo asynchronously, using display options built from
		// a true flag and the default logo resource.
		ImageLoader.getInstance().displayImage(knowListBean.logo,viewHodler.iv, CommonUtils.options(true, R.mipmap.logo_default));
		viewHodler.tv_name.setText(knowListBean.courseName); //课程名
		// The view-count string resource is a format pattern, and the bean's count fills its
		// placeholder.
		viewHodler.tv_view.setText(String.format(mContext.getResources().getString(R.string.know_viewing_count), knowListBean.pageViewcount)); //浏览量
		return convertView;
	}
	/**
	 * Caches a row's child views so binding skips repeated findViewById calls.
	 */
	class ViewHodler {

		ImageView iv;
		TextView tv_name;
		TextView tv_learners;
		TextView tv_view;
	}
}
