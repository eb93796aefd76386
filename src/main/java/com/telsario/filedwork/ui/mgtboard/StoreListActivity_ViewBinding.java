/*
 * Binds eighteen views of StoreListActivity by id when constructed and nulls every one of those
 * fields in unbind. The views are two title text views, four menu slots, a refresh layout, a
 * loading layout and a RecyclerView. The constructor and unbind must list the same fields. The
 * private target records whether the binding is live, so unbind runs once per binding.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks the binding as released.
   */
  private StoreListActivity target;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // Binds to the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains all eighteen ids. A single missing one makes the
   * constructor throw, and the fields assigned before it stay assigned.
   */
  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_root_menu = Utils.findRequiredViewAsType(source, R.id.ll_root_menu, "field 'll_root_menu'", LinearLayout.class);
    // Each menu slot is a LinearLayout with a TextView and an ImageView, bound in the same order
    // for slots one to four. Adding a slot means three lookups here and three nulls in unbind.
    target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
    target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
    target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
    target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
    target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
    target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
    target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
    target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
    target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
    target.ll_menu_four = Utils.findRequiredViewAsType(source, R.id.ll_menu_four, "field 'll_menu_four'", LinearLayout.class);
    target.tv_menu_four = Utils.findRequiredViewAsType(source, R.id.tv_menu_four, "field 'tv_menu_four'", TextView.class);
    target.iv_menu_four = Utils.findRequiredViewAsType(source, R.id.iv_menu_four, "field 'iv_menu_four'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    // rv_store is the androidx RecyclerView, so the layout must use that class for the type check
    // to pass.
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    // A second unbind throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.ll_root_menu = null;
    target.ll_menu_one = null;
    target.tv_menu_one = null;
    target.iv_menu_one = null;
    target.ll_menu_two = null;
    target.tv_menu_two = null;
    target.iv_menu_two = null;
    target.ll_menu_three = null;
    target.tv_menu_three = null;
    target.iv_menu_three = null;
    target.ll_menu_four = null;
    target.tv_menu_four = null;
    target.iv_menu_four = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    // Every field bound above is nulled in the same order. A field left out here would keep its
    // view reachable from the activity after unbind.
    target.rv_store = null;
  }
}
