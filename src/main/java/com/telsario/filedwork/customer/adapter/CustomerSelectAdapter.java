/*
 * Binds CustomerBean rows into item_cust_select views through the base adapter's onCreate and
 * onBind hooks. Whether the open button shows is fixed per adapter by the constructor flag. The
 * listener may be set or replaced at any time, because each click reads the field only when it
 * fires.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * Rows of the customers found for a phone or a business licence. A list of customers not yet
 * opened for purchasing (unOpen) shows an "open purchasing" button on each row, which hands the
 * row's customer id to the listener; an opened list leaves taps to the item click listener.
 */
public class CustomerSelectAdapter extends BaseRecyclerAdapter<Object> {
    private final Context mContext;
    /**
     * Final, so a list cannot switch between opened and unopened; that takes a new adapter.
     */
    private final boolean mUnOpen;
    /**
     * May stay null, in which case the open button does nothing when tapped.
     */
    private OnOpenPurchaseListener mOpenPurchaseListener;

    public interface OnOpenPurchaseListener {
        void onOpenPurchase(String cstId);
    }

    public CustomerSelectAdapter(Context context, boolean unOpen) {
        mContext = context;
        mUnOpen = unOpen;
    }

    public void setOpenPurchaseListener(OnOpenPurchaseListener listener) {
        mOpenPurchaseListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cust_select, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        // Items that are not CustomerBean, and holders of another type, are skipped without
        // binding.
        if (!(viewHolder instanceof MyHolder) || !(data instanceof CustomerBean)) {
            return;
        }
        MyHolder holder = (MyHolder) viewHolder;
        CustomerBean bean = (CustomerBean) data;
        // With name "A" and branchName "B" this shows "A-B"; with an empty or null branch it shows
        // only "A".
        holder.tv_name.setText(TextUtils.isEmpty(bean.branchName) ? bean.name : bean.name + "-" + bean.branchName);
        // An empty contacter blanks the whole line, even when a mobile is present. Otherwise the
        // name and mobile are joined by two spaces, and a null mobile leaves only the name and
        // those spaces.
        holder.tv_contact.setText(TextUtils.isEmpty(bean.contacter) ? "" : bean.contacter + "  " + (bean.contacterMobile == null ? "" : bean.contacterMobile));
        holder.tv_address.setText(bean.address == null ? "" : bean.address);
        // Set on every bind because holders are recycled between rows.
        holder.btn_open_purchase.setVisibility(mUnOpen ? View.VISIBLE : View.GONE);
        // A new click listener is set on each bind and captures this row's bean, so a recycled
        // button sends the cstId of the row it currently shows.
        holder.btn_open_purchase.setOnClickListener(v -> {
            if (mOpenPurchaseListener != null) {
                mOpenPurchaseListener.onOpenPurchase(bean.cstId);
            }
        });
    }

    class MyHolder extends Holder {
        TextView tv_name;
        TextView tv_contact;
        TextView tv_address;
        Button btn_open_purchase;

        MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_contact = itemView.findViewById(R.id.tv_contact);
            tv_address = itemView.findViewById(R.id.tv_address);
            btn_open_purchase = itemView.findViewById(R.id.btn_open_purchase);
        }
    }
}
