/*
 * Wires each view field of EditContactActivity to its view, looked up by resource id in a source
 * hierarchy, and clears them again on unbind. The constructors assign all fields at once, and
 * unbind nulls the same set so the activity holds no view references afterwards.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.suke.widget.SwitchButton;

public class EditContactActivity_ViewBinding implements Unbinder {
    private EditContactActivity target;

    public EditContactActivity_ViewBinding(EditContactActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public EditContactActivity_ViewBinding(EditContactActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted name appears in that error.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        // Row containers need only click listeners or visibility changes, so they are bound as
        // plain View without a type check.
        target.ll_sex = Utils.findRequiredView(source, R.id.ll_sex, "field 'll_sex'");
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.ll_position = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position'");
        target.ll_openAccount = Utils.findRequiredView(source, R.id.ll_openAccount, "field 'll_openAccount'");
        target.line_isopen = Utils.findRequiredView(source, R.id.line_isopen, "field 'line_isopen'");
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.sbtn_isopen = Utils.findRequiredViewAsType(source, R.id.sbtn_isopen, "field 'sbtn_isopen'", SwitchButton.class);
        target.et_officephone = Utils.findRequiredViewAsType(source, R.id.et_officephone, "field 'et_officephone'", EditText.class);
        target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
        target.ll_wechat = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat'");
        target.line_wechat = Utils.findRequiredView(source, R.id.line_wechat, "field 'line_wechat'");
        target.et_wx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'et_wx'", EditText.class);
        target.ll_email = Utils.findRequiredView(source, R.id.ll_email, "field 'll_email'");
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    }

    @Override
    public void unbind() {
        EditContactActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the check above catches any later call even
        // while the fields are being cleared.
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.et_name = null;
        target.et_mobile = null;
        target.ll_sex = null;
        target.tv_sex = null;
        target.ll_position = null;
        target.ll_openAccount = null;
        target.line_isopen = null;
        target.tv_position = null;
        target.sbtn_isopen = null;
        target.et_officephone = null;
        target.et_qq = null;
        target.ll_wechat = null;
        target.line_wechat = null;
        target.et_wx = null;
        target.ll_email = null;
        target.et_email = null;
        target.btn_sure = null;
        target.btn_cancel = null;
    }
}
