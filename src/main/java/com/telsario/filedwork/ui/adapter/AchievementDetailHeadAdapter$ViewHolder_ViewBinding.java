/*
 * Looks up the five views of one head-card ViewHolder in its item view and stores them in the
 * holder's fields, then clears them again in unbind. Unbind drops its reference to the holder
 * before clearing the fields, so calling it a second time throws IllegalStateException instead of
 * clearing twice.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NumberRollingView;

public class AchievementDetailHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchievementDetailHeadAdapter.ViewHolder target;

  public AchievementDetailHeadAdapter$ViewHolder_ViewBinding(
      AchievementDetailHeadAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout without
    // one of these ids cannot be bound.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", NumberRollingView.class);
    target.cb_show = Utils.findRequiredViewAsType(source, R.id.cb_show, "field 'cb_show'", CheckBox.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementDetailHeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_commission = null;
    target.cb_show = null;
    target.tv_update_time = null;
    target.tv_remark = null;
  }
}
