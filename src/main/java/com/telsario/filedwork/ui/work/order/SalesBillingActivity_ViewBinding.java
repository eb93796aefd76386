/*
 * Binds the sales billing screen's views to the fields of a SalesBillingActivity, and clears those
 * fields when asked. The constructor looks up every view by id under one root view and casts it to
 * the field's type. unbind() hands all those references back as null. Calls must come in a fixed
 * order: construct once after the activity's layout exists, then call unbind at most once.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Keeps the activity it filled until unbind, so that the same fields can be cleared later.
 */
public class SalesBillingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private SalesBillingActivity target;

  public SalesBillingActivity_ViewBinding(SalesBillingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id below. Utils.findRequiredViewAsType throws if an id is
   * missing or its view is not of the given class, and it puts the quoted field description in the
   * message so the failing field is named.
   */
  public SalesBillingActivity_ViewBinding(SalesBillingActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail_tips = Utils.findRequiredViewAsType(source, R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
    // The field name and the layout id differ here: ry_custom_info takes the view with id rl_cust.
    // Renaming either side must keep this pairing.
    target.ry_custom_info = Utils.findRequiredViewAsType(source, R.id.rl_cust, "field 'ry_custom_info'", RelativeLayout.class);
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Bound as a plain View with findRequiredView, so any view type under this id is accepted and
    // no cast is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_syed = Utils.findRequiredViewAsType(source, R.id.tv_syed, "field 'tv_syed'", TextView.class);
    target.tv_syzq = Utils.findRequiredViewAsType(source, R.id.tv_syzq, "field 'tv_syzq'", TextView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.ll_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.mlv_product = Utils.findRequiredViewAsType(source, R.id.mlv_product, "field 'mlv_product'", MyListView.class);
    target.ll_edit_add = Utils.findRequiredViewAsType(source, R.id.ll_edit_add, "field 'll_edit_add'", LinearLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_add_goods = Utils.findRequiredViewAsType(source, R.id.ll_add_goods, "field 'll_add_goods'", LinearLayout.class);
    target.ed_remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'ed_remarks'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.ll_transport_amount = Utils.findRequiredViewAsType(source, R.id.ll_transport_amount, "field 'll_transport_amount'", LinearLayout.class);
    target.tv_transport_amount = Utils.findRequiredViewAsType(source, R.id.tv_transport_amount, "field 'tv_transport_amount'", TextView.class);
    target.ll_packing_amount = Utils.findRequiredViewAsType(source, R.id.ll_packing_amount, "field 'll_packing_amount'", LinearLayout.class);
    target.tv_packing_amount = Utils.findRequiredViewAsType(source, R.id.tv_packing_amount, "field 'tv_packing_amount'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    // mLoading is filled from id ll_loading, not from an id named after the field.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    SalesBillingActivity target = this.target;
    // A second unbind finds the field already null and fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds the
    // views after unbind. A binding added above needs a matching line here.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_detail_tips = null;
    target.ry_custom_info = null;
    target.civ_head_image = null;
    target.tv_authentication = null;
    target.tv_one = null;
    target.tv_name = null;
    target.tv_head_name = null;
    target.tv_cst_category = null;
    target.tv_grade_name = null;
    target.tv_address = null;
    target.line = null;
    target.ll_amount = null;
    target.tv_syed = null;
    target.tv_syzq = null;
    target.ll_goods = null;
    target.ll_warehouse = null;
    target.tv_warehouse = null;
    target.mlv_product = null;
    target.ll_edit_add = null;
    target.tv_edit = null;
    target.tv_add = null;
    target.ll_add_goods = null;
    target.ed_remarks = null;
    target.tv_number = null;
    target.tv_payment = null;
    target.tv_total_amount = null;
    target.ll_transport_amount = null;
    target.tv_transport_amount = null;
    target.ll_packing_amount = null;
    target.tv_packing_amount = null;
    target.ll_bottom = null;
    target.tv_total_price = null;
    target.tv_total_num = null;
    target.tv_confirm = null;
    target.mLoading = null;
  }
}
