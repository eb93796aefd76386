/*
 * Backs a ListView of file cabinet entries, each with an icon, title, remark and a select
 * checkbox. The adapter tracks the selection in two lists kept side by side, selectId with ids and
 * selectBeanList with beans, and hands out both lists themselves to callers. setData adds each
 * item already flagged as selected to both lists. Each checkbox click flips the item's flag and
 * adds it to or removes it from both lists. Tapping the details area opens the file's URL in one
 * of two web view screens, chosen by file extension.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.ui.webview.FileDetailsWebViewActivity;
import com.telsario.filedwork.ui.webview.FileShowWebViewActivity;
import com.galnovex.imageloader.ImageLoderManager;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FileCabinetAdapter extends BaseAdapter {
	private Context mContext;
	private final LayoutInflater inflater;
	private List<FileCabinetBean> dataList;
	/**
	 * Changes only through setData and checkbox clicks; callers of the getters see later changes
	 * because the same list objects are returned.
	 */
	private ArrayList<FileCabinetBean> selectBeanList = new ArrayList<>();
	private List<String> selectId = new ArrayList<>();

	public FileCabinetAdapter(Context mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// Reports an empty list before setData has run.
		return dataList==null?0:dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<String> getSelectId() {
		return selectId;
	}

	public ArrayList<FileCabinetBean> getSelectBeanList() {
		return selectBeanList;
	}

	public void setData(List<FileCabinetBean> dataList) {

		// A null input becomes an empty list, so the selection scan below adds nothing.
		if (null == dataList) {
			dataList = new ArrayList<FileCabinetBean>();
			this.dataList = dataList;
		} else {
			this.dataList = dataList;
		}
		for(int i=0;i<dataList.size();i++){
			if(dataList.get(i).getSelect()){
				selectId.add(dataList.get(i).getId());
				selectBeanList.add(dataList.get(i));
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_file_cabinet, null);
			viewHolder.ll_details=(LinearLayout) convertView.findViewById(R.id.ll_details);
			viewHolder.tv_file_title = (TextView) convertView.findViewById(R.id.tv_file_title);
			viewHolder.tv_file_content = (TextView) convertView.findViewById(R.id.tv_file_content);
			viewHolder.cb_file_select = (CheckBox) convertView.findViewById(R.id.cb_file_select);
			viewHolder.img_file = (ImageView) convertView.findViewById(R.id.img_file);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// model and viewHolder are captured by the click listeners below, so each listener acts on
		// the item bound in this call.
		FileCabinetBean model = dataList.get(position);

		ImageLoderManager.getInstance().displayImageForView(viewHolder.img_file, model.getTypeUrl(), R.drawable.icon_app_center);
		viewHolder.tv_file_title.setText(model.getName());
		viewHolder.tv_file_content.setText(model.getRemark());
		// The checkbox is set from the model every time because a reused row still shows the
		// previous item's state.
		if(model.getSelect()){
			viewHolder.cb_file_select.setChecked(true);
		}else{
			viewHolder.cb_file_select.setChecked(false);
		}
		viewHolder.ll_details.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = model.getUrl();
				if(TextUtils.isEmpty(url)){
					ToastUtils.show(mContext,"当前链接出错了~");
				}else{
					// The extension match is case-sensitive. "a.jpeg" opens
					// FileDetailsWebViewActivity, while "a.pdf" or "A.PNG" opens
					// FileShowWebViewActivity.
					if(url.endsWith(".png") || url.endsWith("jpg")|| url.endsWith("jpeg")){
						FileDetailsWebViewActivity.actionStart(mContext, model.getName(),url);
					}else{
						FileShowWebViewActivity.actionStart(mContext, model.getName(),url);
					}
				}

			}
		});

		// Clicking flips model.getSelect(). Selecting appends the id and bean, and deselecting
		// removes them, so the two lists change together.
		viewHolder.cb_file_select.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(!model.getSelect()){
					model.setSelect(true);
					viewHolder.cb_file_select.setChecked(true);
					selectId.add(model.getId());
					selectBeanList.add(model);
				}else{
					model.setSelect(false);
					viewHolder.cb_file_select.setChecked(false);
					if(selectId.contains(model.getId())){
						// The scan runs from the end and removes once per matching index. An id
						// listed twice, [a, a], is removed twice, leaving the list empty.
						for(int i=selectId.size()-1;i>=0;i--){
							if(selectId.get(i).equalsIgnoreCase(model.getId())){
								selectId.remove(model.getId());
								selectBeanList.remove(model);
							}
						}
					}
				}

			}
		});
		return convertView;
	}

	class ViewHolder {
		LinearLayout ll_details;
		CheckBox cb_file_select;
		TextView tv_file_title, tv_file_content;
		ImageView img_file;

	}
}
