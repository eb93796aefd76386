/*
 * Binds eleven views of an UpgradeVisitActivity (title texts, three linear-layout and text pairs,
 * a RecyclerView, a SmartRefreshLayout and a LoadingLayout) into that activity's fields, and
 * clears them again. The two-argument constructor does every lookup at once, so the views must
 * already be inflated. Then unbind nulls the same fields and can run only once per binding.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class UpgradeVisitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the binding as already cleared.
   */
  private UpgradeVisitActivity target;

  @UiThread
  public UpgradeVisitActivity_ViewBinding(UpgradeVisitActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeVisitActivity_ViewBinding(UpgradeVisitActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under the source and the view to be of the given class,
    // or the call throws; the quoted text names the field in that error.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeVisitActivity target = this.target;
    // A second unbind fails here rather than silently nulling fields of an activity it no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even while the nulling below runs.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.ll_one = null;
    target.tv_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.ll_three = null;
    target.tv_three = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
