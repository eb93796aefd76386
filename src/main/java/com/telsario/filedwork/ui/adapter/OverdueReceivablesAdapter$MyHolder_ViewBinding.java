/*
 * Connects the views of one overdue receivables row to OverdueReceivablesAdapter.MyHolder.
 * ButterKnife.bind in the holder's constructor calls this constructor with the row view. The
 * constructor finds the eight views by id and stores them in the holder. unbind clears them and
 * may run only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class OverdueReceivablesAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call throws instead of clearing again.
   */
  private OverdueReceivablesAdapter.MyHolder target;

  public OverdueReceivablesAdapter$MyHolder_ViewBinding(OverdueReceivablesAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // quoted field.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_surplus_amount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_amount, "field 'tv_surplus_amount'", TextView.class);
    target.tv_remaining_account = Utils.findRequiredViewAsType(source, R.id.tv_remaining_account, "field 'tv_remaining_account'", TextView.class);
    // ly_cust is cast to LinearLayout, so the layout must use that class for this id or the lookup
    // throws.
    target.ly_cust = Utils.findRequiredViewAsType(source, R.id.ly_cust, "field 'ly_cust'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverdueReceivablesAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_cst_category = null;
    target.tv_grade_name = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_surplus_amount = null;
    target.tv_remaining_account = null;
    target.ly_cust = null;
  }
}
