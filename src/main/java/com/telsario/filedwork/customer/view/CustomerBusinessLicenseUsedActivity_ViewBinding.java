/*
 * Links the activity's nine annotated view fields to the views of its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * only works after setContentView, which initUI calls just before binding. The two-argument form
 * searches any root it is given. unbind nulls every field and may be called only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CustomerBusinessLicenseUsedActivity_ViewBinding implements Unbinder {
  private CustomerBusinessLicenseUsedActivity target;

  public CustomerBusinessLicenseUsedActivity_ViewBinding(
      CustomerBusinessLicenseUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBusinessLicenseUsedActivity_ViewBinding(
      CustomerBusinessLicenseUsedActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the tree,
    // so binding stops at the first absent view.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_add_branchstore = Utils.findRequiredViewAsType(source, R.id.tv_add_branchstore, "field 'tv_add_branchstore'", TextView.class);
    target.rv_cust_unopen = Utils.findRequiredViewAsType(source, R.id.rv_cust_unopen, "field 'rv_cust_unopen'", RecyclerView.class);
    target.rv_cust_opened = Utils.findRequiredViewAsType(source, R.id.rv_cust_opened, "field 'rv_cust_opened'", RecyclerView.class);
    target.ll_no_open = Utils.findRequiredViewAsType(source, R.id.ll_no_open, "field 'll_no_open'", LinearLayout.class);
    target.tv_desc_customer = Utils.findRequiredViewAsType(source, R.id.tv_desc_customer, "field 'tv_desc_customer'", TextView.class);
    // mViewLine is a plain View, so it is looked up without a type cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    CustomerBusinessLicenseUsedActivity target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_add_branchstore = null;
    target.rv_cust_unopen = null;
    target.rv_cust_opened = null;
    target.ll_no_open = null;
    target.tv_desc_customer = null;
    target.mViewLine = null;
  }
}
