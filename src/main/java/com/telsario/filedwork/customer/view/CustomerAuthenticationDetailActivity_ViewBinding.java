/*
 * Connects the license detail screen's fields to its layout's widgets and releases them again. The
 * constructor finds each id under the source view, type-checks it and stores it on the activity,
 * and unbind nulls the same fields. All ids come from the app's R class, and every lookup is
 * required, so a missing widget throws at bind time.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CustomerAuthenticationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private CustomerAuthenticationDetailActivity target;

  /**
   * Binds against the activity's decor view, the window's root, so the content view must already
   * be set.
   */
  public CustomerAuthenticationDetailActivity_ViewBinding(CustomerAuthenticationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field if an id is absent or the
   * view is not of the stated class, so the layout must contain all fifteen views.
   */
  public CustomerAuthenticationDetailActivity_ViewBinding(CustomerAuthenticationDetailActivity target,
      View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_cust_auther = Utils.findRequiredViewAsType(source, R.id.img_cust_auther, "field 'img_cust_auther'", ImageView.class);
    target.tv_cust_name = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
    // Bound as LinearLayout because the activity toggles its visibility; the layout must declare
    // this view as a LinearLayout or subclass.
    target.ly_license_information = Utils.findRequiredViewAsType(source, R.id.ly_license_information, "field 'ly_license_information'", LinearLayout.class);
    target.tv_information_title = Utils.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tv_information_title'", TextView.class);
    target.tv_registration_number = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tv_registration_number'", TextView.class);
    target.tv_license_number = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tv_license_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tv_legal_person'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_registration_date = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tv_registration_date'", TextView.class);
    target.tv_business_hours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tv_business_hours'", TextView.class);
  }

  @Override
  public void unbind() {
    // Moves the target into a local and clears the field before nulling views, so a second unbind
    // sees null and throws instead of running again.
    CustomerAuthenticationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor; any left out keep their view after unbind.
    target.tv_left = null;
    target.tv_title = null;
    target.img_cust_auther = null;
    target.tv_cust_name = null;
    target.ly_license_information = null;
    target.tv_information_title = null;
    target.tv_registration_number = null;
    target.tv_license_number = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_address = null;
    target.tv_legal_person = null;
    target.tv_registered_capital = null;
    target.tv_registration_date = null;
    target.tv_business_hours = null;
  }
}
