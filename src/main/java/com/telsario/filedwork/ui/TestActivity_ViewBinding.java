/*
 * Binds TestActivity's view fields to views in its layout by ID and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the source, and the second
 * constructor does the lookups. findRequiredViewAsType fails when an ID is missing or has the
 * wrong type, and the field name in each message names the failing field. unbind works once only.
 */
package com.telsario.filedwork.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Looks up views across the whole window, so it needs setContentView to have run first, as in
    // initUI.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDataBaseName = Utils.findRequiredViewAsType(source, R.id.tv_database_name, "field 'mTvDataBaseName'", TextView.class);
    target.mTvGateway = Utils.findRequiredViewAsType(source, R.id.tv_gateway, "field 'mTvGateway'", TextView.class);
    target.mTvSupermanWap = Utils.findRequiredViewAsType(source, R.id.tv_superman_wap, "field 'mTvSupermanWap'", TextView.class);
    target.mTvNebusiness = Utils.findRequiredViewAsType(source, R.id.tv_nebusiness, "field 'mTvNebusiness'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_server_env, "field 'mRadioGroup'", RadioGroup.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_zdy, "field 'mEditText'", EditText.class);
    target.mResetButton = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mResetButton'", Button.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target reference is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the bindings are
    // released.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvDataBaseName = null;
    target.mTvGateway = null;
    target.mTvSupermanWap = null;
    target.mTvNebusiness = null;
    target.mRadioGroup = null;
    target.mEditText = null;
    target.mResetButton = null;
    target.mSubmitButton = null;
  }
}
