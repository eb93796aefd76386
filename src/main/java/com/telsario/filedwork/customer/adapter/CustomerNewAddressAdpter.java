/*
 * Lists a customer's addresses, showing office addresses (type "1") and logistics addresses (type
 * "2") in two different layouts within the same row. setData supplies the list and refreshes.
 * getView reuses rows through a ViewHolder, picks the layout from the address type, and builds the
 * full address from the province, city, district and street parts. The isShowNext flag is fixed at
 * construction and controls the trailing tv_next view on every row. setData must run before the
 * list is shown, because dataList starts out null.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerNewAddressAdpter extends BaseAdapter {
    List<CustomerNewDetailBean.Address> dataList;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * When true, tv_next is hidden on every row; when false, it is shown.
     */
    private Boolean isShowNext;

    public CustomerNewAddressAdpter(Context context, Boolean isShowNext) {
        this.mContext = context;
        this.isShowNext = isShowNext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<CustomerNewDetailBean.Address> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // This equals dataList.size(), since a size is never negative.
        return dataList.size() > 0 ? dataList.size() : 0;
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
            view = inflater.inflate(R.layout.item_cust_new_address, null);
            holder.tv_address_name = (TextView) view.findViewById(R.id.tv_address_name);
            holder.ly_logistics_address = (LinearLayout) view.findViewById(R.id.ly_logistics_address);
            holder.tv_username_phone = (TextView) view.findViewById(R.id.tv_username_phone);
            holder.tv_logistics_address = (TextView) view.findViewById(R.id.tv_logistics_address);
            holder.tv_next = (TextView) view.findViewById(R.id.tv_next);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String address_type = dataList.get(i).type;
        // Type "1" shows only the single-line address view with an "[办公地址]" label and hides the
        // logistics block.
        if ("1".equalsIgnoreCase(address_type)) {
            holder.ly_logistics_address.setVisibility(View.GONE);
            holder.tv_address_name.setVisibility(View.VISIBLE);
            // The parts are joined with no separator: province "P", city "C", district "D" and
            // address "12" give "PCD12". Any null part is appended as the text "null".
            String fullAddress = dataList.get(i).provinceName + dataList.get(i).cityName + dataList.get(i).districtName + dataList.get(i).address;
            // The resource string, the label with its color and size 13, and the address with its
            // color and size 13 are passed to SpannableStringBuilderUtil to build the styled text.
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.order_details_totalamount), "[办公地址]", mContext.getResources().getColor(R.color.col_5677fb), 13, fullAddress, mContext.getResources().getColor(R.color.col_333), 13);
            holder.tv_address_name.setText(spannableStringBuilder);
        } else if ("2".equalsIgnoreCase(address_type)) {
            holder.ly_logistics_address.setVisibility(View.VISIBLE);
            holder.tv_address_name.setVisibility(View.GONE);
            String fullAddress = dataList.get(i).provinceName + dataList.get(i).cityName + dataList.get(i).districtName + dataList.get(i).address;
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.order_details_totalamount), "[物流地址]", mContext.getResources().getColor(R.color.col_42b86d), 13, fullAddress, mContext.getResources().getColor(R.color.col_333), 13);
            holder.tv_logistics_address.setText(spannableStringBuilder);
            // Four cases cover consignee and mobile each being present or missing. Each missing
            // value is replaced by its own placeholder, and the two parts are separated by six
            // spaces.
            if (TextUtils.isEmpty(dataList.get(i).consignee) && !TextUtils.isEmpty(dataList.get(i).mobile)) {
                holder.tv_username_phone.setText("暂无收货人      " + dataList.get(i).mobile);
            } else if (!TextUtils.isEmpty(dataList.get(i).consignee) && TextUtils.isEmpty(dataList.get(i).mobile)) {
                holder.tv_username_phone.setText(dataList.get(i).consignee + "      " + "暂无收货电话");
            } else if (TextUtils.isEmpty(dataList.get(i).consignee) && TextUtils.isEmpty(dataList.get(i).mobile)) {
                holder.tv_username_phone.setText("暂无收货人      " + "暂无收货电话");
            } else {
                holder.tv_username_phone.setText(dataList.get(i).consignee + "      " + dataList.get(i).mobile);
            }
        }
        if (isShowNext) {
            holder.tv_next.setVisibility(View.GONE);
        } else {
            holder.tv_next.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        LinearLayout ly_logistics_address;
        TextView tv_address_name;
        TextView tv_username_phone;
        TextView tv_logistics_address;
        TextView tv_next;
    }
}
