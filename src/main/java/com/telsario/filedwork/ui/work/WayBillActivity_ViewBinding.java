/*
 * Binds the waybill detail screen's views into the fields of a WayBillActivity and clears them
 * again on unbind. The constructor looks each view up under the given source view and casts it to
 * the field's declared type. unbind() nulls the same fields and then drops the target. The object
 * is single use: once unbind() has run, a second call throws.
 */
package com.telsario.filedwork.ui.work;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

/**
 * Generic over T so that the same binding also serves subclasses of WayBillActivity, whose
 * inherited fields it fills.
 */
public class WayBillActivity_ViewBinding<T extends WayBillActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind() runs, and its being null is
   * how a repeated unbind is caught.
   */
  protected T target;

  /**
   * Must run on the main thread, after the activity's layout has been set, because every lookup is
   * made in source's view tree.
   */
  @UiThread
  public WayBillActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so a layout change that drops or retypes one of these ids fails here,
    // at bind time.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_custname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tv_custname'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_cust_address = Utils.findRequiredViewAsType(source, R.id.tv_cust_address, "field 'tv_cust_address'", TextView.class);
    // The product list and the photo grid are the project's own widget types, so the layout has to
    // declare those exact classes under these ids.
    target.mlv_product = Utils.findRequiredViewAsType(source, R.id.mlv_product, "field 'mlv_product'", MyListView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", NoScrollGridView.class);
    target.ly_photo = Utils.findRequiredViewAsType(source, R.id.ly_photo, "field 'ly_photo'", LinearLayout.class);
    target.tv_waybill_no = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tv_waybill_no'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    target.tv_original_shop = Utils.findRequiredViewAsType(source, R.id.tv_original_shop, "field 'tv_original_shop'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // This field is bound as a LinearLayout, not a TextView, so both the layout and the activity's
    // field declaration must keep that type.
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", LinearLayout.class);
    target.tv_retry1 = Utils.findRequiredViewAsType(source, R.id.tv_retry1, "field 'tv_retry1'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
  }

  /**
   * Subclass bindings that override this must call super so that these fields are cleared as well.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.tv_tip = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_custname = null;
    target.tv_contact = null;
    target.tv_cust_address = null;
    target.mlv_product = null;
    target.tv_remark = null;
    target.ll_photo = null;
    target.gv_photo = null;
    target.ly_photo = null;
    target.tv_waybill_no = null;
    target.tv_label = null;
    target.tv_channel = null;
    target.tv_original_shop = null;
    target.btn_submit = null;
    target.tv_retry = null;
    target.tv_retry1 = null;
    target.tv_next = null;
    target.rl_next = null;

    // Dropping the target last releases the activity, and it also arms the guard above.
    this.target = null;
  }
}
