/*
 * Connects the layout's views to the activity's fields. The constructor looks up each required
 * view by id in the given root, or in the window's decor view, and casts it to the field's type.
 * unbind clears the fields again.
 */
package com.telsario.filedwork.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class SearchCustomerResultActivity_ViewBinding implements Unbinder {
  private SearchCustomerResultActivity target;

  public SearchCustomerResultActivity_ViewBinding(SearchCustomerResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is of another type.
   */
  public SearchCustomerResultActivity_ViewBinding(SearchCustomerResultActivity target, View source) {
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_cust, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCustomerResultActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitle = null;
    target.refreshLayout = null;
    target.mLoading = null;
    target.rv = null;
  }
}
