/*
 * Binds sale lines into item_sale_detail rows, looking up each row's views by id on every bind
 * because the plain Holder keeps no references. The description is shown or hidden per line from
 * isShow. The divider is hidden only on the row whose position equals lastPosition.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SaleDetailBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The lines of a month's sales detail: name and amount, with the description under it when the
 * line has isShow; the last line (setLastPosition) has no divider under it.
 */
public class SaleDetailAdapter extends BaseRecyclerAdapter<SaleDetailBean.Sale> {
    private final Context mContext;
    /**
     * Starts at 0, so until setLastPosition is called the first row is the one without a divider.
     */
    private int lastPosition;

    public SaleDetailAdapter(Context context) {
        mContext = context;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_sale_detail, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, SaleDetailBean.Sale data) {
        View item = viewHolder.itemView;
        ((TextView) item.findViewById(R.id.tv_name)).setText(data.name);
        ((TextView) item.findViewById(R.id.tv_value)).setText(data.value);
        TextView description = item.findViewById(R.id.tv_description);
        description.setText(data.description);
        description.setVisibility(data.isShow ? View.VISIBLE : View.GONE);
        // Compared on every bind. Example: with 4 lines and lastPosition 3, rows 0 to 2 show the
        // divider and row 3 hides it.
        item.findViewById(R.id.v_line).setVisibility(position == lastPosition ? View.GONE : View.VISIBLE);
    }
}
