/*
 * Attaches and detaches the nine views of ScanTestActivity: the constructor assigns each annotated
 * field from the given root view, and unbind clears them all again.
 */
package com.telsario.filedwork.doraemon.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class ScanTestActivity_ViewBinding implements Unbinder {
  private ScanTestActivity target;

  public ScanTestActivity_ViewBinding(ScanTestActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanTestActivity_ViewBinding(ScanTestActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding throw, with
    // the quoted field name in the message.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", AutoClearEditText.class);
    target.mBtnHttp = Utils.findRequiredViewAsType(source, R.id.btn_http, "field 'mBtnHttp'", Button.class);
    target.mBtnHttps = Utils.findRequiredViewAsType(source, R.id.btn_https, "field 'mBtnHttps'", Button.class);
    target.mBtnNative = Utils.findRequiredViewAsType(source, R.id.btn_native, "field 'mBtnNative'", Button.class);
    target.mBtnFlutter = Utils.findRequiredViewAsType(source, R.id.btn_flutter, "field 'mBtnFlutter'", Button.class);
    target.mBtnJump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'mBtnJump'", Button.class);
  }

  @Override
  public void unbind() {
    ScanTestActivity target = this.target;
    // A second unbind throws, because the first one nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvScan = null;
    target.mEtInput = null;
    target.mBtnHttp = null;
    target.mBtnHttps = null;
    target.mBtnNative = null;
    target.mBtnFlutter = null;
    target.mBtnJump = null;
  }
}
