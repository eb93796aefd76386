/*
 * Fills twelve view fields of StoreKanbanActivity from a view tree when constructed and nulls them
 * again in unbind. The target field joins the two steps: the constructor sets it and unbind clears
 * it first, so unbinding needs a prior binding and works once. Ids come from two R classes, and
 * the lookups keep them apart.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyExpandableListView;
import com.hyphenate.easeui.R;
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public class StoreKanbanActivity_ViewBinding implements Unbinder {
  private StoreKanbanActivity target;

  public StoreKanbanActivity_ViewBinding(StoreKanbanActivity target) {
    // Uses the window's decor view, which holds the content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public StoreKanbanActivity_ViewBinding(StoreKanbanActivity target, View source) {
    this.target = target;

    // The unqualified R here is the imported com.hyphenate.easeui.R, so ids from the app's own R
    // are spelled with their full package.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right alone takes its id from the imported R class, while the other eleven use the app's
    // R.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // wv is typed as the imported SDK WebView, not android.webkit.WebView, so the layout must
    // declare that class or the type check in this lookup throws.
    target.wv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.wv, "field 'wv'", WebView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.expandlv_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.expandlv_evaluation, "field 'expandlv_evaluation'", MyExpandableListView.class);
    target.tv_focus_num = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_focus_who = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus_who, "field 'tv_focus_who'", TextView.class);
    target.tv_all_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_all_evaluation, "field 'tv_all_evaluation'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_go_evaluation = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_go_evaluation, "field 'tv_go_evaluation'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreKanbanActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views, and code that touches them after
    // unbind sees null.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.wv = null;
    target.ll_loading = null;
    target.expandlv_evaluation = null;
    target.tv_focus_num = null;
    target.tv_focus_who = null;
    target.tv_all_evaluation = null;
    target.tv_focus = null;
    target.tv_go_evaluation = null;
    target.ll_empty = null;
  }
}
