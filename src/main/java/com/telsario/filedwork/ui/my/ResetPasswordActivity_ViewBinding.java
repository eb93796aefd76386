/*
 * Fills each annotated view field of ResetPasswordActivity and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls every field and the saved target, so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until the first unbind, so it doubles as the already-cleared
     * flag.
     */
    private ResetPasswordActivity target;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        // The quoted field name is part of the error raised when this view cannot be found or
        // cast.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_oldpsd = Utils.findRequiredViewAsType(source, R.id.et_oldpsd, "field 'et_oldpsd'", AutoClearEditText.class);
        target.et_newpsd_sure = Utils.findRequiredViewAsType(source, R.id.et_newpsd_sure, "field 'et_newpsd_sure'", AutoClearEditText.class);
        target.img_clear_oldpsd = Utils.findRequiredViewAsType(source, R.id.img_clear_oldpsd, "field 'img_clear_oldpsd'", ImageView.class);
        target.img_clear_newpsd = Utils.findRequiredViewAsType(source, R.id.img_clear_newpsd, "field 'img_clear_newpsd'", ImageView.class);
        target.cb_onoff_password = Utils.findRequiredViewAsType(source, R.id.cb_onoff_password, "field 'cb_onoff_password'", CheckBox.class);
        target.bt_setpsd = Utils.findRequiredViewAsType(source, R.id.bt_setpsd, "field 'bt_setpsd'", TextView.class);
        target.tv_setpsd = Utils.findRequiredViewAsType(source, R.id.tv_setpsd, "field 'tv_setpsd'", TextView.class);
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.et_oldpsd = null;
        target.et_newpsd_sure = null;
        target.img_clear_oldpsd = null;
        target.img_clear_newpsd = null;
        target.cb_onoff_password = null;
        target.bt_setpsd = null;
        target.tv_setpsd = null;
    }
}
