/*
 * Binds SaleDetailActivity's five annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given. unbind nulls those fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class SaleDetailActivity_ViewBinding implements Unbinder {
  private SaleDetailActivity target;

  public SaleDetailActivity_ViewBinding(SaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleDetailActivity_ViewBinding(SaleDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name is used in the error raised when the id is
    // absent or its view has another type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
