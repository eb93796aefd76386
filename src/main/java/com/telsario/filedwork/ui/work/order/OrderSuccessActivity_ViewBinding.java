/*
 * ButterKnife binder that finds the activity's views and assigns them to its fields, then clears
 * those fields on unbind. Lookups use the app's R ids except tv_right, which uses the easeui R
 * imported here, matching the @BindView on that field. Every lookup requires the view to exist and
 * to have the given type.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  /**
   * The one-argument form searches the window's decor view, so the content view must already be
   * set.
   */
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields directly, which is why the activity's bound fields are not private.
   */
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_return_home = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_return_home, "field 'tv_return_home'", TextView.class);
  }

  /**
   * Works only once: target is cleared first, and a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references after unbinding.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_order_number = null;
    target.tv_copy = null;
    target.tv_payment = null;
    target.tv_order_amount = null;
    target.tv_details = null;
    target.tv_return_home = null;
  }
}
