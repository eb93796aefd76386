/*
 * Connects each annotated view field of NewTemporaryVisitActivity to its view in the layout, and
 * clears those fields again on unbind. The constructor fills every field and unbind sets them all
 * back to null.
 */
package com.telsario.filedwork.ui.visit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class NewTemporaryVisitActivity_ViewBinding<T extends NewTemporaryVisitActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each lookup finds the view by id under source and casts it to the given type. The quoted field
   * name is used in the error if the view is missing or has the wrong type.
   */
  @UiThread
  public NewTemporaryVisitActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_visit_plan_timeselect = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_timeselect, "field 'tv_visit_plan_timeselect'", TextView.class);
    target.tv_visit_plan_customselect = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_customselect, "field 'tv_visit_plan_customselect'", TextView.class);
    target.tv_visit_plan_name = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_name, "field 'tv_visit_plan_name'", TextView.class);
    target.tv_visit_plan_address = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_address, "field 'tv_visit_plan_address'", TextView.class);
    target.tv_visit_plan_next = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_next, "field 'tv_visit_plan_next'", TextView.class);
    target.ly_customer_select = Utils.findRequiredViewAsType(source, R.id.ly_customer_select, "field 'ly_customer_select'", LinearLayout.class);
    target.ly_customer_result = Utils.findRequiredViewAsType(source, R.id.ly_customer_result, "field 'ly_customer_result'", LinearLayout.class);
    target.bt_submit_visit_plan = Utils.findRequiredViewAsType(source, R.id.bt_submit_visit_plan, "field 'bt_submit_visit_plan'", Button.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views, then drops the target.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, so unbind runs only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_title = null;
    target.tv_visit_plan_timeselect = null;
    target.tv_visit_plan_customselect = null;
    target.tv_visit_plan_name = null;
    target.tv_visit_plan_address = null;
    target.tv_visit_plan_next = null;
    target.ly_customer_select = null;
    target.ly_customer_result = null;
    target.bt_submit_visit_plan = null;

    this.target = null;
  }
}
