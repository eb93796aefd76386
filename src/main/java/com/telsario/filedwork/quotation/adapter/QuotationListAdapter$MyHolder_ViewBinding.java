/*
 * Wires the view fields of QuotationListAdapter.MyHolder to the children of its row view, and
 * clears them again on unbind. The constructor looks up each id under the source view and casts it
 * to the field's type. unbind sets every field to null and forgets the target.
 */
package com.telsario.filedwork.quotation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public class QuotationListAdapter$MyHolder_ViewBinding implements Unbinder {
  private QuotationListAdapter.MyHolder target;

  public QuotationListAdapter$MyHolder_ViewBinding(QuotationListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException when the id is missing or the
    // view has another type; the quoted text names the field in that message.
    target.iftv_logo = Utils.findRequiredViewAsType(source, R.id.iftv_logo, "field 'iftv_logo'", CircleImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tv_status_desc'", TextView.class);
    target.tv_cust_name = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tv_cust_name'", TextView.class);
    target.tv_submit_person = Utils.findRequiredViewAsType(source, R.id.tv_submit_person, "field 'tv_submit_person'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationListAdapter.MyHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iftv_logo = null;
    target.tv_code = null;
    target.tv_status_desc = null;
    target.tv_cust_name = null;
    target.tv_submit_person = null;
    target.tv_product_num = null;
    target.tv_submit_time = null;
  }
}
