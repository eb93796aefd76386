package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

/**
 * ButterKnife's binding of B2bOrderListActivity: looks up each @BindView field by its id and clears them in unbind.
 */
public class B2bOrderListActivity_ViewBinding implements Unbinder {
  private B2bOrderListActivity target;

  @UiThread
  public B2bOrderListActivity_ViewBinding(B2bOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B2bOrderListActivity_ViewBinding(B2bOrderListActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tv_right2'", TextView.class);
    target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
    target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
    target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
    target.iv_menu_four = Utils.findRequiredViewAsType(source, R.id.iv_menu_four, "field 'iv_menu_four'", ImageView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
    target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
    target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
    target.ll_menu_four = Utils.findRequiredViewAsType(source, R.id.ll_menu_four, "field 'll_menu_four'", LinearLayout.class);
    target.ll_root_menu = Utils.findRequiredViewAsType(source, R.id.ll_root_menu, "field 'll_root_menu'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv'", RecyclerView.class);
    target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
    target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
    target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
    target.tv_menu_four = Utils.findRequiredViewAsType(source, R.id.tv_menu_four, "field 'tv_menu_four'", TextView.class);
    target.tv_custname = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'tv_custname'", TextView.class);
    target.layout_custname = Utils.findRequiredViewAsType(source, R.id.layout_custname, "field 'layout_custname'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2bOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.tv_right2 = null;
    target.iv_menu_one = null;
    target.iv_menu_two = null;
    target.iv_menu_three = null;
    target.iv_menu_four = null;
    target.ll_loading = null;
    target.tv_title = null;
    target.ll_menu_one = null;
    target.ll_menu_two = null;
    target.ll_menu_three = null;
    target.ll_menu_four = null;
    target.ll_root_menu = null;
    target.refreshLayout = null;
    target.rv = null;
    target.tv_menu_one = null;
    target.tv_menu_two = null;
    target.tv_menu_three = null;
    target.tv_menu_four = null;
    target.tv_custname = null;
    target.layout_custname = null;
  }
}
