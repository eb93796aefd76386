/*
 * Binds the seven view fields of ResetPrivatePasswordActivity to the views with the matching ids,
 * and sets them back to null on unbind.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class ResetPrivatePasswordActivity_ViewBinding implements Unbinder {
  private ResetPrivatePasswordActivity target;

  /**
   * Uses the window decor view as the root, so the layout must already be set;
   * ResetPrivatePasswordActivity calls setContentView before binding.
   */
  public ResetPrivatePasswordActivity_ViewBinding(ResetPrivatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPrivatePasswordActivity_ViewBinding(ResetPrivatePasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_oldpsd = Utils.findRequiredViewAsType(source, R.id.et_oldpsd, "field 'et_oldpsd'", AutoClearEditText.class);
    target.et_newpsd_sure = Utils.findRequiredViewAsType(source, R.id.et_newpsd_sure, "field 'et_newpsd_sure'", AutoClearEditText.class);
    target.cb_onoff_password = Utils.findRequiredViewAsType(source, R.id.cb_onoff_password, "field 'cb_onoff_password'", CheckBox.class);
    target.bt_setpsd = Utils.findRequiredViewAsType(source, R.id.bt_setpsd, "field 'bt_setpsd'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPrivatePasswordActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.et_oldpsd = null;
    target.et_newpsd_sure = null;
    target.cb_onoff_password = null;
    target.bt_setpsd = null;
    target.tv_describe = null;
  }
}
