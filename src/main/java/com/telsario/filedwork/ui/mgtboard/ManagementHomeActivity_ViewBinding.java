/*
 * Binds the activity's view fields: the constructor looks up each id in a root view, checks it
 * against the field's declared type and stores it on the activity. unbind later nulls every field
 * so the views can be released. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.telsario.filedwork.widget.WrapContentHeightViewPager;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ManagementHomeActivity_ViewBinding implements Unbinder {
  private ManagementHomeActivity target;

  public ManagementHomeActivity_ViewBinding(ManagementHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException naming the field when an id is
   * missing or the view has another type, so the layout and the field types must stay in step.
   */
  public ManagementHomeActivity_ViewBinding(ManagementHomeActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id resolves through com.hyphenate.easeui.R, the R imported into this file. The other
    // ids are written with their full com.telsario.filedwork.R name.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.scroller = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.scroller, "field 'scroller'", ObservableScrollView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.gv_function = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_function, "field 'gv_function'", NoScrollGridView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_store, "field 'tv_store'", TextView.class);
    target.bg_head = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.bg_head, "field 'bg_head'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.lv_follow = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_follow, "field 'lv_follow'", MyListView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
  }

  @Override
  public void unbind() {
    ManagementHomeActivity target = this.target;
    // A null target marks the binding as cleared, so a second unbind call fails rather than
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.scroller = null;
    target.img_bg = null;
    target.gv_function = null;
    target.tv_store = null;
    target.bg_head = null;
    target.ll_empty = null;
    target.lv_follow = null;
    target.ll_loading = null;
    target.refreshLayout = null;
    target.viewpager = null;
  }
}
