/*
 * Links the activity's view fields to the views under a root view and later releases them. The
 * constructor looks up each id with ButterKnife's required-view helpers, which throw when a view
 * is missing or has the wrong type. unbind sets the same twenty fields to null. The instance must
 * be unbound at most once: unbind clears target, so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.suke.widget.SwitchButton;

/**
 * The type parameter lets a subclass of the activity reuse this binding for the fields it
 * inherits.
 */
public class EditContactActivity_ViewBinding<T extends EditContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard is what rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Dropping the activity reference lets it be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
