/*
 * Wires the twelve views of a single-accessory sales-history row into the fields of a
 * SalesHistoryAdapter.History1Holder, and clears those fields again in unbind. The constructor
 * looks up each view by id in the row's root view with a type check, so a layout that lacks one of
 * these ids, or has a different widget type at one, fails when the row is bound rather than later
 * when the field is used. After the one allowed unbind call, every view field of the holder is
 * null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class SalesHistoryAdapter$History1Holder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and set back to null by unbind, which is how a second unbind call is
     * detected.
     */
    private SalesHistoryAdapter.History1Holder target;

    public SalesHistoryAdapter$History1Holder_ViewBinding(SalesHistoryAdapter.History1Holder target, View source) {
        this.target = target;

        // The string argument only names the field in the exception message raised when the id is
        // missing or the view has another type.
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
        target.iv_topay = Utils.findRequiredViewAsType(source, R.id.iv_topay, "field 'iv_topay'", ImageView.class);
        target.tv_cust_or_department = Utils.findRequiredViewAsType(source, R.id.tv_cust_or_department, "field 'tv_cust_or_department'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.btn_receivables = Utils.findRequiredViewAsType(source, R.id.btn_receivables, "field 'btn_receivables'", Button.class);
    }

    @Override
    public void unbind() {
        SalesHistoryAdapter.History1Holder target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above also holds if a later line
        // throws.
        this.target = null;

        // Nulling each bound field leaves the holder with no references to the row's views.
        target.tv_order_no = null;
        target.tv_order_type = null;
        target.tv_order_time = null;
        target.iv_product = null;
        target.tv_product_name = null;
        target.tv_product_code = null;
        target.tv_product_price = null;
        target.tv_product_number = null;
        target.iv_topay = null;
        target.tv_cust_or_department = null;
        target.tv_total_price = null;
        target.btn_receivables = null;
    }
}
