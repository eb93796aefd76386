/*
 * Binds the four @BindView fields of a VisitedNewFragment, or of a subclass through the type
 * parameter, to views in the inflated layout, and clears them again. Each field is filled by id
 * through Utils.findRequiredViewAsType, which throws if the view is missing or of another type.
 * unbind nulls those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.visit;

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

public class VisitedNewFragment_ViewBinding<T extends VisitedNewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VisitedNewFragment_ViewBinding(T target, View source) {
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

    this.target = null;
  }
}
