/*
 * Connects the detail activity's fields to the views in its inflated layout, and later releases
 * them. The constructor looks up each resource id under a root view, checks that the view has the
 * expected class, and assigns it to the matching activity field. `unbind` reverses this by nulling
 * the same fields. The activity must already hold its content view when binding runs, and `unbind`
 * may be called only once per binding.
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
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.WebView;

public class PInventoryTurnoverDaysDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It also serves as the bound or unbound flag: it is non-null from
   * construction until the first `unbind`.
   */
  private PInventoryTurnoverDaysDetailActivity target;

  /**
   * Binds against the whole window, so any view id anywhere in the activity's content can be
   * resolved.
   */
  public PInventoryTurnoverDaysDetailActivity_ViewBinding(
      PInventoryTurnoverDaysDetailActivity target) {
    // The decor view only contains the layout after `setContentView`; binding earlier makes the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which every lookup below searches. Each view is required:
   * a missing id or a view of the wrong class raises an error, and the quoted text names the field
   * in that error.
   */
  public PInventoryTurnoverDaysDetailActivity_ViewBinding(PInventoryTurnoverDaysDetailActivity target,
      View source) {
    this.target = target;

    target.dl_sku_detail = Utils.findRequiredViewAsType(source, R.id.dl_sku_detail, "field 'dl_sku_detail'", DrawerLayout.class);
    target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", AppBarLayout.class);
    // This is an untyped lookup, so the field only needs to be a plain `View` and no class check
    // is made.
    target.view_divider_content = Utils.findRequiredView(source, R.id.view_divider_content, "field 'view_divider_content'");
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id comes from another module's `R` class rather than the app's own, so the layout must
    // include a view carrying that module's id.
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
    target.ll_menu_four = Utils.findRequiredViewAsType(source, R.id.ll_menu_four, "field 'll_menu_four'", LinearLayout.class);
    target.tv_menu_four = Utils.findRequiredViewAsType(source, R.id.tv_menu_four, "field 'tv_menu_four'", TextView.class);
    target.iv_menu_four = Utils.findRequiredViewAsType(source, R.id.iv_menu_four, "field 'iv_menu_four'", ImageView.class);
    target.ll_sideslip_brand = Utils.findRequiredViewAsType(source, R.id.ll_sideslip_brand, "field 'll_sideslip_brand'", LinearLayout.class);
    target.ll_sideslip_day = Utils.findRequiredViewAsType(source, R.id.ll_sideslip_day, "field 'll_sideslip_day'", LinearLayout.class);
    target.tv_brand_close = Utils.findRequiredViewAsType(source, R.id.tv_brand_close, "field 'tv_brand_close'", TextView.class);
    target.tv_brand_retry = Utils.findRequiredViewAsType(source, R.id.tv_brand_retry, "field 'tv_brand_retry'", TextView.class);
    target.tv_brand_submit = Utils.findRequiredViewAsType(source, R.id.tv_brand_submit, "field 'tv_brand_submit'", TextView.class);
    // The field names differ from the id names here (`indexBar` binds to `mIndexBar`), and error
    // messages use the field name.
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.rv_brand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rv_brand'", RecyclerView.class);
    target.tfy_turnover_day = Utils.findRequiredViewAsType(source, R.id.tfy_turnover_day, "field 'tfy_turnover_day'", TagFlowLayout.class);
    target.tv_day_close = Utils.findRequiredViewAsType(source, R.id.tv_day_close, "field 'tv_day_close'", TextView.class);
    target.tv_day_cancel = Utils.findRequiredViewAsType(source, R.id.tv_day_cancel, "field 'tv_day_cancel'", TextView.class);
    target.tv_day_submit = Utils.findRequiredViewAsType(source, R.id.tv_day_submit, "field 'tv_day_submit'", TextView.class);
    target.tv_horizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'tv_horizontal'", TextView.class);
    // The layout must declare the smtt SDK `WebView`, not `android.webkit.WebView`; otherwise the
    // class check fails at bind time.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  /**
   * Keeps the activity from holding view references after the views should be released.
   */
  @Override
  public void unbind() {
    PInventoryTurnoverDaysDetailActivity target = this.target;
    // A second call, or a call after clearing, fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own link is cleared before the fields so that the binding no longer reaches
    // the activity.
    this.target = null;

    // Every field set in the constructor is nulled here. A binding added there must also be
    // cleared here, or that view stays referenced after `unbind`.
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
    target.ll_menu_four = null;
    target.tv_menu_four = null;
    target.iv_menu_four = null;
    target.ll_sideslip_brand = null;
    target.ll_sideslip_day = null;
    target.tv_brand_close = null;
    target.tv_brand_retry = null;
    target.tv_brand_submit = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.rv_brand = null;
    target.tfy_turnover_day = null;
    target.tv_day_close = null;
    target.tv_day_cancel = null;
    target.tv_day_submit = null;
    target.tv_horizontal = null;
    target.wv = null;
  }
}
