/*
 * Backs a ListView of FAQ questions, showing author, time, question, answer, reply and view
 * counts, plus a flow of tag chips per item. setData replaces the whole list and modifyData swaps
 * a single entry. Both refresh the list afterwards. Rows reuse their views through a tag-stored
 * holder, and the tag chips are rebuilt from scratch on every getView.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FaqListBean;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends BaseAdapter {
	private Context mContext;
	private final LayoutInflater inflater;
	/**
	 * Stays null until setData runs, so setData must come before the adapter is queried, or
	 * getCount throws.
	 */
	private List<FaqListBean> dataList;

	public FAQAdapter(Context mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);

	}

	public void setData(List<FaqListBean> dataList) {

		// A null list is replaced by an empty one so later size and get calls still work.
		if (null == dataList) {
			dataList = new ArrayList<FaqListBean>();
			this.dataList = dataList;
		} else {
			this.dataList = dataList;
		}
		notifyDataSetChanged();
	}

	/**
	 * The position must be inside the current list, or List.set throws. A null bean leaves the
	 * list unchanged but still triggers a refresh.
	 */
	public void modifyData(int position, FaqListBean bean) {
		System.out.println("position = " + position);
		if (bean != null) {
			dataList.set(position, bean);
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
		ViewHodler hodler = new ViewHodler();
		// A new row inflates and caches its views in the holder. A reused row takes its holder
		// back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_faq, null);
			hodler.civ_head = convertView.findViewById(R.id.civ_head);
			hodler.tv_name = convertView.findViewById(R.id.tv_name);
			hodler.flowlayout = convertView.findViewById(R.id.flowlayout);
			hodler.flowlayout.setTag(position);
			hodler.tv_time = convertView.findViewById(R.id.tv_time);
			hodler.tv_question = convertView.findViewById(R.id.tv_question);
			hodler.tv_answer = convertView.findViewById(R.id.tv_answer);
			hodler.tv_reply_count = convertView.findViewById(R.id.tv_reply_count);
			hodler.tv_browse_count = convertView.findViewById(R.id.tv_browse_count);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		FaqListBean faqListBean = dataList.get(position);
		hodler.tv_name.setText(faqListBean.showName);
		hodler.tv_time.setText(faqListBean.modelTime);
		hodler.tv_question.setText(faqListBean.title);
		hodler.tv_answer.setText(faqListBean.content);
		hodler.tv_reply_count.setText("回答数: " + faqListBean.replyCount);
		hodler.tv_browse_count.setText("浏览数: " + faqListBean.browseCount);
		// The item's tag list must be non-null, because initChildViews reads its size directly.
		initChildViews(hodler.flowlayout, faqListBean.questionsTagRelationList);
		return convertView;
	}

	private void initChildViews(XCFlowLayout flowLayout, List<FaqListBean.QuestionsTagRelation> list)
	{
		// Clearing first keeps a reused row from stacking the previous item's chips onto this
		// one's.
		flowLayout.removeAllViews();

		// The numbers below are raw pixels: a 5 px margin on each side and a 40 px chip height.
		// setTextSize(11) is in sp. One params instance is shared by all chips.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 5;
		params.rightMargin = 5;
		params.topMargin = 5;
		params.bottomMargin = 5;

		// Adds one white, centered TextView per tag, in list order. An empty list leaves the flow
		// layout empty.
		for (int i = 0; i < list.size(); i++)
		{
			TextView tagView = new TextView(this.mContext);
			tagView.setHeight(40);
			tagView.setText(list.get(i).tagName);
			tagView.setTextColor(Color.WHITE);
			tagView.setGravity(Gravity.CENTER);
			tagView.setTextSize(11);
			tagView.setBackgroundDrawable((this.mContext.getResources().getDrawable(R.drawable.bg_tag)));
			flowLayout.addView(tagView, params);
		}
	}

	class ViewHodler {
		XCFlowLayout flowlayout;
		CircleImageView civ_head;
		TextView tv_name, tv_time, tv_question, tv_answer, tv_reply_count, tv_browse_count;

	}



}
