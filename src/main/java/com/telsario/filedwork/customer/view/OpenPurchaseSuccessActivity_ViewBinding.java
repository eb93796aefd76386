/*
 * Binds the success screen's title, certification row, and three action TextViews to
 * OpenPurchaseSuccessActivity, and nulls them in unbind. The constructor stops at the first
 * missing or mistyped view, and unbind works only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class OpenPurchaseSuccessActivity_ViewBinding implements Unbinder {
  private OpenPurchaseSuccessActivity target;

  public OpenPurchaseSuccessActivity_ViewBinding(OpenPurchaseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id here must exist under source with the stated class, or the constructor throws
   * IllegalStateException and leaves the earlier fields set.
   */
  public OpenPurchaseSuccessActivity_ViewBinding(OpenPurchaseSuccessActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The certification row is bound as a LinearLayout because initData toggles its visibility as
    // a whole.
    target.ll_certifystatus = Utils.findRequiredViewAsType(source, R.id.ll_certifystatus, "field 'll_certifystatus'", LinearLayout.class);
    target.tv_enterprise_realname = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_realname, "field 'tv_enterprise_realname'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_back_home = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenPurchaseSuccessActivity target = this.target;
    // A second unbind sees the null left by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_certifystatus = null;
    target.tv_enterprise_realname = null;
    target.tv_detail = null;
    target.tv_back_home = null;
  }
}
