/*
 * Assigns each annotated view field of the activity from a lookup by id in a root view, and sets
 * those fields back to null on unbind.
 */
package com.telsario.filedwork.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class FocusCustListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run.
   */
  private FocusCustListActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public FocusCustListActivity_ViewBinding(FocusCustListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the id to exist with the given type, and the quoted field name is used in
   * the error when it does not.
   */
  public FocusCustListActivity_ViewBinding(FocusCustListActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_focus_cancel = Utils.findRequiredViewAsType(source, R.id.tv_focus_cancel, "field 'tv_focus_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusCustListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
    target.ll_bottom = null;
    target.cb_all = null;
    target.tv_focus_cancel = null;
  }
}
