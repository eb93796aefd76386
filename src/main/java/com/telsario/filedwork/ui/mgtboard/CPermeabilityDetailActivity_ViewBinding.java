/*
 * Copies the views of the detail screen's layout into the matching fields of
 * CPermeabilityDetailActivity, and nulls those fields again on unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one, which looks up each id in
 * that tree. Every lookup is required, so a missing id or a view of the wrong class throws right
 * away, and the quoted field name appears in the error message. Unbinding clears both the fields
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.tencent.smtt.sdk.WebView;

public class CPermeabilityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled, so unbind can clear them; it is null once unbind
   * has run.
   */
  private CPermeabilityDetailActivity target;

  public CPermeabilityDetailActivity_ViewBinding(CPermeabilityDetailActivity target) {
    // Searching the decor view covers the whole window, so setContentView must already have run;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CPermeabilityDetailActivity_ViewBinding(CPermeabilityDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class,
    // throwing IllegalStateException when the view is absent or the cast fails.
    target.dl_root = Utils.findRequiredViewAsType(source, R.id.dl_root, "field 'dl_root'", DrawerLayout.class);
    target.root_title = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'root_title'", AppBarLayout.class);
    // Bound as a plain View, so only its presence is checked and no cast is done.
    target.view_divider_content = Utils.findRequiredView(source, R.id.view_divider_content, "field 'view_divider_content'");
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id comes from a different package's R class than the other ids, yet it is looked up in
    // the same view tree.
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
    target.gv_cust_level = Utils.findRequiredViewAsType(source, R.id.gv_cust_level, "field 'gv_cust_level'", GridView.class);
    target.tfy_cust_category = Utils.findRequiredViewAsType(source, R.id.tfy_cust_category, "field 'tfy_cust_category'", TagFlowLayout.class);
    target.tv_filter_close = Utils.findRequiredViewAsType(source, R.id.tv_filter_close, "field 'tv_filter_close'", TextView.class);
    target.tv_filter_cancel = Utils.findRequiredViewAsType(source, R.id.tv_filter_cancel, "field 'tv_filter_cancel'", TextView.class);
    target.tv_filter_submit = Utils.findRequiredViewAsType(source, R.id.tv_filter_submit, "field 'tv_filter_submit'", TextView.class);
    target.tv_horizontal = Utils.findRequiredViewAsType(source, R.id.tv_horizontal, "field 'tv_horizontal'", TextView.class);
    // The field type is the imported SDK WebView class, not android.webkit.WebView, so a layout
    // element of the platform class would fail this cast.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and then nulling the field makes any later call find null and throw, so
    // the fields are cleared only once.
    CPermeabilityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbind.
    target.dl_root = null;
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
    target.gv_cust_level = null;
    target.tfy_cust_category = null;
    target.tv_filter_close = null;
    target.tv_filter_cancel = null;
    target.tv_filter_submit = null;
    target.tv_horizontal = null;
    target.wv = null;
  }
}
