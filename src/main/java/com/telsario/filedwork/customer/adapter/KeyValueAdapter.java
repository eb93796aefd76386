/*
 * Holds the choices, the selected key and the icon flag as adapter state. Each setter replaces one
 * of them and calls notifyDataSetChanged so the list redraws. getView then derives the highlight
 * colour, gravity and tick of each row from that state, using a ViewHolder kept in the view's tag.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the choices of a filter menu: each KeyValueBean shows its value, and the one
 * whose key matches the selected key (case ignored) is highlighted and, unless turned off, ticked.
 * Taps are left to the ListView's item click listener.
 */
public class KeyValueAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The list passed in is kept as given, not copied. setData(null) swaps in an empty list, so
     * getCount never sees null.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Starts as "", so nothing is highlighted. setKey(null) has the same effect, because the match
     * below checks TextUtils.isEmpty first.
     */
    private String keySelected = "";
    private boolean isShowSelectedIcon = true;

    public KeyValueAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Object> data) {
        this.mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setKey(String key) {
        this.keySelected = key;
        notifyDataSetChanged();
    }

    public void setShowSelectedIcon(boolean isShowSelectedIcon) {
        this.isShowSelectedIcon = isShowSelectedIcon;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_keyvalue, parent, false);
            holder = new ViewHolder();
            holder.tv_value = convertView.findViewById(R.id.tv_value);
            holder.tv_select = convertView.findViewById(R.id.tv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items that are not KeyValueBean are never marked selected.
        boolean selected = false;
        Object object = mDataList.get(position);
        if (object instanceof KeyValueBean) {
            KeyValueBean bean = (KeyValueBean) object;
            holder.tv_value.setText(bean.value);
            // Example: keySelected "abc" matches a bean key "ABC". A null bean key never matches,
            // since equalsIgnoreCase returns false for null.
            selected = !TextUtils.isEmpty(keySelected) && keySelected.equalsIgnoreCase(bean.key);
        }
        // Colour, gravity and tick are set on every row, including unselected ones, so a recycled
        // view doesn't keep the previous row's highlight.
        holder.tv_value.setTextColor(mContext.getResources().getColor(selected ? R.color.col_app : R.color.col_title));
        // With the icon shown, text is centered only vertically; with the icon off, it is centered
        // both ways.
        holder.tv_value.setGravity(isShowSelectedIcon ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // The tick appears only when the icon flag is on and this row is the selected one.
        holder.tv_select.setVisibility(isShowSelectedIcon && selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_value;
        TextView tv_select;
    }
}
