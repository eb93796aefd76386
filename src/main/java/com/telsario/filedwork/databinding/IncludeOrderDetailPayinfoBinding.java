/*
 * Declares the binding type for the pay-info layout, exposing its list view and its title text
 * view, and offers static ways to obtain one. Each inflate overload ends in inflateInternal with
 * the include_order_detail_payinfo layout. Each bind overload ends in ViewDataBinding.bind with
 * that same layout, so callers receive a concrete subclass instance typed as this class.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public abstract class IncludeOrderDetailPayinfoBinding extends ViewDataBinding {
  @NonNull
  public final MyListView lvPayDetails;

  @NonNull
  public final TextView tvPayInfoTitle;

  protected IncludeOrderDetailPayinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyListView lvPayDetails, TextView tvPayInfoTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPayDetails = lvPayDetails;
    this.tvPayInfoTitle = tvPayInfoTitle;
  }

  @NonNull
  public static IncludeOrderDetailPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailPayinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_payinfo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<IncludeOrderDetailPayinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_payinfo, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static IncludeOrderDetailPayinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailPayinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeOrderDetailPayinfoBinding)bind(component, view, R.layout.include_order_detail_payinfo);
  }
}
