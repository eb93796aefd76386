/*
 * Wires a FocusCustListAdapter.MyHolder to its row view. The constructor looks up eight views by
 * id and stores each, typed, in the holder's fields, and unbind sets them back to null.
 * Utils.findRequiredViewAsType fails and names the field when a view is missing or has another
 * type. unbind works only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class FocusCustListAdapter$MyHolder_ViewBinding implements Unbinder {
  private FocusCustListAdapter.MyHolder target;

  public FocusCustListAdapter$MyHolder_ViewBinding(FocusCustListAdapter.MyHolder target, View source) {
    this.target = target;

    target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusCustListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a second unbind hit the check above
    // and throw instead of running silently.
    this.target = null;

    target.cb_one = null;
    target.civ_head_image = null;
    target.tv_head_name = null;
    target.tv_name = null;
    target.tv_cst_category = null;
    target.tv_grade_name = null;
    target.tv_authentication = null;
    target.tv_address = null;
  }
}
