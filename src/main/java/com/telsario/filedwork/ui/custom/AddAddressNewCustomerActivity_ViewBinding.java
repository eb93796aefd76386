/*
 * Connects AddAddressNewCustomerActivity's view fields to its layout and releases them again. The
 * constructor looks up each id under source and assigns the result straight into the target's
 * fields. unbind nulls those fields and drops the target, so the binding works only once per
 * instance.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AddAddressNewCustomerActivity_ViewBinding<T extends AddAddressNewCustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddAddressNewCustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_consignee = Utils.findRequiredViewAsType(source, R.id.ll_consignee, "field 'll_consignee'", LinearLayout.class);
    target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", EditText.class);
    // These two fields are declared as plain View, so no typed cast is needed.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.ll_sel_address = Utils.findRequiredView(source, R.id.ll_sel_address, "field 'll_sel_address'");
    target.tv_sel_address = Utils.findRequiredViewAsType(source, R.id.tv_sel_address, "field 'tv_sel_address'", TextView.class);
    target.et_address_detail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'et_address_detail'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.ll_consignee = null;
    target.et_consignee = null;
    target.view_line1 = null;
    target.ll_mobile = null;
    target.et_mobile = null;
    target.ll_sel_address = null;
    target.tv_sel_address = null;
    target.et_address_detail = null;
    target.btn_sure = null;

    // Dropping the target marks this binding as spent, which is what the guard above checks.
    this.target = null;
  }
}
