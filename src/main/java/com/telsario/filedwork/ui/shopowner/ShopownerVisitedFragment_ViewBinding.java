/*
 * Connects ShopownerVisitedFragment's four bound view fields to the inflated layout: the
 * constructor looks each id up in source and assigns it, and unbind clears the same fields.
 * findRequiredViewAsType throws when a view is missing or has another type, naming the field in
 * its message. unbind may run once per binding; a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.shopowner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public class ShopownerVisitedFragment_ViewBinding<T extends ShopownerVisitedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopownerVisitedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_head = Utils.findRequiredViewAsType(source, R.id.ry_head, "field 'ry_head'", RelativeLayout.class);
    target.xlv_notvisit_list = Utils.findRequiredViewAsType(source, R.id.xlv_notvisit_list, "field 'xlv_notvisit_list'", XListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", IconCenterEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_head = null;
    target.xlv_notvisit_list = null;
    target.tv_empty = null;
    target.et_search = null;

    // Dropping target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
