/*
 * Binds the views of a PMovablePinRateDetailActivity layout to that activity's fields, and later
 * releases them. A constructor looks up each field by resource id under a root view and keeps the
 * activity as its target. The lookup fails if a view is absent or is of another type. unbind is
 * called once after binding to null every field and drop the target, and a second call throws.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.index.IndexBar;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.WebView;

public class PMovablePinRateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats a null value as
   * already unbound.
   */
  private PMovablePinRateDetailActivity target;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window content; the activity's layout must already be set or the lookups fail.
   */
  public PMovablePinRateDetailActivity_ViewBinding(PMovablePinRateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each lookup throws, naming the quoted field, if the
   * id is missing or the view can't be cast to the requested class, so binding stops at the first
   * bad field and leaves earlier fields already assigned.
   */
  public PMovablePinRateDetailActivity_ViewBinding(PMovablePinRateDetailActivity target,
      View source) {
    this.target = target;

    target.dl_sku_detail = Utils.findRequiredViewAsType(source, R.id.dl_sku_detail, "field 'dl_sku_detail'", DrawerLayout.class);
    target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", AppBarLayout.class);
    // Bound as a plain View with no cast check, so any view type carrying this id is accepted.
    target.view_divider_content = Utils.findRequiredView(source, R.id.view_divider_content, "field 'view_divider_content'");
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id is read from another package's resource class rather than the app's own R, so the
    // layout's view must carry that id value.
    target.tv_right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right'", TextView.class);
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
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.rv_brand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rv_brand'", RecyclerView.class);
    target.tv_horizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'tv_horizontal'", TextView.class);
    // WebView here is the imported class, not android.webkit.WebView, so the view under this id
    // must be of that class for the cast to succeed.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    PMovablePinRateDetailActivity target = this.target;
    // Reading then clearing the target before touching fields makes a repeated unbind throw
    // instead of running again on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any field read after
    // this point is null.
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
