/*
 * Connects the sixteen @BindView fields of InventoryTurnoverDaysActivity to views found by
 * resource id under a root view, and clears them again. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor does the lookups. Each lookup
 * fails if the id is missing or the view has a different type. unbind works once only; a second
 * call throws.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class InventoryTurnoverDaysActivity_ViewBinding implements Unbinder {
  private InventoryTurnoverDaysActivity target;

  @UiThread
  public InventoryTurnoverDaysActivity_ViewBinding(InventoryTurnoverDaysActivity target) {
    // The content view must already be set, as initUI does before binding, or the lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryTurnoverDaysActivity_ViewBinding(InventoryTurnoverDaysActivity target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the view is missing or of the
    // wrong type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jsry = Utils.findRequiredViewAsType(source, R.id.tv_jsry, "field 'tv_jsry'", TextView.class);
    target.tv_fsyy = Utils.findRequiredViewAsType(source, R.id.tv_fsyy, "field 'tv_fsyy'", TextView.class);
    target.tv_table = Utils.findRequiredViewAsType(source, R.id.tv_table, "field 'tv_table'", TextView.class);
    target.ly_head = Utils.findRequiredViewAsType(source, R.id.ly_head, "field 'ly_head'", LinearLayout.class);
    target.ly_table = Utils.findRequiredViewAsType(source, R.id.ly_table, "field 'ly_table'", LinearLayout.class);
    target.lv_score = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lv_score'", RecyclerView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryTurnoverDaysActivity target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tv_left = null;
    target.tv_title = null;
    target.appbar = null;
    target.tv_name = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_jsry = null;
    target.tv_fsyy = null;
    target.tv_table = null;
    target.ly_head = null;
    target.ly_table = null;
    target.lv_score = null;
    target.ll_loading = null;
    target.refreshLayout = null;
  }
}
