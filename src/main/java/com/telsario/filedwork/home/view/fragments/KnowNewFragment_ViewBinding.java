/*
 * Finds the tab layout, pager and toolbar of KnowNewFragment under the given root view by resource
 * id and stores them in its fields. findRequiredViewAsType throws, naming the field, when a view
 * is missing or of another type. unbind clears the three fields and the target.
 */
package com.telsario.filedwork.home.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telsario.filedwork.R;

public class KnowNewFragment_ViewBinding implements Unbinder {
  private KnowNewFragment target;

  public KnowNewFragment_ViewBinding(KnowNewFragment target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTabTl'", XTabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentVp'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    KnowNewFragment target = this.target;
    // Checking and nulling the target first means a second unbind throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mContentVp = null;
    target.toolbar = null;
  }
}
