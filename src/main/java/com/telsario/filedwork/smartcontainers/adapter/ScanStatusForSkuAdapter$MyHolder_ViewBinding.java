/*
 * Connects the views of one scan-status row to the fields of ScanStatusForSkuAdapter.MyHolder,
 * whose constructor calls ButterKnife.bind and so creates this binding. The constructor finds nine
 * views by id in the row and assigns them straight into the holder's fields. unbind nulls those
 * same fields and drops the holder reference, and it may be called only once.
 */
package com.telsario.filedwork.smartcontainers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;

public class ScanStatusForSkuAdapter$MyHolder_ViewBinding implements Unbinder {
  private ScanStatusForSkuAdapter.MyHolder target;

  public ScanStatusForSkuAdapter$MyHolder_ViewBinding(ScanStatusForSkuAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view is not of the requested class, so removing or retyping one of these views breaks
    // row creation at once.
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_kz_sku_code = Utils.findRequiredViewAsType(source, R.id.tv_kz_sku_code, "field 'tv_kz_sku_code'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    target.tv_cabinet = Utils.findRequiredViewAsType(source, R.id.tv_cabinet, "field 'tv_cabinet'", TextView.class);
    target.tv_scan_num = Utils.findRequiredViewAsType(source, R.id.tv_scan_num, "field 'tv_scan_num'", TextView.class);
    target.ll_scan_or_cancel = Utils.findRequiredViewAsType(source, R.id.ll_scan_or_cancel, "field 'll_scan_or_cancel'", LinearLayout.class);
    target.iftv_icon = Utils.findRequiredViewAsType(source, R.id.iftv_icon, "field 'iftv_icon'", IconFontTextView.class);
    target.tv_scan_or_cancel = Utils.findRequiredViewAsType(source, R.id.tv_scan_or_cancel, "field 'tv_scan_or_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanStatusForSkuAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind call fail the check above.
    this.target = null;

    target.tv_item_name = null;
    target.tv_kz_sku_code = null;
    target.tv_product_code = null;
    target.tv_product_num = null;
    target.tv_cabinet = null;
    target.tv_scan_num = null;
    target.ll_scan_or_cancel = null;
    target.iftv_icon = null;
    target.tv_scan_or_cancel = null;
  }
}
