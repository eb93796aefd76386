package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageBean;
import com.telsario.filedwork.common.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for message rows showing an avatar with an unread-count badge.
 */
public class MessageAdapter extends BaseAdapter
{

	private List<MessageBean> dataList;
	private Context mContext;
	private final LayoutInflater inflater;
	
	public MessageAdapter(Context mContext)
	{
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * A null list becomes empty, so getCount is safe after the first setData.
	 */
	public void setData(List<MessageBean> dataList) {
		if(dataList == null) {
			this.dataList = new ArrayList<MessageBean>();
		} else {
			this.dataList = dataList;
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
		ViewHodler viewHodler = new ViewHodler();
		if (convertView == null) {
			
			convertView = inflater.inflate(R.layout.item_xlv_msg, null);
			
			viewHodler.biv_main_normal = (BGABadgeImageView) convertView.findViewById(R.id.biv_main_normal);
			viewHodler.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHodler.tv_msgText = (TextView) convertView.findViewById(R.id.tv_msgText);
			
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHodler) convertView.getTag();
		}
		
		MessageBean msg = dataList.get(position);
		
		ImageLoader.getInstance().displayImage(msg.url,viewHodler.biv_main_normal, CommonUtils.options(true, R.mipmap.logo_default));
		viewHodler.tv_name.setText(msg.name);
		viewHodler.tv_msgText.setText(msg.msgText);
		
		// A count of "0" hides the badge; any other value, including null, shows it. Every bind
		// also broadcasts the read or unread state, so scrolling sends one broadcast per visible
		// row.
		if ("0".equalsIgnoreCase(msg.count)) {
			viewHodler.biv_main_normal.hiddenBadge();
			Intent intent = new Intent();
			intent.setAction("com.telsario.filedwork.ui.adapter.MessageAdapter");
			intent.putExtra("messages", "readMessages");
			mContext.sendBroadcast(intent);
		} else {
			Intent intent = new Intent();
			intent.setAction("com.telsario.filedwork.ui.adapter.MessageAdapter");
			intent.putExtra("messages", "noReadMessages");
			mContext.sendBroadcast(intent);
			// The text badge is set first, then the circle-point badge; the helper then places it
			// top right with 6dp padding.
			viewHodler.biv_main_normal.showTextBadge(msg.count);
            viewHodler.biv_main_normal.showCirclePointBadge();
			viewHodler.biv_main_normal.getBadgeViewHelper().setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);
			viewHodler.biv_main_normal.getBadgeViewHelper().setBadgePaddingDp(6);
			
		}
		
		return convertView;
	}
	class ViewHodler {

		BGABadgeImageView biv_main_normal;
		TextView tv_name;
		TextView tv_msgText;
	}
}
