/*
 * Looks up each @BindView field of StoreSetupActivity by its id, assigns it, and clears the fields
 * again on unbind. findRequiredViewAsType fails when an id is missing from the layout or the view
 * has a different type, so layout and fields must stay in step.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class StoreSetupActivity_ViewBinding implements Unbinder {
  private StoreSetupActivity target;

  public StoreSetupActivity_ViewBinding(StoreSetupActivity target) {
    // Searches the activity's decor view, which holds the layout set by setContentView, so binding
    // must follow it.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSetupActivity_ViewBinding(StoreSetupActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
    target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
    target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
    target.lv_setup = Utils.findRequiredViewAsType(source, R.id.lv_setup, "field 'lv_setup'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StoreSetupActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
    target.tv_left = null;
    target.tv_title = null;
    target.ll_menu_three = null;
    target.tv_menu_three = null;
    target.iv_menu_three = null;
    target.lv_setup = null;
    target.refreshLayout = null;
    target.ll_loading = null;
  }
}
