/*
 * Connects the three TextViews of the remark screen (left control, title and description) to
 * OpenPurchaseDescActivity, and clears them again in unbind. A missing id stops the constructor
 * with an exception, and a second unbind throws.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class OpenPurchaseDescActivity_ViewBinding implements Unbinder {
  private OpenPurchaseDescActivity target;

  public OpenPurchaseDescActivity_ViewBinding(OpenPurchaseDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; a missing id or a non-TextView raises IllegalStateException
   * with the quoted field name.
   */
  public OpenPurchaseDescActivity_ViewBinding(OpenPurchaseDescActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenPurchaseDescActivity target = this.target;
    // this.target is nulled before the fields, so the check rejects every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
