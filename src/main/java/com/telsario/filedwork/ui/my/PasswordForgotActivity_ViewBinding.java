package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telsario.filedwork.widget.AutoClearEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

/**
 * Binds the forgotten password screen's three steps onto PasswordForgotActivity.
 */
public class PasswordForgotActivity_ViewBinding implements Unbinder {
    private PasswordForgotActivity target;

    public PasswordForgotActivity_ViewBinding(PasswordForgotActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordForgotActivity_ViewBinding(PasswordForgotActivity target, View source) {
        this.target = target;
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
        target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
        target.tv_step3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tv_step3'", TextView.class);
        target.tv_divider1 = Utils.findRequiredViewAsType(source, R.id.tv_divider1, "field 'tv_divider1'", TextView.class);
        target.tv_divider2 = Utils.findRequiredViewAsType(source, R.id.tv_divider2, "field 'tv_divider2'", TextView.class);
        target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", AutoClearEditText.class);
        target.tv_account_next = Utils.findRequiredViewAsType(source, R.id.tv_account_next, "field 'tv_account_next'", TextView.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.tv_p_account = Utils.findRequiredViewAsType(source, R.id.tv_p_account, "field 'tv_p_account'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AutoClearEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AutoClearEditText.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.tv_phone_next = Utils.findRequiredViewAsType(source, R.id.tv_phone_next, "field 'tv_phone_next'", TextView.class);
        target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", AutoClearEditText.class);
        target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", AutoClearEditText.class);
        target.tv_pwd_next = Utils.findRequiredViewAsType(source, R.id.tv_pwd_next, "field 'tv_pwd_next'", TextView.class);
        target.cb_pwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cb_pwd'", CheckBox.class);
        target.cb_pwd_again = Utils.findRequiredViewAsType(source, R.id.cb_pwd_again, "field 'cb_pwd_again'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PasswordForgotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_left = null;
        target.tv_title = null;
        target.tv_step1 = null;
        target.tv_step2 = null;
        target.tv_step3 = null;
        target.tv_divider1 = null;
        target.tv_divider2 = null;
        target.ll_account = null;
        target.et_account = null;
        target.tv_account_next = null;
        target.ll_phone = null;
        target.tv_p_account = null;
        target.tv_phone = null;
        target.et_phone = null;
        target.et_code = null;
        target.tv_get_code = null;
        target.tv_phone_next = null;
        target.ll_pwd = null;
        target.et_pwd = null;
        target.et_pwd_again = null;
        target.tv_pwd_next = null;
        target.cb_pwd = null;
        target.cb_pwd_again = null;
    }
}
