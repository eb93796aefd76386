/*
 * Binds the five TextViews of DetailsFastAndSlowAdapter.MyHolder to one inflated row, as
 * ButterKnife does for @BindView fields, and clears them again in unbind.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class DetailsFastAndSlowAdapter$MyHolder_ViewBinding implements Unbinder {
  private DetailsFastAndSlowAdapter.MyHolder target;

  public DetailsFastAndSlowAdapter$MyHolder_ViewBinding(DetailsFastAndSlowAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or the view is not
    // a TextView.
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsFastAndSlowAdapter.MyHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's hold on the row's views.
    target.tv_brand_name = null;
    target.tv_stock = null;
    target.tv_date = null;
    target.tv_money = null;
    target.tv_sale = null;
  }
}
