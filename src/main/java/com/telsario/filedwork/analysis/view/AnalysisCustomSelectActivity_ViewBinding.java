/*
 * Binds the views of the custom-select analysis screen onto the activity's fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so it works only
 * after the activity has set its content view. The two-argument form accepts any root view.
 */
package com.telsario.filedwork.analysis.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class AnalysisCustomSelectActivity_ViewBinding implements Unbinder {
  private AnalysisCustomSelectActivity target;

  public AnalysisCustomSelectActivity_ViewBinding(AnalysisCustomSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisCustomSelectActivity_ViewBinding(AnalysisCustomSelectActivity target, View source) {
    this.target = target;

    // Every id except tv_right comes from this app's R class; tv_right resolves through the
    // imported R of the com.hyphenate.easeui package.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // ll_sort, ll_auditstatus and ll_third are fetched without a type check, as plain View.
    target.ll_sort = Utils.findRequiredView(source, com.telsario.filedwork.R.id.ll_sort, "field 'll_sort'");
    target.tv_sort = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.ll_auditstatus = Utils.findRequiredView(source, com.telsario.filedwork.R.id.ll_auditstatus, "field 'll_auditstatus'");
    target.tv_auditstatus = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_auditstatus, "field 'tv_auditstatus'", TextView.class);
    target.ll_third = Utils.findRequiredView(source, com.telsario.filedwork.R.id.ll_third, "field 'll_third'");
    target.tv_third = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_third, "field 'tv_third'", TextView.class);
    // A missing id or a view of a different type throws at once, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    // The field rv is bound to the view whose id is rv_cust.
    target.rv = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rv_cust, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnalysisCustomSelectActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_root = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.ll_auditstatus = null;
    target.tv_auditstatus = null;
    target.ll_third = null;
    target.tv_third = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
