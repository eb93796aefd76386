/*
 * Renders a logistics history as a vertical timeline, one row per status record with its
 * description, time, a dot, two connector lines and a grid of photo thumbnails. The row's position
 * decides its look: the first row is green with no line above, the last row has no line below, and
 * the rest are gray with both lines. Each row gets its own thumbnail adapter over that record's
 * images. Tapping a thumbnail builds an array of full image addresses and opens a pager activity
 * at the tapped index.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.LogisticsDetailBean;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流动态
 * 
 */
public class LogisticsDetailsAdapter extends BaseAdapter {
	/**
	 * Set by setData and null until then.
	 */
	private List<LogisticsDetailBean.Historys> dataList = null;//物流动态的集合
	private Context context; 
	/**
	 * Rebuilt on each thumbnail tap and then handed to the pager. All rows share it, so it holds
	 * only the addresses of the record tapped last.
	 */
	private String[] imagesArray; //被点拍照的图片的集合
	
	public LogisticsDetailsAdapter(Context context) {
		this.context = context;
	}
	
	public void setData(List<LogisticsDetailBean.Historys> dataList) {
		if (dataList == null) {
			this.dataList = new ArrayList<LogisticsDetailBean.Historys>();
		} else {
			this.dataList = dataList;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Gives the same value as dataList.size(): the size for a non-empty list, zero for an
		// empty one.
		return dataList.size() > 0 ?dataList.size():0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the stored entry, which may itself be null. An index outside the list throws.
		return dataList.get(position)!=null ? dataList.get(position):null;
	}

	@Override
	public long getItemId(int position) { 
		
		return position;
	}

	@Override
	public View getView(final int position, View coverView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (coverView == null) {
			viewHolder = new ViewHolder();
			coverView = LayoutInflater.from(context).inflate(R.layout.item_logistics_details, null);
			viewHolder.ll = (LinearLayout) coverView.findViewById(R.id.ll);
			viewHolder.order_progress_img = (ImageView) coverView.findViewById(R.id.order_progress_img);
			viewHolder.create_date_tv = (TextView) coverView.findViewById(R.id.create_date_tv);
			viewHolder.schedule_detail_tv = (TextView) coverView.findViewById(R.id.schedule_detail_tv);
			viewHolder.line1_view = (View) coverView.findViewById(R.id.line1_view);
			viewHolder.line2_view = (View) coverView.findViewById(R.id.line2_view);
			viewHolder.taking_photos = (NoScrollGridView) coverView.findViewById(R.id.taking_photos);
			
			coverView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) coverView.getTag();
		}
		// Example with three records: row 0 takes this branch (green dot, line above hidden), row
		// 2 is the last row and hides the line below, and row 1 shows both lines. With a single
		// record, row 0 still takes this branch, so its line below stays visible.
		if (position == 0) {
			viewHolder.schedule_detail_tv.setText(dataList.get(position).statusMean);
			// Only the first row resets the dot's size to wrap its image.
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			viewHolder.order_progress_img.setLayoutParams(layoutParam);
			viewHolder.create_date_tv.setText(dataList.get(position).createdTime);
			viewHolder.order_progress_img.setImageResource(R.mipmap.dian_green);
			viewHolder.schedule_detail_tv.setTextColor(context
					.getResources().getColor(R.color.col_first));
			viewHolder.create_date_tv.setTextColor(context
					.getResources().getColor(R.color.col_first));
			viewHolder.line1_view.setVisibility(View.INVISIBLE);
			viewHolder.line2_view.setVisibility(View.VISIBLE);
		} else {
			// Last row: the connector below is hidden so the timeline ends at this dot.
			if (dataList != null
					&& dataList.size() - 1 == position) {
				viewHolder.order_progress_img
						.setImageResource(R.mipmap.dian_gray);
				viewHolder.schedule_detail_tv.setText(dataList.get(position).statusMean);
				viewHolder.create_date_tv.setText(dataList.get(position).createdTime);

				viewHolder.schedule_detail_tv.setTextColor(context
						.getResources().getColor(R.color.gray));
				viewHolder.create_date_tv.setTextColor(context
						.getResources().getColor(R.color.gray));
				viewHolder.line1_view.setVisibility(View.VISIBLE);
				viewHolder.line2_view.setVisibility(View.INVISIBLE);
			} else {
				// Middle rows keep both connectors so the line runs through the dot.
				viewHolder.order_progress_img
						.setImageResource(R.mipmap.dian_gray);
				viewHolder.schedule_detail_tv.setText(dataList.get(position).statusMean);
				viewHolder.create_date_tv.setText(dataList.get(position).createdTime);
				viewHolder.schedule_detail_tv.setTextColor(context
						.getResources().getColor(R.color.gray));
				viewHolder.create_date_tv.setTextColor(context
						.getResources().getColor(R.color.gray));
				viewHolder.line1_view.setVisibility(View.VISIBLE);
				viewHolder.line2_view.setVisibility(View.VISIBLE);
				
			}
		}
		// A new thumbnail adapter is built on every bind because the grid may be recycled from
		// another record. The images list is captured as final for the click listener.
		final List<Image> images = dataList.get(position).images;
		final LogisticsDeatailsImgAdapter visitedImgAdapter = new LogisticsDeatailsImgAdapter(context);
		visitedImgAdapter.setData(images);
		// A transparent selector removes the grid's default press highlight.
		viewHolder.taking_photos.setSelector(new ColorDrawable(0));
		viewHolder.taking_photos.setAdapter(visitedImgAdapter);
		viewHolder.taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				// Here position is the tapped thumbnail's index within the grid, not the row
				// position. It is passed on as the pager's starting image.
				if (images != null && images.size() > 0) {
					imagesArray = new String[images.size()];
					for (int i = 0; i < images.size(); i++) {
						// Paths beginning with this fixed prefix get the gateway base address
						// prepended; any other non-empty url is used as is.
						if (images.get(i).url.startsWith("/kangzhong/InsideApp")){
							imagesArray[i] = com.telsario.filedwork.config.Constants.getGateWayUrl() + images.get(i).url;
						}else if (!images.get(i).url.isEmpty()){
							imagesArray[i] = images.get(i).url;
						}
					}
					toImageBrower1(position, imagesArray);

				}
			}


		});

		
		return coverView;
	}

	class ViewHolder {
		LinearLayout ll;
		ImageView order_progress_img;
		TextView create_date_tv;
		TextView schedule_detail_tv;
		View line1_view;
		View line2_view;
		NoScrollGridView taking_photos;
	}


	/**
	 * Starts the image pager with the address array under "image_urls" and the start index under
	 * "image_index".
	 */
	private void toImageBrower1(int position , String[] images) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra("image_urls", images);
		intent.putExtra("image_index", position);
		context.startActivity(intent);

	}
}
