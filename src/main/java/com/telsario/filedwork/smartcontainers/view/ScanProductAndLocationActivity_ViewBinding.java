/*
 * Binds the views of an inflated layout to the view fields of ScanProductAndLocationActivity, and
 * later releases them. The two-argument constructor looks up each id in the source view tree and
 * assigns the result to the matching field on the target. The one-argument constructor uses the
 * activity window's decor view as that source. unbind clears the target reference and every field
 * the constructor assigned, so each binding can be released once; a second call throws. The views
 * must already be inflated into the source before construction, or the lookups fail.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;
import com.galnovex.barcode.NczCaptureView;

public class ScanProductAndLocationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields. It is set to null by unbind, which marks
   * this binding as already cleared.
   */
  private ScanProductAndLocationActivity target;

  /**
   * Searches the whole activity window by using its decor view as the root, so setContentView must
   * already have inflated the layout.
   */
  public ScanProductAndLocationActivity_ViewBinding(ScanProductAndLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing from source, and the quoted field text goes into
   * the error message. A layout that lacks any of these ids therefore fails here at bind time
   * instead of leaving a null field to fail later.
   */
  public ScanProductAndLocationActivity_ViewBinding(ScanProductAndLocationActivity target,
      View source) {
    this.target = target;

    // The AsType lookups also cast the found view to the given class, so a view of an incompatible
    // type throws here rather than being assigned.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.ll_flash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'll_flash'", LinearLayout.class);
    target.tv_flash_icon = Utils.findRequiredViewAsType(source, R.id.tv_flash_icon, "field 'tv_flash_icon'", IconFontTextView.class);
    target.tv_flash_text = Utils.findRequiredViewAsType(source, R.id.tv_flash_text, "field 'tv_flash_text'", TextView.class);
    target.ll_scan_status = Utils.findRequiredViewAsType(source, R.id.ll_scan_status, "field 'll_scan_status'", LinearLayout.class);
    target.tv_step_tip_desc = Utils.findRequiredViewAsType(source, R.id.tv_step_tip_desc, "field 'tv_step_tip_desc'", TextView.class);
    target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
    target.tv_step_splitline = Utils.findRequiredViewAsType(source, R.id.tv_step_splitline, "field 'tv_step_splitline'", TextView.class);
    target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
    target.tv_step_scan_product = Utils.findRequiredViewAsType(source, R.id.tv_step_scan_product, "field 'tv_step_scan_product'", TextView.class);
    target.tv_step_scan_location = Utils.findRequiredViewAsType(source, R.id.tv_step_scan_location, "field 'tv_step_scan_location'", TextView.class);
    // These two fields use the untyped lookup, so they receive a plain View. A field declared as a
    // subclass would need the AsType form with that class instead.
    target.line_step_blue_code = Utils.findRequiredView(source, R.id.line_step_blue_code, "field 'line_step_blue_code'");
    target.layout_step_blue_code = Utils.findRequiredView(source, R.id.layout_step_blue_code, "field 'layout_step_blue_code'");
    target.tv_step_blue_code = Utils.findRequiredViewAsType(source, R.id.tv_step_blue_code, "field 'tv_step_blue_code'", TextView.class);
    target.tv_step_scan_blue_code = Utils.findRequiredViewAsType(source, R.id.tv_step_scan_blue_code, "field 'tv_step_scan_blue_code'", TextView.class);
    target.layout_blue_code = Utils.findRequiredViewAsType(source, R.id.layout_blue_code, "field 'layout_blue_code'", LinearLayout.class);
    target.tv_blue_code = Utils.findRequiredViewAsType(source, R.id.tv_blue_code, "field 'tv_blue_code'", TextView.class);
    // The view with this id must be a LinearLayout or a subclass of it, or the cast fails.
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", LinearLayout.class);
    target.tv_kz_tiaocode = Utils.findRequiredViewAsType(source, R.id.tv_kz_tiaocode, "field 'tv_kz_tiaocode'", TextView.class);
    target.tv_kz_skucode = Utils.findRequiredViewAsType(source, R.id.tv_kz_skucode, "field 'tv_kz_skucode'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_cabinet_label = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_label, "field 'tv_cabinet_label'", TextView.class);
    target.tv_cabinet_code = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_code, "field 'tv_cabinet_code'", TextView.class);
    target.tv_toscan_quantity = Utils.findRequiredViewAsType(source, R.id.tv_toscan_quantity, "field 'tv_toscan_quantity'", TextView.class);
    target.tv_less = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tv_less'", TextView.class);
    // This is the only field bound as an EditText, so the layout must declare an editable view for
    // this id.
    target.et_scan_num = Utils.findRequiredViewAsType(source, R.id.et_scan_num, "field 'et_scan_num'", EditText.class);
    target.tv_plus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tv_plus'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_scan_product = Utils.findRequiredViewAsType(source, R.id.ll_scan_product, "field 'll_scan_product'", LinearLayout.class);
    target.tv_exit_scan_product = Utils.findRequiredViewAsType(source, R.id.tv_exit_scan_product, "field 'tv_exit_scan_product'", TextView.class);
    target.tv_continue_scanning = Utils.findRequiredViewAsType(source, R.id.tv_continue_scanning, "field 'tv_continue_scanning'", TextView.class);
    target.tv_scan_location = Utils.findRequiredViewAsType(source, R.id.tv_scan_location, "field 'tv_scan_location'", TextView.class);
    target.tv_back_scan_product = Utils.findRequiredViewAsType(source, R.id.tv_back_scan_product, "field 'tv_back_scan_product'", TextView.class);
    target.tv_step_next = Utils.findRequiredViewAsType(source, R.id.tv_step_next, "field 'tv_step_next'", TextView.class);
    target.tv_step_back = Utils.findRequiredViewAsType(source, R.id.tv_step_back, "field 'tv_step_back'", TextView.class);
    target.rl_no_first_scan_product = Utils.findRequiredViewAsType(source, R.id.rl_no_first_scan_product, "field 'rl_no_first_scan_product'", RelativeLayout.class);
    target.tv_no_first_scan_product = Utils.findRequiredViewAsType(source, R.id.tv_no_first_scan_product, "field 'tv_no_first_scan_product'", TextView.class);
    target.tv_exit_scan = Utils.findRequiredViewAsType(source, R.id.tv_exit_scan, "field 'tv_exit_scan'", TextView.class);
    // The layout must declare the barcode library's NczCaptureView widget for this id, since the
    // lookup casts to that class.
    target.captureView = Utils.findRequiredViewAsType(source, R.id.captureView, "field 'captureView'", NczCaptureView.class);
  }

  /**
   * Must be called at most once per binding. After it runs, the activity's view fields are null
   * and must not be used.
   */
  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still has
    // a reference to work on.
    ScanProductAndLocationActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor one for one. When a binding is added or removed,
    // both lists must change together, or a field stays bound after unbind.
    target.tv_left = null;
    target.ll_flash = null;
    target.tv_flash_icon = null;
    target.tv_flash_text = null;
    target.ll_scan_status = null;
    target.tv_step_tip_desc = null;
    target.tv_step1 = null;
    target.tv_step_splitline = null;
    target.tv_step2 = null;
    target.tv_step_scan_product = null;
    target.tv_step_scan_location = null;
    target.line_step_blue_code = null;
    target.layout_step_blue_code = null;
    target.tv_step_blue_code = null;
    target.tv_step_scan_blue_code = null;
    target.layout_blue_code = null;
    target.tv_blue_code = null;
    target.sv_content = null;
    target.tv_kz_tiaocode = null;
    target.tv_kz_skucode = null;
    target.tv_item_name = null;
    target.tv_cabinet_label = null;
    target.tv_cabinet_code = null;
    target.tv_toscan_quantity = null;
    target.tv_less = null;
    target.et_scan_num = null;
    target.tv_plus = null;
    target.rl_bottom = null;
    target.ll_scan_product = null;
    target.tv_exit_scan_product = null;
    target.tv_continue_scanning = null;
    target.tv_scan_location = null;
    target.tv_back_scan_product = null;
    target.tv_step_next = null;
    target.tv_step_back = null;
    target.rl_no_first_scan_product = null;
    target.tv_no_first_scan_product = null;
    target.tv_exit_scan = null;
    target.captureView = null;
  }
}
