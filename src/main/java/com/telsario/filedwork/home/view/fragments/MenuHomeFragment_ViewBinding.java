/*
 * Connects the fragment's six view fields to views in its inflated layout by id, and clears them
 * again when unbound.
 */
package com.telsario.filedwork.home.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public class MenuHomeFragment_ViewBinding implements Unbinder {
  private MenuHomeFragment target;

  /**
   * Each lookup fails with an error naming the field when the id is absent from the layout or the
   * view has a different type.
   */
  public MenuHomeFragment_ViewBinding(MenuHomeFragment target, View source) {
    this.target = target;

    target.tv_home_title = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tv_home_title'", TextView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuHomeFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment's views be released; the fragment's own null check on
    // wv in refresh relies on this.
    target.tv_home_title = null;
    target.tv_scan = null;
    target.tv_add = null;
    target.refreshLayout = null;
    target.wv = null;
    target.toolbar = null;
  }
}
