/*
 * Connects the view fields of PrivacyPwdForgotActivity to the views in its layout and releases
 * them again. The constructors look up each id under a root view and assign it to the matching
 * field. unbind nulls the same fields and can run only once per binding.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class PrivacyPwdForgotActivity_ViewBinding implements Unbinder {
  private PrivacyPwdForgotActivity target;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set, as
   * initUI does before calling ButterKnife.bind.
   */
  public PrivacyPwdForgotActivity_ViewBinding(PrivacyPwdForgotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws if the id is absent under
   * source or the view is not of the given class. The quoted field name appears in that error
   * message.
   */
  public PrivacyPwdForgotActivity_ViewBinding(PrivacyPwdForgotActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
    target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
    target.tv_step3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tv_step3'", TextView.class);
    target.tv_arrow_1 = Utils.findRequiredViewAsType(source, R.id.tv_arrow_1, "field 'tv_arrow_1'", TextView.class);
    target.tv_arrow_2 = Utils.findRequiredViewAsType(source, R.id.tv_arrow_2, "field 'tv_arrow_2'", TextView.class);
    target.ll_step_one = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'll_step_one'", LinearLayout.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", AutoClearEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AutoClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AutoClearEditText.class);
    target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    target.btn_next1 = Utils.findRequiredViewAsType(source, R.id.btn_next1, "field 'btn_next1'", Button.class);
    target.ll_step_two = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'll_step_two'", LinearLayout.class);
    target.et_privacy_pwd = Utils.findRequiredViewAsType(source, R.id.et_privacy_pwd, "field 'et_privacy_pwd'", AutoClearEditText.class);
    target.btn_next2 = Utils.findRequiredViewAsType(source, R.id.btn_next2, "field 'btn_next2'", Button.class);
    target.ll_step_three = Utils.findRequiredViewAsType(source, R.id.ll_step_three, "field 'll_step_three'", LinearLayout.class);
    target.btn_back_home = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'btn_back_home'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyPwdForgotActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them in
    // the activity meets null.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_step1 = null;
    target.tv_step2 = null;
    target.tv_step3 = null;
    target.tv_arrow_1 = null;
    target.tv_arrow_2 = null;
    target.ll_step_one = null;
    target.et_account = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.btn_next1 = null;
    target.ll_step_two = null;
    target.et_privacy_pwd = null;
    target.btn_next2 = null;
    target.ll_step_three = null;
    target.btn_back_home = null;
  }
}
