/*
 * Binds the views of UpgradePlanActivity's layout to its fields and clears them in unbind. The
 * layout holds a title bar, a header with a shaped image and name, level, label and storage texts,
 * and a details row with a text, an arrow and a list. It also holds rows for current and target
 * level and for begin and finish month, a target sales amount, an empty-sales text, a tip, a sales
 * list and a submit button. Every lookup is required, so before construction the layout must be
 * set and contain each id with the expected view type. unbind releases the activity's view
 * references and may run only once.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.ShapedImageView;

public class UpgradePlanActivity_ViewBinding implements Unbinder {
  private UpgradePlanActivity target;

  public UpgradePlanActivity_ViewBinding(UpgradePlanActivity target) {
    // The default search root is the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradePlanActivity_ViewBinding(UpgradePlanActivity target, View source) {
    this.target = target;

    // root is bound as a plain View with no type check, so any view class may carry this id.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ShapedImageView and MyListView are the app's own widget classes. The matching ids must point
    // at those classes and not at a plain ImageView or ListView, or the typed lookup fails.
    target.siv_img = Utils.findRequiredViewAsType(source, R.id.siv_img, "field 'siv_img'", ShapedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    // The details, target-level and month rows are each bound twice, as a LinearLayout container
    // and as the TextView inside it, so both ids of every pair must exist in the layout.
    target.ll_view_details = Utils.findRequiredViewAsType(source, R.id.ll_view_details, "field 'll_view_details'", LinearLayout.class);
    target.ll_sale_detail = Utils.findRequiredViewAsType(source, R.id.ll_sale_detail, "field 'll_sale_detail'", LinearLayout.class);
    target.tv_view_details = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'tv_view_details'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tv_arrow'", TextView.class);
    // Both lists, lv_view_details here and lv_sale below, must be MyListView instances.
    target.lv_view_details = Utils.findRequiredViewAsType(source, R.id.lv_view_details, "field 'lv_view_details'", MyListView.class);
    target.tv_current_level = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tv_current_level'", TextView.class);
    target.ll_target_level = Utils.findRequiredViewAsType(source, R.id.ll_target_level, "field 'll_target_level'", LinearLayout.class);
    target.tv_target_level = Utils.findRequiredViewAsType(source, R.id.tv_target_level, "field 'tv_target_level'", TextView.class);
    target.ll_begin_month = Utils.findRequiredViewAsType(source, R.id.ll_begin_month, "field 'll_begin_month'", LinearLayout.class);
    target.tv_begin_month = Utils.findRequiredViewAsType(source, R.id.tv_begin_month, "field 'tv_begin_month'", TextView.class);
    target.ll_finish_month = Utils.findRequiredViewAsType(source, R.id.ll_finish_month, "field 'll_finish_month'", LinearLayout.class);
    target.tv_finish_month = Utils.findRequiredViewAsType(source, R.id.tv_finish_month, "field 'tv_finish_month'", TextView.class);
    target.tv_target_sales_amount = Utils.findRequiredViewAsType(source, R.id.tv_target_sales_amount, "field 'tv_target_sales_amount'", TextView.class);
    target.tv_empty_sale = Utils.findRequiredViewAsType(source, R.id.tv_empty_sale, "field 'tv_empty_sale'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.lv_sale = Utils.findRequiredViewAsType(source, R.id.lv_sale, "field 'lv_sale'", MyListView.class);
    // btn_submit must be an android.widget.Button in the layout, not just any clickable view.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    UpgradePlanActivity target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set back to null, so code that runs after unbind must not touch these views.
    target.root = null;
    target.tv_left = null;
    target.tv_title = null;
    target.siv_img = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_label = null;
    target.tv_storage = null;
    target.ll_view_details = null;
    target.ll_sale_detail = null;
    target.tv_view_details = null;
    target.tv_arrow = null;
    target.lv_view_details = null;
    target.tv_current_level = null;
    target.ll_target_level = null;
    target.tv_target_level = null;
    target.ll_begin_month = null;
    target.tv_begin_month = null;
    target.ll_finish_month = null;
    target.tv_finish_month = null;
    target.tv_target_sales_amount = null;
    target.tv_empty_sale = null;
    target.tv_tip = null;
    target.lv_sale = null;
    target.btn_submit = null;
  }
}
