/*
 * Lists an order's discount entries, one row per entry, each showing a discount type name and an
 * actual cost through HTML-formatted string resources. setData swaps in a new list and refreshes
 * the view. getView binds a recycled or newly inflated row and hides any text whose value is
 * empty. It also hides the divider on the last row, so dividers appear only between entries.
 */
package com.telsario.filedwork.ui.work.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.B2bOrderDetail;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * b2b订单详情，订单优惠信息
 */
public class B2bOrderDiscountsAdapter extends BaseAdapter {

    /**
     * Not null after setData, which substitutes an empty list for null. The caller's list is kept
     * by reference, so later changes to it appear after the next refresh.
     */
    protected List<B2bOrderDetail.OrderDiscount> mDataList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;

    public B2bOrderDiscountsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null argument clears the rows instead of storing null.
     */
    public void setData(List<B2bOrderDetail.OrderDiscount> listData) {
        if (listData == null) {
            mDataList = new ArrayList<B2bOrderDetail.OrderDiscount>();
        } else {
            mDataList = listData;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null guard here; the ListView asks only for positions below getCount.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // First use inflates the row and stores its holder in the tag; recycled rows read the
        // holder back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_orderdetail_discountinfo, null);

            viewHolder.tv_discount_type = (TextView) convertView.findViewById(R.id.tv_discount_type);
            viewHolder.tv_discount_real_cost = (TextView) convertView.findViewById(R.id.tv_discount_real_cost);
            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.tv_divider = convertView.findViewById(R.id.tv_divider);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        B2bOrderDetail.OrderDiscount orderDiscount = mDataList.get(position);

        // Values pass through TypeConvertUtil.getString with an empty default, and an empty result
        // hides the matching view.
        String discountTypeName = TypeConvertUtil.getString(orderDiscount.discountTypeName, "");
        String discountRealCost = TypeConvertUtil.getString(orderDiscount.discountRealCost, "");
        Integer discountType = orderDiscount.discountType;

        if (!StringUtils.isEmpty(discountTypeName)) {
            viewHolder.tv_discount_type.setVisibility(View.VISIBLE);
            // The resource string is a format pattern with one placeholder, and Html.fromHtml
            // turns any markup in it into styled text.
            viewHolder.tv_discount_type.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_discount_type), discountTypeName)));
        } else {
            viewHolder.tv_discount_type.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(discountRealCost)) {
            viewHolder.tv_discount_real_cost.setVisibility(View.VISIBLE);
            viewHolder.tv_discount_real_cost.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_discount_real_cost), discountRealCost)));
        } else {
            viewHolder.tv_discount_real_cost.setVisibility(View.GONE);
        }

        // the unit label is shown only for discount type 11
        if (discountType != null && discountType == 11) {
            viewHolder.tv_unit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_unit.setVisibility(View.GONE);
        }

        // Hides the divider under the last row only; with three discounts, rows 0 and 1 show it
        // and row 2 does not.
        if (position == mDataList.size() - 1) {
            viewHolder.tv_divider.setVisibility(View.GONE);
        } else {
            viewHolder.tv_divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * A static nested class, so the holders keep no reference to the adapter.
     */
    static class ViewHolder {
        TextView tv_discount_type;
        TextView tv_discount_real_cost;
        TextView tv_unit;
        View tv_divider;
    }
}
