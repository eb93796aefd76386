/*
 * Attaches the views of an OperationSuccessActivity layout to its ten TextView fields and clears
 * them again on unbind. Each lookup fails if the id is missing or is not a TextView. Unbinding
 * empties the target first, so a second call throws.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class OperationSuccessActivity_ViewBinding implements Unbinder {
  private OperationSuccessActivity target;

  /**
   * The decor view is the root, so this constructor works only after setContentView.
   */
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is a required TextView; a layout lacking any of these ids fails here.
   */
  public OperationSuccessActivity_ViewBinding(OperationSuccessActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.tv_warehouse_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_type, "field 'tv_warehouse_type'", TextView.class);
    target.tv_where_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_where_warehouse, "field 'tv_where_warehouse'", TextView.class);
    target.tv_items_total_number = Utils.findRequiredViewAsType(source, R.id.tv_items_total_number, "field 'tv_items_total_number'", TextView.class);
    target.tv_actual_scan_number = Utils.findRequiredViewAsType(source, R.id.tv_actual_scan_number, "field 'tv_actual_scan_number'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_back_home = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationSuccessActivity target = this.target;
    // The target is cleared before the fields, so a repeat call cannot reach them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity stops holding its views after unbinding.
    target.tv_title = null;
    target.tv_number = null;
    target.tv_copy = null;
    target.tv_business_type = null;
    target.tv_warehouse_type = null;
    target.tv_where_warehouse = null;
    target.tv_items_total_number = null;
    target.tv_actual_scan_number = null;
    target.tv_detail = null;
    target.tv_back_home = null;
  }
}
