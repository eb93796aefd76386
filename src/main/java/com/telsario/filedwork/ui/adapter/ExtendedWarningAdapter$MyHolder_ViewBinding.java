/*
 * Fills the eight view fields of an ExtendedWarningAdapter.MyHolder row from its item view and
 * clears them on unbind. Each field is looked up by its id and required type in the source view.
 * unbind can run only once per instance: it first nulls the stored target, and a later call finds
 * nothing left to clear.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class ExtendedWarningAdapter$MyHolder_ViewBinding implements Unbinder {
  private ExtendedWarningAdapter.MyHolder target;

  public ExtendedWarningAdapter$MyHolder_ViewBinding(ExtendedWarningAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the row layout with a matching view class, otherwise the lookup
    // throws with the field name in its message.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ly_cust = Utils.findRequiredViewAsType(source, R.id.ly_cust, "field 'ly_cust'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtendedWarningAdapter.MyHolder target = this.target;
    // Guards against double unbinding; target is only null after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even a partly failed clear cannot be
    // repeated.
    this.target = null;

    target.tv_store_name = null;
    target.tv_cst_category = null;
    target.tv_grade_name = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_state = null;
    target.ly_cust = null;
  }
}
