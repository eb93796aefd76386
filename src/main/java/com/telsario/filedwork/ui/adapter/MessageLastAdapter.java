/*
 * Inflates item_msg_last_list rows on demand and fills four texts of each row from a
 * MessageLastBean.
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
import com.telsario.filedwork.bean.MessageLastBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The message categories: each one's name, latest message and time, and its unread count (hidden
 * when there is none).
 */
public class MessageLastAdapter extends BaseAdapter {

    private Context context;
    private List<MessageLastBean> dataList = new ArrayList<>();

    public MessageLastAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageLastBean> dataList) {
        // Null is replaced by an empty list, so getCount and getView never see null.
        this.dataList = dataList == null ? new ArrayList<MessageLastBean>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_msg_last_list, viewGroup, false);
        }
        MessageLastBean bean = dataList.get(i);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.msgTypeName);
        ((TextView) view.findViewById(R.id.tv_subhead)).setText(bean.msgText);
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.createTime);
        TextView unread = view.findViewById(R.id.tv_unread_num);
        // The count text is set even when the view is then hidden, so a recycled row carries no
        // stale number.
        unread.setText(bean.unReadNum);
        // Empty, null or "0" hides the badge; any other text, such as "5", is shown as it is.
        unread.setVisibility(TextUtils.isEmpty(bean.unReadNum) || "0".equals(bean.unReadNum) ? View.GONE : View.VISIBLE);
        return view;
    }
}
