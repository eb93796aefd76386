/*
 * Connects a VisitPlanAdapter.MyHolder to the views of one plan row. The constructor finds seven
 * required views in the source view by ID and type and stores them in the holder. unbind nulls
 * those fields and the target. The fields are filled only once the constructor has run, and unbind
 * can succeed just once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class VisitPlanAdapter$MyHolder_ViewBinding implements Unbinder {
  private VisitPlanAdapter.MyHolder target;

  public VisitPlanAdapter$MyHolder_ViewBinding(VisitPlanAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the ID is absent or the view has another class, and the quoted
    // field name appears in the error.
    target.tv_overTime = Utils.findRequiredViewAsType(source, R.id.tv_overTime, "field 'tv_overTime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tags_view = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tags_view'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ly_log = Utils.findRequiredViewAsType(source, R.id.ly_log, "field 'ly_log'", LinearLayout.class);
    target.ly_customer = Utils.findRequiredViewAsType(source, R.id.ly_customer, "field 'ly_customer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitPlanAdapter.MyHolder target = this.target;
    // Because target is cleared first, a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_overTime = null;
    target.tv_name = null;
    target.tags_view = null;
    target.tv_address = null;
    target.tv_date = null;
    target.ly_log = null;
    target.ly_customer = null;
  }
}
