/*
 * Binds the eight views of one staff performance row, including the avatar and the divider line,
 * to the MyHolder fields and clears them on unbind. The constructor performs every lookup before
 * it returns. Unbind nulls the held reference first, so a repeated call throws
 * IllegalStateException rather than clearing again.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public class AchievementStaffAdapter$MyHolder_ViewBinding implements Unbinder {
  private AchievementStaffAdapter.MyHolder target;

  public AchievementStaffAdapter$MyHolder_ViewBinding(AchievementStaffAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw when the id is absent or the view's class differs, so changing one of
    // these ids in the layout fails at bind time.
    target.iv_avater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'iv_avater'", ShapedImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.tv_saleamount_total = Utils.findRequiredViewAsType(source, R.id.tv_saleamount_total, "field 'tv_saleamount_total'", TextView.class);
    target.tv_complate_scale = Utils.findRequiredViewAsType(source, R.id.tv_complate_scale, "field 'tv_complate_scale'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_oilprofit_scale = Utils.findRequiredViewAsType(source, R.id.tv_oilprofit_scale, "field 'tv_oilprofit_scale'", TextView.class);
    target.tv_sale_total = Utils.findRequiredViewAsType(source, R.id.tv_sale_total, "field 'tv_sale_total'", TextView.class);
    // The divider is looked up as a plain View with no class check, matching MyHolder's View
    // field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AchievementStaffAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avater = null;
    target.tv_staff_name = null;
    target.tv_saleamount_total = null;
    target.tv_complate_scale = null;
    target.tv_area = null;
    target.tv_oilprofit_scale = null;
    target.tv_sale_total = null;
    target.line = null;
  }
}
