/*
 * Binds the nine views of CustomerSelectActivity's layout into its fields and clears them again.
 * The one-argument constructor searches the activity's window decor view, while the other searches
 * any root passed in. unbind() nulls the same fields and is valid once per binding.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CustomerSelectActivity_ViewBinding implements Unbinder {
    private CustomerSelectActivity target;

    @UiThread
    public CustomerSelectActivity_ViewBinding(CustomerSelectActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerSelectActivity_ViewBinding(CustomerSelectActivity target, View source) {
        this.target = target;

        // Each call throws, naming the quoted field, when the id is missing under source or the
        // view has another class, so layout mismatches surface at bind time rather than at first
        // use.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
        // Here the field name differs from the id, and the quoted description names the field, so
        // a failure for tv_register_temp_customer is reported as 'mRegisterTempTv'.
        target.mRegisterTempTv = Utils.findRequiredViewAsType(source, R.id.tv_register_temp_customer, "field 'mRegisterTempTv'", TextView.class);
        target.ll_unopen = Utils.findRequiredViewAsType(source, R.id.ll_unopen, "field 'll_unopen'", LinearLayout.class);
        target.ll_opened = Utils.findRequiredViewAsType(source, R.id.ll_opened, "field 'll_opened'", LinearLayout.class);
        target.rv_cust_unopen = Utils.findRequiredViewAsType(source, R.id.rv_cust_unopen, "field 'rv_cust_unopen'", RecyclerView.class);
        target.rv_cust_opened = Utils.findRequiredViewAsType(source, R.id.rv_cust_opened, "field 'rv_cust_opened'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSelectActivity target = this.target;
        // target was nulled by the first unbind(), so calling it a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the fields below are nulled only on the first call.
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.btn_register = null;
        target.mRegisterTempTv = null;
        target.ll_unopen = null;
        target.ll_opened = null;
        target.rv_cust_unopen = null;
        target.rv_cust_opened = null;
    }
}
