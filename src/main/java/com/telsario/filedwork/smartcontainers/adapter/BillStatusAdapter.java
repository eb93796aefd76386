package com.telsario.filedwork.smartcontainers.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;

import java.util.List;

/**
 * ListView adapter for picking a bill status from key/value pairs. The row whose key matches
 * keySelected (case ignored) is highlighted.
 */
public class BillStatusAdapter extends BaseAdapter {
    private ItemListener mItemListener;//回调监听
    private List<KeyValueBean> mDataList;//数据列表
    private Context mContext;
    private String keySelected = "";//默认选中key
    private Boolean isShowSelectedIcon = true;//是否显示选中图标

    public BillStatusAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setListener(ItemListener listener) {
        this.mItemListener = listener;
    }

    /**
     * Replaces the list and the selected key, then redraws. A null key highlights the entry whose
     * key is also null.
     */
    public void setData(List<KeyValueBean> data, String key) {
        this.mDataList = data;
        this.keySelected = key;
        this.notifyDataSetChanged();
    }

    public void setShowSelectedIcon(Boolean isShowSelectedIcon) {
        this.isShowSelectedIcon = isShowSelectedIcon;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index mDataList directly.
        // They are only safe while getCount is above zero.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root's layout params from item_keyvalue.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_keyvalue, null);
            holder.ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
            holder.tv_value = (TextView) view.findViewById(R.id.tv_value);
            holder.tv_select = (TextView) view.findViewById(R.id.tv_select);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        Object object = mDataList.get(position);
        if (object instanceof KeyValueBean) {
            KeyValueBean bean = (KeyValueBean) object;
            holder.tv_value.setText(bean.value);

            //根据keySelected显示选择结果
            if (!TextUtils.isEmpty(keySelected)) {
                if (keySelected.equalsIgnoreCase(bean.key)) {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.app_main_color_start));
                } else {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_title));
                }
            } else {
                // This branch also runs for an empty keySelected. Only a null selection matches an
                // item with a null key; an empty selection highlights nothing.
                if (keySelected == null && bean.key == null) {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.app_main_color_start));
                } else {
                    holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.col_title));
                }

            }
        }

        //是否显示选中图标
        if (isShowSelectedIcon) {
            holder.tv_value.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            holder.tv_value.setGravity(Gravity.CENTER);

        }

        //条目点击监听
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.onItemClick(position);
                }
            }
        });

        return view;
    }

    public interface ItemListener {
        void onItemClick(int position);
    }

    class ViewHolder {
        LinearLayout ll_root;
        TextView tv_value;
        TextView tv_select;
    }
}
