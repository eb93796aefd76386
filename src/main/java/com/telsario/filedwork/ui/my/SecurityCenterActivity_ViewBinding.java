package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

/**
 * Binds the account security screen's rows onto SecurityCenterActivity.
 */
public class SecurityCenterActivity_ViewBinding implements Unbinder {
    private SecurityCenterActivity target;

    public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target, View source) {
        this.target = target;
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_login_psd = Utils.findRequiredViewAsType(source, R.id.tv_login_psd, "field 'tv_login_psd'", TextView.class);
        target.tv_performance_psd = Utils.findRequiredViewAsType(source, R.id.tv_performance_psd, "field 'tv_performance_psd'", TextView.class);
        target.tv_fingerprint_cipher = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_cipher, "field 'tv_fingerprint_cipher'", TextView.class);
        target.cb_fingerprint_cipher = Utils.findRequiredViewAsType(source, R.id.cb_fingerprint_cipher, "field 'cb_fingerprint_cipher'", CheckBox.class);
        target.ly_security_management = Utils.findRequiredViewAsType(source, R.id.ly_security_management, "field 'ly_security_management'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecurityCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_left = null;
        target.tv_title = null;
        target.tv_login_psd = null;
        target.tv_performance_psd = null;
        target.tv_fingerprint_cipher = null;
        target.cb_fingerprint_cipher = null;
        target.ly_security_management = null;
    }
}
