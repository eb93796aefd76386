/*
 * Connects the view fields of PTransactionSKUDetailActivity to views in its layout, and
 * disconnects them again later. The one-argument constructor takes the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id and
 * assigns the view to the matching field on the target. unbind then nulls those same fields. The
 * held target reference is the only state: non-null means the binding is live, and unbind clears
 * it so unbind can succeed once per instance.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the activity whose fields are filled; it is the flag unbind checks, so it must stay
 * non-null until unbind.
 */
public class PTransactionSKUDetailActivity_ViewBinding implements Unbinder {
  private PTransactionSKUDetailActivity target;

  @UiThread
  public PTransactionSKUDetailActivity_ViewBinding(PTransactionSKUDetailActivity target) {
    // The decor view is the root of the whole window, so every id below must exist somewhere in
    // the activity's content layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PTransactionSKUDetailActivity_ViewBinding(PTransactionSKUDetailActivity target,
      View source) {
    // The target is stored before any lookup, so if a lookup throws, the instance already refers
    // to the activity.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. It throws if
    // the view is absent or of another type. The quoted field text only appears in that
    // exception's message.
    target.dl_sku_detail = Utils.findRequiredViewAsType(source, R.id.dl_sku_detail, "field 'dl_sku_detail'", DrawerLayout.class);
    target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", AppBarLayout.class);
    // No type is passed here because the field is a plain View, so any view class in the layout
    // satisfies it.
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
    target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
    target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
    target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
    target.tv_brand_close = Utils.findRequiredViewAsType(source, R.id.tv_brand_close, "field 'tv_brand_close'", TextView.class);
    target.tv_brand_retry = Utils.findRequiredViewAsType(source, R.id.tv_brand_retry, "field 'tv_brand_retry'", TextView.class);
    target.tv_brand_submit = Utils.findRequiredViewAsType(source, R.id.tv_brand_submit, "field 'tv_brand_submit'", TextView.class);
    // Here the id and the field name differ (indexBar fills mIndexBar), so an error message names
    // the field, not the id.
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.rv_brand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rv_brand'", RecyclerView.class);
    target.tv_horizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'tv_horizontal'", TextView.class);
    // The field is the X5 WebView type, so the layout must declare that class; a platform WebView
    // would fail the cast.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTransactionSKUDetailActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields on a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent; the local copy is still used to
    // null the fields.
    this.target = null;

    // This list must mirror the constructor's assignments one for one; a field bound there but
    // left out here keeps its view reachable after unbind.
    target.dl_sku_detail = null;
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
    target.ll_menu_three = null;
    target.tv_menu_three = null;
    target.iv_menu_three = null;
    target.tv_brand_close = null;
    target.tv_brand_retry = null;
    target.tv_brand_submit = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.rv_brand = null;
    target.tv_horizontal = null;
    target.wv = null;
  }
}
