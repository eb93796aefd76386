/*
 * Fills the @BindView fields of FunctionalEvaluationListActivity from a root view and sets them
 * back to null in unbind(). Each lookup throws if its id is not found, so the layout must contain
 * all nine ids. unbind() may be called once; after that the target is released.
 */
package com.telsario.filedwork.analysis.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class FunctionalEvaluationListActivity_ViewBinding implements Unbinder {
  private FunctionalEvaluationListActivity target;

  public FunctionalEvaluationListActivity_ViewBinding(FunctionalEvaluationListActivity target) {
    // The root is the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionalEvaluationListActivity_ViewBinding(FunctionalEvaluationListActivity target,
      View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // ll_one and view_line are declared as plain View, so they are fetched with findRequiredView
    // and no type check.
    target.ll_one = Utils.findRequiredView(source, R.id.ll_one, "field 'll_one'");
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionalEvaluationListActivity target = this.target;
    // A cleared target marks that unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_total = null;
    target.ll_one = null;
    target.tv_one = null;
    target.view_line = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
