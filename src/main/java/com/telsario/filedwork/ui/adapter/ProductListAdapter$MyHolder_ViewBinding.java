/*
 * Binds the four TextView fields of ProductListAdapter.MyHolder (position, delete, product name
 * and brand name) to the views with the same ids in the row view. unbind nulls them again so the
 * holder stops referring to those views.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class ProductListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.MyHolder target;

  public ProductListAdapter$MyHolder_ViewBinding(ProductListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.MyHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_delete = null;
    target.tv_product_name = null;
    target.tv_brand_name = null;
  }
}
