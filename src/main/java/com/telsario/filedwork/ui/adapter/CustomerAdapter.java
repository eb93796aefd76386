/*
 * Fills item_customer rows from Customer entries, inflating a row only when the list has none to
 * recycle and then rebinding every field of it for the current position.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.imageloader.ImageLoderManager;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer list's rows: picture, name with a mark for certified dealers, contact person with
 * phone, and address. setData keeps the caller's list, so its later changes show after a notify.
 */
public class CustomerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts empty so the list can ask for a count before any setData call.
     */
    private List<Customer> mData = new ArrayList<>();

    public CustomerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Customer> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated against the parent without attaching to it, so the layout's own size
        // settings apply.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false);
        }
        // A null contact name or phone is passed to the format string as empty text, so the row
        // never shows the word null.
        Customer customer = mData.get(position);
        // The picture is requested again on every bind, with found_ui_image_placeholder passed as
        // the fallback, so a recycled row is asked for the current customer's image.
        ImageLoderManager.getInstance().displayImageForView((ImageView) convertView.findViewById(R.id.iv_customer),
                customer.imageSrc, R.drawable.found_ui_image_placeholder);
        ((TextView) convertView.findViewById(R.id.tv_customer_name)).setText(customer.name);
        // GONE rather than INVISIBLE, so a name without the certified mark takes no space for it.
        convertView.findViewById(R.id.tv_customer_certified).setVisibility(customer.certifyStatus ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_customer_contact)).setText(
                mContext.getString(R.string.found_ui_customer_contact,
                        customer.contacter == null ? "" : customer.contacter,
                        customer.contacterMobile == null ? "" : customer.contacterMobile));
        ((TextView) convertView.findViewById(R.id.tv_customer_address)).setText(customer.address);
        return convertView;
    }
}
