/*
 * Binds the views of CustomerNameActivity's layout into its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any root it is given. unbind() then nulls the same seven fields, and it may be called
 * only once per binding.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public class CustomerNameActivity_ViewBinding implements Unbinder {
    private CustomerNameActivity target;

    @UiThread
    public CustomerNameActivity_ViewBinding(CustomerNameActivity target) {
        // The decor view is the root of the whole window, so the ids inflated into the activity's
        // content layout are all found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerNameActivity_ViewBinding(CustomerNameActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if the id is absent under
        // source or the view is not of the given class. A layout missing any of these seven ids
        // therefore fails at bind time.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", AutoClearEditText.class);
        target.btn_true = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btn_true'", Button.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.lv_customer = Utils.findRequiredViewAsType(source, R.id.lv_customer, "field 'lv_customer'", XListView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before its fields, so any later unbind() call on this binding reaches
        // the throw above.
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.et_name = null;
        target.btn_true = null;
        target.tv_tip = null;
        target.lv_customer = null;
        target.tv_empty = null;
    }
}
