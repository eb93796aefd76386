/*
 * Binds DistributionReportAdapter.MyHolder's fields to one inflated report row in ButterKnife's
 * binding form. The constructor looks up two container views and six TextViews by id, and unbind
 * clears them together.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class DistributionReportAdapter$MyHolder_ViewBinding implements Unbinder {
  private DistributionReportAdapter.MyHolder target;

  public DistributionReportAdapter$MyHolder_ViewBinding(DistributionReportAdapter.MyHolder target,
      View source) {
    this.target = target;

    // These two fields are typed as plain View, so findRequiredView only checks that the id
    // exists, with no cast; it throws IllegalStateException when the id is missing.
    target.ll_title = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    // The remaining lookups also check that each view is a TextView.
    target.tv_serial_number = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tv_serial_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_direct_shopname = Utils.findRequiredViewAsType(source, R.id.tv_direct_shopname, "field 'tv_direct_shopname'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_avg_time = Utils.findRequiredViewAsType(source, R.id.tv_avg_time, "field 'tv_avg_time'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributionReportAdapter.MyHolder target = this.target;
    // unbind may run once per binding; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder outlive the row without keeping its views.
    target.ll_title = null;
    target.ll_content = null;
    target.tv_serial_number = null;
    target.tv_name = null;
    target.tv_user_id = null;
    target.tv_direct_shopname = null;
    target.tv_amount = null;
    target.tv_avg_time = null;
  }
}
