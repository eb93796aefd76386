/*
 * Binds the views of the ID card screen's layout to the fields of IDCardInfoActivity, and later
 * clears them. The constructor looks up each view by resource id under a root view and stores it
 * on the activity: two PhotoView image slots and the TextViews for the title and card details.
 * unbind drops the activity reference and nulls every field, and it may run only once per binding
 * object.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;

public class IDCardInfoActivity_ViewBinding implements Unbinder {
  private IDCardInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs or the lookups find nothing.
   */
  public IDCardInfoActivity_ViewBinding(IDCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing under source or
   * the view has a different class; the fields assigned before the failure stay set.
   */
  public IDCardInfoActivity_ViewBinding(IDCardInfoActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_ic_1 = Utils.findRequiredViewAsType(source, R.id.iv_ic_1, "field 'iv_ic_1'", PhotoView.class);
    target.iv_ic_2 = Utils.findRequiredViewAsType(source, R.id.iv_ic_2, "field 'iv_ic_2'", PhotoView.class);
    target.tv_ic_name = Utils.findRequiredViewAsType(source, R.id.tv_ic_name, "field 'tv_ic_name'", TextView.class);
    target.tv_ic_sex = Utils.findRequiredViewAsType(source, R.id.tv_ic_sex, "field 'tv_ic_sex'", TextView.class);
    target.tv_ic_family = Utils.findRequiredViewAsType(source, R.id.tv_ic_family, "field 'tv_ic_family'", TextView.class);
    target.tv_ic_birth = Utils.findRequiredViewAsType(source, R.id.tv_ic_birth, "field 'tv_ic_birth'", TextView.class);
    target.tv_ic_address = Utils.findRequiredViewAsType(source, R.id.tv_ic_address, "field 'tv_ic_address'", TextView.class);
    target.tv_ic_number = Utils.findRequiredViewAsType(source, R.id.tv_ic_number, "field 'tv_ic_number'", TextView.class);
  }

  @Override
  public void unbind() {
    IDCardInfoActivity target = this.target;
    // this.target is cleared right after the check, so a second call to unbind always finds null
    // and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.iv_ic_1 = null;
    target.iv_ic_2 = null;
    target.tv_ic_name = null;
    target.tv_ic_sex = null;
    target.tv_ic_family = null;
    target.tv_ic_birth = null;
    target.tv_ic_address = null;
    target.tv_ic_number = null;
  }
}
