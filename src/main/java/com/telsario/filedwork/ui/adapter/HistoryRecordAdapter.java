/*
 * Lists earlier vehicle lookups; each row shows an optional car name, the VIN number, a time and a
 * copy button. setData stores the caller's list, using an empty one for null, and redraws.
 * getVinNum reads a row's VIN by position. In getView the copy button's listener puts that row's
 * vinNum on the system clipboard as plain text and confirms with a short toast.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HistoryRecordBean;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordAdapter extends BaseAdapter {
    private List<HistoryRecordBean> dataList;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so it refers to whichever row was bound last.
     */
    ViewHodler viewHodler;
    private ClipboardManager mClipboardManager; // 剪贴板管理器
    private ClipData mClipData; // 剪贴板数据对象

    public HistoryRecordAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HistoryRecordBean> data) {
        if (data == null)
            dataList = new ArrayList<HistoryRecordBean>();
        else
            dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Throws if position is out of range or setData was never called.
     */
    public String getVinNum(int position) {
        return dataList.get(position).vinNum;
    }

    @Override
    public int getCount() {
        // Unlike getItem, this tolerates a null list and reports 0 rows before setData.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i) != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = inflater.inflate(R.layout.item_vin_history, null);
            viewHodler.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHodler.tv_vin_num = (TextView) convertView.findViewById(R.id.tv_vin_num);
            viewHodler.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHodler.tv_copy = (TextView) convertView.findViewById(R.id.tv_copy);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }

        HistoryRecordBean bean = dataList.get(position);
        // The name goes through TypeConvertUtil.getString with "" as the second argument; an empty
        // result hides the view with GONE, so the row collapses instead of showing a blank line.
        final String name = TypeConvertUtil.getString(bean.carName, "");
        if (!TextUtils.isEmpty(name)) {
            viewHodler.tv_name.setText(name);
            viewHodler.tv_name.setVisibility(View.VISIBLE);
        } else {
            viewHodler.tv_name.setVisibility(View.GONE);
        }
        viewHodler.tv_vin_num.setText(bean.vinNum);
        viewHodler.tv_time.setText(bean.time);

        // The lambda captures position, so a tap copies the VIN found at that index of dataList at
        // tap time; the clipboard service is looked up on each tap.
        viewHodler.tv_copy.setOnClickListener(v -> {
            // 获取系统剪贴板
            mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            //传入数据
            mClipData = ClipData.newPlainText("Simple test", dataList.get(position).vinNum);
            //传入数据
            mClipboardManager.setPrimaryClip(mClipData);

            Toast.makeText(mContext, "VIN码复制成功", Toast.LENGTH_SHORT).show();
        });

        return convertView;
    }

    class ViewHodler {
        TextView tv_name;
        TextView tv_vin_num;
        TextView tv_time;
        TextView tv_copy;
    }

}
