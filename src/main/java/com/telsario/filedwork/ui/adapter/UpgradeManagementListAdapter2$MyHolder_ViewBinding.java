/*
 * Connects the view fields of UpgradeManagementListAdapter2.MyHolder to the children of a row
 * view, and later disconnects them. The constructor is reached through ButterKnife.bind in
 * MyHolder; it looks up each child by id and stores it cast to the field's type. unbind drops the
 * reference to the holder and nulls every field it set, so the holder no longer keeps those views.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.TriangleLabelView;

/**
 * Implements ButterKnife's Unbinder so the binding can be undone once through unbind.
 */
public class UpgradeManagementListAdapter2$MyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them cleared.
   */
  private UpgradeManagementListAdapter2.MyHolder target;

  public UpgradeManagementListAdapter2$MyHolder_ViewBinding(UpgradeManagementListAdapter2.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // row or has a different view type. A layout change therefore shows up at bind time rather
    // than at first use.
    target.tlv_desc = Utils.findRequiredViewAsType(source, R.id.tlv_desc, "field 'tlv_desc'", TriangleLabelView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.ll_level_month = Utils.findRequiredViewAsType(source, R.id.ll_level_month, "field 'll_level_month'", LinearLayout.class);
    target.tv_target_level = Utils.findRequiredViewAsType(source, R.id.tv_target_level, "field 'tv_target_level'", TextView.class);
    target.tv_finish_month = Utils.findRequiredViewAsType(source, R.id.tv_finish_month, "field 'tv_finish_month'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    target.tv_salesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tv_salesman'", TextView.class);
    target.tv_todo_new_plan = Utils.findRequiredViewAsType(source, R.id.tv_todo_new_plan, "field 'tv_todo_new_plan'", TextView.class);
    // The field ll_finished_progress is read from the id ll_finished, so renaming either side must
    // keep this mapping.
    target.ll_finished_progress = Utils.findRequiredViewAsType(source, R.id.ll_finished, "field 'll_finished_progress'", LinearLayout.class);
    target.pb_finished = Utils.findRequiredViewAsType(source, R.id.pb_finished, "field 'pb_finished'", ProgressBar.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_currentmonth_amount = Utils.findRequiredViewAsType(source, R.id.ll_currentmonth_amount, "field 'll_currentmonth_amount'", LinearLayout.class);
    target.tv_currentmonth_amount = Utils.findRequiredViewAsType(source, R.id.tv_currentmonth_amount, "field 'tv_currentmonth_amount'", TextView.class);
    target.tv_finish_progress = Utils.findRequiredViewAsType(source, R.id.tv_finish_progress, "field 'tv_finish_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeManagementListAdapter2.MyHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, and the fields are reached through the local
    // copy.
    this.target = null;

    target.tlv_desc = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_category = null;
    target.ll_level_month = null;
    target.tv_target_level = null;
    target.tv_finish_month = null;
    target.tv_storage = null;
    target.tv_salesman = null;
    target.tv_todo_new_plan = null;
    target.ll_finished_progress = null;
    target.pb_finished = null;
    target.tv_status = null;
    target.ll_currentmonth_amount = null;
    target.tv_currentmonth_amount = null;
    target.tv_finish_progress = null;
  }
}
