/*
 * Looks up each view field of PrivacyAuthenticationActivity by id and clears them all again on
 * unbind. The one-argument constructor searches under the window's decor view, so the layout must
 * already be set, as initUI does by calling setContentView before ButterKnife.bind. Each lookup is
 * required, so a layout missing one of these ids, or holding a view of another type, fails at bind
 * time.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.pulltozoomview.PullToZoomScrollViewEx;

public class PrivacyAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  private PrivacyAuthenticationActivity target;

  public PrivacyAuthenticationActivity_ViewBinding(PrivacyAuthenticationActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAuthenticationActivity_ViewBinding(PrivacyAuthenticationActivity target,
      View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToZoomScrollViewEx.class);
    target.mBgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'mBgHead'", RelativeLayout.class);
    target.mTvleft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvleft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", AutoClearEditText.class);
    target.mCbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'mCbPasswordShow'", CheckBox.class);
    target.mTvPwdDesc = Utils.findRequiredViewAsType(source, R.id.tv_pwd_desc, "field 'mTvPwdDesc'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mRlForgot = Utils.findRequiredViewAsType(source, R.id.rl_forgot, "field 'mRlForgot'", RelativeLayout.class);
    target.mBtnForgot = Utils.findRequiredViewAsType(source, R.id.btn_forgot, "field 'mBtnForgot'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyAuthenticationActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each bound field back to null so the activity keeps no references to its old views.
    target.mScrollView = null;
    target.mBgHead = null;
    target.mTvleft = null;
    target.mTvTitle = null;
    target.mTvTip = null;
    target.mTvAccount = null;
    target.mEtPassword = null;
    target.mCbPasswordShow = null;
    target.mTvPwdDesc = null;
    target.mBtnSubmit = null;
    target.mRlForgot = null;
    target.mBtnForgot = null;
  }
}
