/*
 * Declares the data-binding type for the include_order_detail_discountinfo layout, holding its
 * list view, while the data-binding framework supplies the concrete subclass. The inflate and bind
 * entry points that take no component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads let ViewDataBinding inflate or bind the
 * layout and choose the concrete binding by layout ID.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public abstract class IncludeOrderDetailDiscountinfoBinding extends ViewDataBinding {
  @NonNull
  public final MyListView lvDiscounts;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sets up that many observed local
   * fields.
   */
  protected IncludeOrderDetailDiscountinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyListView lvDiscounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDiscounts = lvDiscounts;
  }

  @NonNull
  public static IncludeOrderDetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for this layout ID.
    return ViewDataBinding.<IncludeOrderDetailDiscountinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_discountinfo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailDiscountinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_discountinfo, null, false, component);
  }

  public static IncludeOrderDetailDiscountinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailDiscountinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_order_detail_discountinfo, so the
    // binding looked up for that layout ID is of this type.
    return (IncludeOrderDetailDiscountinfoBinding)bind(component, view, R.layout.include_order_detail_discountinfo);
  }
}
