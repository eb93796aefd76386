package com.telsario.filedwork.smartcontainers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

/**
 * Generated ButterKnife binding. It fills the holder's view fields on construction and clears them
 * in unbind.
 */
public class BillDetailOfProductAdapter$MyHolder_ViewBinding implements Unbinder {
  private BillDetailOfProductAdapter.MyHolder target;

  public BillDetailOfProductAdapter$MyHolder_ViewBinding(BillDetailOfProductAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_kz_sku_code = Utils.findRequiredViewAsType(source, R.id.tv_kz_sku_code, "field 'tv_kz_sku_code'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_recommend_cabinet = Utils.findRequiredViewAsType(source, R.id.tv_recommend_cabinet, "field 'tv_recommend_cabinet'", TextView.class);
    target.tv_actual_num = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tv_actual_num'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailOfProductAdapter.MyHolder target = this.target;
    // unbind may run only once; a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the holder is no longer
    // reachable from here even if clearing stops partway.
    this.target = null;

    target.tv_item_name = null;
    target.tv_kz_sku_code = null;
    target.tv_product_code = null;
    target.tv_product_num = null;
    target.tv_recommend_cabinet = null;
    target.tv_actual_num = null;
  }
}
