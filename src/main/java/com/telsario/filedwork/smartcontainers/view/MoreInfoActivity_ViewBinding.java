/*
 * Attaches the views of a MoreInfoActivity layout to the activity's fields, and later detaches
 * them. The constructors look up each id under a root view and store the result on the target.
 * unbind() clears the target reference and then every field, so it can succeed only once. A
 * binding must therefore be built after the activity's content view exists, and unbound at most
 * once.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null marks a binding that is already cleared.
   */
  private MoreInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or every required lookup fails.
   */
  public MoreInfoActivity_ViewBinding(MoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the id under source and casts the view to the given
   * class; the quoted field name is used in the error raised when the view is absent or has
   * another type.
   */
  public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_warehouse_name_label = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_label, "field 'tv_warehouse_name_label'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_warehouse_type_desc = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_type_desc, "field 'tv_warehouse_type_desc'", TextView.class);
    target.tv_warehouse_businesstype_desc = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_businesstype_desc, "field 'tv_warehouse_businesstype_desc'", TextView.class);
    target.tv_storename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tv_storename'", TextView.class);
    target.tv_customername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tv_customername'", TextView.class);
    // ll_cust_id and the other ll_ fields are typed as LinearLayout, so their layout views must be
    // LinearLayouts or the cast fails here.
    target.ll_cust_id = Utils.findRequiredViewAsType(source, R.id.ll_cust_id, "field 'll_cust_id'", LinearLayout.class);
    target.tv_sotck_info = Utils.findRequiredViewAsType(source, R.id.tv_sotck_info, "field 'tv_sotck_info'", TextView.class);
    target.tv_submit_quantity_label = Utils.findRequiredViewAsType(source, R.id.tv_submit_quantity_label, "field 'tv_submit_quantity_label'", TextView.class);
    target.tv_submit_quantity = Utils.findRequiredViewAsType(source, R.id.tv_submit_quantity, "field 'tv_submit_quantity'", TextView.class);
    // findRequiredView performs no cast, so view_stock_line_1 can be any View subclass;
    // view_opt_line_1 and view_opt_line_2 below are bound the same way.
    target.view_stock_line_1 = Utils.findRequiredView(source, R.id.view_stock_line_1, "field 'view_stock_line_1'");
    target.ll_totalamount = Utils.findRequiredViewAsType(source, R.id.ll_totalamount, "field 'll_totalamount'", LinearLayout.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_billstatus_desc = Utils.findRequiredViewAsType(source, R.id.tv_billstatus_desc, "field 'tv_billstatus_desc'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.ll_opt_time = Utils.findRequiredViewAsType(source, R.id.ll_opt_time, "field 'll_opt_time'", LinearLayout.class);
    target.tv_opt_time_label = Utils.findRequiredViewAsType(source, R.id.tv_opt_time_label, "field 'tv_opt_time_label'", TextView.class);
    target.tv_opt_time = Utils.findRequiredViewAsType(source, R.id.tv_opt_time, "field 'tv_opt_time'", TextView.class);
    target.ll_opt_name = Utils.findRequiredViewAsType(source, R.id.ll_opt_name, "field 'll_opt_name'", LinearLayout.class);
    target.tv_opt_name_label = Utils.findRequiredViewAsType(source, R.id.tv_opt_name_label, "field 'tv_opt_name_label'", TextView.class);
    target.tv_opt_name = Utils.findRequiredViewAsType(source, R.id.tv_opt_name, "field 'tv_opt_name'", TextView.class);
    target.view_opt_line_1 = Utils.findRequiredView(source, R.id.view_opt_line_1, "field 'view_opt_line_1'");
    target.view_opt_line_2 = Utils.findRequiredView(source, R.id.view_opt_line_2, "field 'view_opt_line_2'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, because the field is cleared before the views are
    // released.
    MoreInfoActivity target = this.target;
    // A second call finds target already null and throws, which also guards against using a
    // binding after it was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its old views once they are unbound.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_code_name = null;
    target.tv_code = null;
    target.tv_warehouse_name_label = null;
    target.tv_warehouse_name = null;
    target.tv_warehouse_type_desc = null;
    target.tv_warehouse_businesstype_desc = null;
    target.tv_storename = null;
    target.tv_customername = null;
    target.ll_cust_id = null;
    target.tv_sotck_info = null;
    target.tv_submit_quantity_label = null;
    target.tv_submit_quantity = null;
    target.view_stock_line_1 = null;
    target.ll_totalamount = null;
    target.tv_totalamount = null;
    target.tv_billstatus_desc = null;
    target.tv_create_time = null;
    target.ll_opt_time = null;
    target.tv_opt_time_label = null;
    target.tv_opt_time = null;
    target.ll_opt_name = null;
    target.tv_opt_name_label = null;
    target.tv_opt_name = null;
    target.view_opt_line_1 = null;
    target.view_opt_line_2 = null;
  }
}
