/*
 * Lists an order's payment records, one row per record, with bill number, payment kind, channel,
 * amount, status and time. setData replaces the list and refreshes the view. getView fills each of
 * the six text views from an HTML-formatted string resource and hides any view whose value is
 * empty. It also hides the divider on the last row. Each field follows the same check-format-show
 * pattern, so a new field needs a view in the layout, a holder field and one more such block.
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
 * b2b订单详情，订单支付信息
 */
public class B2bOrderPayDetailsAdapter extends BaseAdapter {

    /**
     * Not null after setData, which substitutes an empty list for null; the caller's list is kept
     * by reference, not copied.
     */
    protected List<B2bOrderDetail.OrderPayDetail> mDataList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;

    public B2bOrderPayDetailsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null argument clears the rows instead of storing null, so getView never reads a null list
     * after this call.
     */
    public void setData(List<B2bOrderDetail.OrderPayDetail> listData) {
        if (listData == null) {
            mDataList = new ArrayList<B2bOrderDetail.OrderPayDetail>();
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
        // No bounds check; positions come from the ListView and stay below getCount.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and caches the seven child views on first use; recycled rows take the holder
        // back from the tag instead of searching again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_orderdetail_payinfo, null);

            viewHolder.tv_bill_no = (TextView) convertView.findViewById(R.id.tv_bill_no);
            viewHolder.tv_pay_kind_name = (TextView) convertView.findViewById(R.id.tv_pay_kind_name);
            viewHolder.tv_pay_channel_name = (TextView) convertView.findViewById(R.id.tv_pay_channel_name);
            viewHolder.tv_pay_amount = (TextView) convertView.findViewById(R.id.tv_pay_amount);
            viewHolder.tv_pay_status_name = (TextView) convertView.findViewById(R.id.tv_pay_status_name);
            viewHolder.tv_pay_time = (TextView) convertView.findViewById(R.id.tv_pay_time);
            viewHolder.tv_divider = convertView.findViewById(R.id.tv_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        B2bOrderDetail.OrderPayDetail orderPayDetail = mDataList.get(position);

        // Each value is converted with an empty default, so an absent field hides its view instead
        // of showing a blank label.
        String billNo = TypeConvertUtil.getString(orderPayDetail.billNo, "");
        String payKindName = TypeConvertUtil.getString(orderPayDetail.payKindName, "");
        String payChannelName = TypeConvertUtil.getString(orderPayDetail.payChannelName, "");
        String payAmount = TypeConvertUtil.getString(orderPayDetail.payAmount, "");
        String payStatusName = TypeConvertUtil.getString(orderPayDetail.payStatusName, "");
        String payTime = TypeConvertUtil.getString(orderPayDetail.payTime, "");

        // Every field is set again on each bind, either shown with new text or hidden, so a
        // recycled row never keeps a previous record's values.
        if (!StringUtils.isEmpty(billNo)) {
            viewHolder.tv_bill_no.setVisibility(View.VISIBLE);
            viewHolder.tv_bill_no.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_bill_no), billNo)));
        } else {
            viewHolder.tv_bill_no.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(payKindName)) {
            viewHolder.tv_pay_kind_name.setVisibility(View.VISIBLE);
            viewHolder.tv_pay_kind_name.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_pay_kind_name), payKindName)));
        } else {
            viewHolder.tv_pay_kind_name.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(payChannelName)) {
            viewHolder.tv_pay_channel_name.setVisibility(View.VISIBLE);
            viewHolder.tv_pay_channel_name.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_pay_channel_name), payChannelName)));
        } else {
            viewHolder.tv_pay_channel_name.setVisibility(View.GONE);
        }

        // The amount is displayed as returned by TypeConvertUtil.getString, with no number
        // formatting in this adapter.
        if (!StringUtils.isEmpty(payAmount)) {
            viewHolder.tv_pay_amount.setVisibility(View.VISIBLE);
            viewHolder.tv_pay_amount.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_pay_amount), payAmount)));
        } else {
            viewHolder.tv_pay_amount.setVisibility(View.GONE);
        }


        if (!StringUtils.isEmpty(payStatusName)) {
            viewHolder.tv_pay_status_name.setVisibility(View.VISIBLE);
            viewHolder.tv_pay_status_name.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_pay_status_name), payStatusName)));
        } else {
            viewHolder.tv_pay_status_name.setVisibility(View.GONE);
        }

        // The time is shown as the converted string, with no date parsing or formatting here.
        if (!StringUtils.isEmpty(payTime)) {
            viewHolder.tv_pay_time.setVisibility(View.VISIBLE);
            viewHolder.tv_pay_time.setText(
                    Html.fromHtml(String.format(mContext.getResources().getString(R.string.order_details_pay_time), payTime)));
        } else {
            viewHolder.tv_pay_time.setVisibility(View.GONE);
        }
        // Hides the divider under the last record only; with two payments, row 0 shows it and row
        // 1 does not.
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
        TextView tv_bill_no;
        TextView tv_pay_kind_name;
        TextView tv_pay_channel_name;
        TextView tv_pay_amount;
        TextView tv_pay_status_name;
        TextView tv_pay_time;
        View tv_divider;
    }
}
