/*
 * Wires the nine views of a multi-accessory sales-history row, including the product grid, into a
 * SalesHistoryAdapter.History2Holder, and clears them again in unbind. Each view is looked up by
 * id with a type check, so a missing id or wrong widget type fails at bind time. Unbind may be
 * called only once, after which every view field of the holder is null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public class SalesHistoryAdapter$History2Holder_ViewBinding implements Unbinder {

    private SalesHistoryAdapter.History2Holder target;

    public SalesHistoryAdapter$History2Holder_ViewBinding(SalesHistoryAdapter.History2Holder target, View source) {
        this.target = target;

        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        // The check asks for NoScrollGridView, so a plain GridView at this id does not pass.
        target.gv_product = Utils.findRequiredViewAsType(source, R.id.gv_product, "field 'gv_product'", NoScrollGridView.class);
        target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
        target.iv_topay = Utils.findRequiredViewAsType(source, R.id.iv_topay, "field 'iv_topay'", ImageView.class);
        target.tv_cust_or_department = Utils.findRequiredViewAsType(source, R.id.tv_cust_or_department, "field 'tv_cust_or_department'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.btn_receivables = Utils.findRequiredViewAsType(source, R.id.btn_receivables, "field 'btn_receivables'", Button.class);
    }

    @Override
    public void unbind() {
        SalesHistoryAdapter.History2Holder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's references to the row's views one field at a time.
        target.tv_order_no = null;
        target.tv_order_type = null;
        target.tv_order_time = null;
        target.gv_product = null;
        target.tv_product_number = null;
        target.iv_topay = null;
        target.tv_cust_or_department = null;
        target.tv_total_price = null;
        target.btn_receivables = null;
    }
}
