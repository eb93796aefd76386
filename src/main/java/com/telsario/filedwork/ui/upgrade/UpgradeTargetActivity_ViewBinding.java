/*
 * Looks up the views of an UpgradeTargetActivity screen by resource ID and stores each one in a
 * field of that activity, then clears those fields on unbind. The constructor does every lookup at
 * once, so the activity's layout must already be in place when it runs. The binder and the
 * activity share the target reference, and unbind must be called at most once because a second
 * call throws.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.MyScrollView;
import com.hyphenate.easeui.R;

public class UpgradeTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * released.
   */
  private UpgradeTargetActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole window
   * content, including the title bar. It should only run after the activity has set its content
   * view, or the required lookups will fail.
   */
  public UpgradeTargetActivity_ViewBinding(UpgradeTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If a view is missing from source or has a different type than
   * requested, Utils throws and names the field through the quoted description string. Fields
   * assigned before that point stay set.
   */
  public UpgradeTargetActivity_ViewBinding(UpgradeTargetActivity target, View source) {
    this.target = target;

    // The three title-bar views resolve against com.hyphenate.easeui.R while all others use
    // com.telsario.filedwork.R, so those IDs must exist under that package's R class or this line
    // will not compile.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ly_top_describe = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_top_describe, "field 'ly_top_describe'", LinearLayout.class);
    target.ly_what_this = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_what_this, "field 'ly_what_this'", LinearLayout.class);
    target.tv_top_describe = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_top_describe, "field 'tv_top_describe'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_ownership_warehouse = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_ownership_warehouse, "field 'tv_ownership_warehouse'", TextView.class);
    // The misspelled ID names must match the layout's IDs exactly as written, since they resolve
    // through the generated R class.
    target.ly_cmpletion_progress = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_cmpletion_progress, "field 'ly_cmpletion_progress'", LinearLayout.class);
    target.tv_start_month = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_start_month, "field 'tv_start_month'", TextView.class);
    target.tv_cmpletion_progress = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_cmpletion_progress, "field 'tv_cmpletion_progress'", TextView.class);
    target.tv_end_month = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_end_month, "field 'tv_end_month'", TextView.class);
    // Requested as ProgressBar, so the view with this ID must be a ProgressBar or a subclass of
    // it.
    target.pb_finished = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.pb_finished, "field 'pb_finished'", ProgressBar.class);
    target.tv_finish_month = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_finish_month, "field 'tv_finish_month'", TextView.class);
    target.tv_current_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_current_level, "field 'tv_current_level'", TextView.class);
    target.tv_finished_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_finished_level, "field 'tv_finished_level'", TextView.class);
    target.tv_target_grade = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_target_grade, "field 'tv_target_grade'", TextView.class);
    target.tv_default_leveldes = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_default_leveldes, "field 'tv_default_leveldes'", TextView.class);
    target.ly_sales_details = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_sales_details, "field 'ly_sales_details'", LinearLayout.class);
    target.tv_sales_details = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_sales_details, "field 'tv_sales_details'", TextView.class);
    // The custom MyScrollView here and MyListView below require exactly those widget classes, or
    // subclasses, in the layout. A plain ScrollView or ListView with the same ID fails the type
    // check.
    target.my_scroll = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.my_scroll, "field 'my_scroll'", MyScrollView.class);
    target.tv_target_sales_amount = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_target_sales_amount, "field 'tv_target_sales_amount'", TextView.class);
    target.tv_edit_plan_submit = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_edit_plan_submit, "field 'tv_edit_plan_submit'", TextView.class);
    target.lv_sale = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_sale, "field 'lv_sale'", MyListView.class);
  }

  /**
   * Takes the target into a local and clears the stored reference before touching any field. A
   * repeated call therefore finds null and throws instead of running again.
   */
  @Override
  public void unbind() {
    UpgradeTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared in the same order it was bound, so the activity no longer refers to
    // these views. Any view added to the constructor needs a matching line here, or its reference
    // will survive unbind.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ly_top_describe = null;
    target.ly_what_this = null;
    target.tv_top_describe = null;
    target.tv_customer_name = null;
    target.tv_level = null;
    target.tv_label = null;
    target.tv_ownership_warehouse = null;
    target.ly_cmpletion_progress = null;
    target.tv_start_month = null;
    target.tv_cmpletion_progress = null;
    target.tv_end_month = null;
    target.pb_finished = null;
    target.tv_finish_month = null;
    target.tv_current_level = null;
    target.tv_finished_level = null;
    target.tv_target_grade = null;
    target.tv_default_leveldes = null;
    target.ly_sales_details = null;
    target.tv_sales_details = null;
    target.my_scroll = null;
    target.tv_target_sales_amount = null;
    target.tv_edit_plan_submit = null;
    target.lv_sale = null;
  }
}
