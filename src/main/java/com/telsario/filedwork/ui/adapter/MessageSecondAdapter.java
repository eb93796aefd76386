/*
 * Binds MessageListBean items into item_msg_new_list_new rows for a ListView, with no per-type
 * branching. Every row shows the send time, text and title straight from the bean, toggles its
 * unread marker, and shows a description line only when showMessage has content. Rows are recycled
 * through a ViewHodler tag, and setData must run before getCount because dataList starts out null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageSecondAdapter extends BaseAdapter {
    private Context context;
    private List<MessageListBean> dataList;

    public MessageSecondAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself; null is swapped for an empty list, so the count is 0.
     */
    public void setData(List<MessageListBean> dataList){
        if(dataList == null){
            this.dataList= new ArrayList<>();
        }else {
            this.dataList=dataList;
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
        ViewHodler holder;
        if (convertView == null) {
            holder = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_new_list_new, null);
            holder.tv_createTime=(TextView)convertView.findViewById(R.id.tv_createTime);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
            holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            holder.tv_isRead=(TextView)convertView.findViewById(R.id.tv_isRead);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler)convertView.getTag();
        }
        // Read once, so each field below comes from the same item.
        MessageListBean mMessageListBean=dataList.get(position);
        // Unread "0" shows the marker and read "1" hides it; any other value leaves the marker
        // untouched.
        if("0".equals(mMessageListBean.isRead)){
            holder.tv_isRead.setVisibility(View.VISIBLE);
        }else  if("1".equals(mMessageListBean.isRead)){
            holder.tv_isRead.setVisibility(View.GONE);
        }
        //创建时间
        holder.tv_createTime.setText(mMessageListBean.sendDateStr);
        //提醒文字
        holder.tv_text.setText(mMessageListBean.text);
        holder.tv_title.setText(mMessageListBean.title);
        // showMessage is shown only when it is non-empty and not the literal text "null" in any
        // case. Otherwise the line is hidden, so a recycled row drops the previous item's
        // description.
        if(!TextUtils.isEmpty(mMessageListBean.showMessage)&&!"null".equalsIgnoreCase(mMessageListBean.showMessage)){
            holder.tv_describe.setText(mMessageListBean.showMessage);
            holder.tv_describe.setVisibility(View.VISIBLE);
        }else{
            holder.tv_describe.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHodler {
        TextView tv_createTime,tv_text,tv_isRead,tv_title,tv_describe;
    }
}
