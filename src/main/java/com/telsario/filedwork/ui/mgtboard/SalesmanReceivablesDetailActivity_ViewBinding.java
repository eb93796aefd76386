/*
 * ButterKnife view binding for SalesmanReceivablesDetailActivity. It fills the activity's
 * annotated view fields from a root view and clears them again on unbind.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.WebView;

public class SalesmanReceivablesDetailActivity_ViewBinding implements Unbinder {
  private SalesmanReceivablesDetailActivity target;

  /**
   * With no root given, the window's decor view is used as the root, so every ID is looked up
   * across the whole activity layout.
   */
  public SalesmanReceivablesDetailActivity_ViewBinding(SalesmanReceivablesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws if the ID is missing or the view has
   * another type, and the description string names the field in that error. view_divider_content
   * is fetched without a cast because it is declared as a plain View.
   */
  public SalesmanReceivablesDetailActivity_ViewBinding(SalesmanReceivablesDetailActivity target,
      View source) {
    this.target = target;

    target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", AppBarLayout.class);
    target.view_divider_content = Utils.findRequiredView(source, R.id.view_divider_content, "field 'view_divider_content'");
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_root_menu = Utils.findRequiredViewAsType(source, R.id.ll_root_menu, "field 'll_root_menu'", LinearLayout.class);
    target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
    target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
    target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
    target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
    target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
    target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
    target.tv_table_name = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tv_table_name'", TextView.class);
    target.tv_horizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'tv_horizontal'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  /**
   * Drops every view reference so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    SalesmanReceivablesDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so this method may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_title = null;
    target.view_divider_content = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_root_menu = null;
    target.ll_menu_one = null;
    target.tv_menu_one = null;
    target.iv_menu_one = null;
    target.ll_menu_two = null;
    target.tv_menu_two = null;
    target.iv_menu_two = null;
    target.tv_table_name = null;
    target.tv_horizontal = null;
    target.wv = null;
  }
}
