/*
 * Binds the area name, sales amount and divider views of an AchievementAreaAdapter row holder by
 * ID and nulls them on unbind. The divider is looked up as a plain View, without a type check.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AchievementAreaAdapter$MyHolder_ViewBinding implements Unbinder {
  private AchievementAreaAdapter.MyHolder target;

  public AchievementAreaAdapter$MyHolder_ViewBinding(AchievementAreaAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tv_sale_amount'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AchievementAreaAdapter.MyHolder target = this.target;
    // Unbind is allowed once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.tv_sale_amount = null;
    target.line = null;
  }
}
