/*
 * Connects DescriptionAdapter.MyHolder's view fields to the views of one inflated row, in the form
 * ButterKnife uses for @BindView fields. The constructor looks up each field by id under the
 * source view and casts it. unbind clears all of them, so the holder's fields are set from
 * construction until unbind.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class DescriptionAdapter$MyHolder_ViewBinding implements Unbinder {
  private DescriptionAdapter.MyHolder target;

  public DescriptionAdapter$MyHolder_ViewBinding(DescriptionAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the row or the view has another type, so a layout change fails here at bind time and
    // not later in onBind.
    target.ll_style1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'll_style1'", LinearLayout.class);
    target.ll_title1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'll_title1'", LinearLayout.class);
    target.tv_f_level = Utils.findRequiredViewAsType(source, R.id.tv_f_level, "field 'tv_f_level'", TextView.class);
    target.tv_f_year_amount = Utils.findRequiredViewAsType(source, R.id.tv_f_year_amount, "field 'tv_f_year_amount'", TextView.class);
    target.tv_f_month_amount = Utils.findRequiredViewAsType(source, R.id.tv_f_month_amount, "field 'tv_f_month_amount'", TextView.class);
    target.ll_style2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'll_style2'", LinearLayout.class);
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
    target.tv_t_level = Utils.findRequiredViewAsType(source, R.id.tv_t_level, "field 'tv_t_level'", TextView.class);
    target.tv_t_month_scale = Utils.findRequiredViewAsType(source, R.id.tv_t_month_scale, "field 'tv_t_month_scale'", TextView.class);
  }

  @Override
  public void unbind() {
    DescriptionAdapter.MyHolder target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ll_style1 = null;
    target.ll_title1 = null;
    target.tv_f_level = null;
    target.tv_f_year_amount = null;
    target.tv_f_month_amount = null;
    target.ll_style2 = null;
    target.ll_title2 = null;
    target.tv_t_level = null;
    target.tv_t_month_scale = null;
  }
}
