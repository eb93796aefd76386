/*
 * Butterknife binding for AddNewCustomSuccessActivity. The constructor finds its five views in the
 * root view, using the window's decor view by default, and assigns them to the activity's fields.
 * unbind nulls those fields and releases the activity.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AddNewCustomSuccessActivity_ViewBinding implements Unbinder {
    private AddNewCustomSuccessActivity target;

    public AddNewCustomSuccessActivity_ViewBinding(AddNewCustomSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddNewCustomSuccessActivity_ViewBinding(AddNewCustomSuccessActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_success_see = Utils.findRequiredViewAsType(source, R.id.tv_success_see, "field 'tv_success_see'", TextView.class);
        target.tv_step_2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tv_step_2'", TextView.class);
        // The register-step row is bound to mRegisterLl, whose visibility initData sets from the
        // isTemp extra.
        target.mRegisterLl = Utils.findRequiredViewAsType(source, R.id.ll_register_step, "field 'mRegisterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddNewCustomSuccessActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tv_success_see = null;
        target.tv_step_2 = null;
        target.mRegisterLl = null;
    }
}
