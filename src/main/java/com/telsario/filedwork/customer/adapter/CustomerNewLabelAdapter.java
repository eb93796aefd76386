/*
 * Renders grouped customer tags as list rows. Each row shows a second-level tag name and, in a
 * flow layout, chips for that tag's child tags; rows that start a group also show a group heading
 * and a divider. setData supplies the flattened list and refreshes. getView reuses rows through a
 * ViewHolder and rebuilds the chips on every bind through initChildViews. setData must run before
 * the list is shown, because dataList starts out null.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerNewLabelAdapter extends BaseAdapter {
    List<CustomerNewDetailBean.TagsList> dataList;
    private LayoutInflater inflater;
    private Context mContext;

    public CustomerNewLabelAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<CustomerNewDetailBean.TagsList> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() != 0 ? dataList.size() : 0;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_cust_new_label, null);
            holder.tv_first_label_name = (TextView) view.findViewById(R.id.tv_first_label_name);
            holder.tv_second_label_name = (TextView) view.findViewById(R.id.tv_second_label_name);
            holder.tv_line = (View) view.findViewById(R.id.tv_line);
            holder.fy_third_name = (XCFlowLayout) view.findViewById(R.id.fy_third_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A row flagged ishead starts a group and shows the parent tag name. The divider above it
        // is hidden only at position 0, so the first group has no line at the top.
        if (dataList.get(i).ishead) {
            if (i == 0) {
                holder.tv_line.setVisibility(View.GONE);
            } else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
            holder.tv_first_label_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_first_label_name.setVisibility(View.GONE);
            holder.tv_line.setVisibility(View.GONE);
        }
        holder.tv_first_label_name.setText(dataList.get(i).parentTagName);
        // tagName must not be null. Names are fitted to two lines of at most four characters each.
        // A name of up to 4 characters shows as "ABCD:". A name of 5 to 8 characters splits after
        // the fourth character, so "ABCDEF" gives "ABCD" and "EF:". A longer name keeps characters
        // 4 to 8 on the second line followed by "...", so "ABCDEFGHIJ" gives "ABCD" and
        // "EFGHI...".
        String tag = dataList.get(i).tagName;
        if (tag.length() > 4 && tag.length() <= 8) {
            String left = tag.substring(0, 4);
            String right = tag.substring(4, tag.length());
            holder.tv_second_label_name.setText(left + "\n" + right + ":");
        } else if (tag.length() <= 4) {
            holder.tv_second_label_name.setText(tag + ":");
        } else if (tag.length() > 8) {
            String left = tag.substring(0, 4);
            String right = tag.substring(4, 9);
            holder.tv_second_label_name.setText(left + "\n" + right + "...");
        }
        initChildViews(dataList.get(i).tagsList, holder.fy_third_name);
        return view;
    }

    /**
     * An empty child list clears the flow layout and returns. tagsList must not be null.
     */
    private void initChildViews(List<CustomerNewDetailBean.TagsList> tagsList, XCFlowLayout flowLayout) {
        if (tagsList.isEmpty()) {
            flowLayout.removeAllViews();
            return;
        }
        // One LayoutParams object is shared by all chips, with 20-pixel right and bottom margins.
        // The sizes here are raw pixels, not density-scaled, except the 12sp text size.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 20;
        layoutParams.bottomMargin = 20;
        // Existing chips are removed first, so a recycled row shows only this entry's child tags.
        flowLayout.removeAllViews();
        for (int i = 0; i < tagsList.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setHeight(50);
            textView.setText(tagsList.get(i).tagName);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // Chips are not focusable, so they cannot take focus away from the list row.
            textView.setFocusable(false);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(mContext.getResources().getColor(R.color.col_5677fb));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_yes_authentication));
            textView.setPadding(20, 14, 20, 14);
            flowLayout.addView(textView, layoutParams);
        }
    }

    static class ViewHolder {
        TextView tv_first_label_name;
        TextView tv_second_label_name;
        XCFlowLayout fy_third_name;
        View tv_line;
    }
}
