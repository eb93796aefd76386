/*
 * Binds twenty-seven views of TaskDetailActivity and releases them again in unbind. The views are
 * text views, a text progress bar, a radio group with two radio buttons, a list view, an
 * expandable list view, a refresh layout, two loading layouts and two LinearLayouts. The
 * constructor does every lookup at once and fails on the first missing or mistyped view. unbind
 * nulls each field and clears the private target, the only state the two share, so it can run
 * once.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.librarypublic.widgets.progressbar.TextProgressBar;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.telsario.filedwork.widget.MyListView;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards.
   */
  private TaskDetailActivity target;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Binding to the decor view requires setContentView to have run, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    // target is stored before any lookup, so it stays set even if a later lookup throws partway.
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only tv_right uses com.hyphenate.easeui.R; the rest use com.telsario.filedwork.R. The two may
    // not be swapped without checking that the id resolves to the same view.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This page has two LoadingLayouts: ll_loading here and ll_loading_comment further down, each
    // bound by its own id and field.
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_task_status = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_task_status, "field 'tv_task_status'", TextView.class);
    // pgb_percentage must be the library module's TextProgressBar in the layout, or the type check
    // in this lookup throws.
    target.pgb_percentage = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.pgb_percentage, "field 'pgb_percentage'", TextProgressBar.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_task_type = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_task_type, "field 'tv_task_type'", TextView.class);
    target.tv_relation_department = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_relation_department, "field 'tv_relation_department'", TextView.class);
    target.tv_task_reason = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_task_reason, "field 'tv_task_reason'", TextView.class);
    // The radio group and both radio buttons are bound as separate fields, each found by its own
    // id.
    target.rg_task = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rg_task, "field 'rg_task'", RadioGroup.class);
    target.rb_task_all = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_task_all, "field 'rb_task_all'", RadioButton.class);
    target.rb_task_my = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rb_task_my, "field 'rb_task_my'", RadioButton.class);
    // ll_task_empty is distinct from ll_empty bound below, and each has its own id and field.
    target.ll_task_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_task_empty, "field 'll_task_empty'", LinearLayout.class);
    target.mlv_task = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.mlv_task, "field 'mlv_task'", MyListView.class);
    // From tv_focus_num to expandlv_evaluation, the id names and view types match those bound in
    // StoreKanbanActivity_ViewBinding, so both layouts must supply them.
    target.tv_focus_num = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_focus_who = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus_who, "field 'tv_focus_who'", TextView.class);
    target.tv_all_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_all_evaluation, "field 'tv_all_evaluation'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_go_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_go_evaluation, "field 'tv_go_evaluation'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_loading_comment = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading_comment, "field 'll_loading_comment'", LoadingLayout.class);
    target.expandlv_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.expandlv_evaluation, "field 'expandlv_evaluation'", MyExpandableListView.class);
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Guards against a second unbind, because target is null once this method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the constructor's order, so a field added there has an obvious slot
    // here.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.tv_tip = null;
    target.tv_task_name = null;
    target.tv_task_status = null;
    target.pgb_percentage = null;
    target.tv_create_date = null;
    target.tv_end_date = null;
    target.tv_task_type = null;
    target.tv_relation_department = null;
    target.tv_task_reason = null;
    target.rg_task = null;
    target.rb_task_all = null;
    target.rb_task_my = null;
    target.ll_task_empty = null;
    target.mlv_task = null;
    target.tv_focus_num = null;
    target.tv_focus_who = null;
    target.tv_all_evaluation = null;
    target.tv_focus = null;
    target.tv_go_evaluation = null;
    target.ll_empty = null;
    target.ll_loading_comment = null;
    // This is the last of the twenty-seven. After it the activity holds no view references from
    // this binding, and reading any of these fields returns null.
    target.expandlv_evaluation = null;
  }
}
