/*
 * Connects VisitHomeActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view, so setContentView must
 * run first. Each lookup checks both the id and the expected widget type. unbind nulls every field
 * and may be called only once.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.weavey.loading.lib.LoadingLayout;

public class VisitHomeActivity_ViewBinding implements Unbinder {
  private VisitHomeActivity target;

  public VisitHomeActivity_ViewBinding(VisitHomeActivity target) {
    // Uses the whole window as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  public VisitHomeActivity_ViewBinding(VisitHomeActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.gv_function = Utils.findRequiredViewAsType(source, R.id.gv_function, "field 'gv_function'", NoScrollGridView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.lv_ranking = Utils.findRequiredViewAsType(source, R.id.lv_ranking, "field 'lv_ranking'", MyListView.class);
  }

  @Override
  public void unbind() {
    VisitHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.gv_function = null;
    target.ll_loading = null;
    target.tv_date = null;
    target.lv_ranking = null;
  }
}
