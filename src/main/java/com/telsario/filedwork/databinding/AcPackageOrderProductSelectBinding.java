/*
 * Declares typed references to the views of the product select layout, plus the included top bar
 * binding. It also offers static ways to get an instance, either by inflating that layout or by
 * binding a view that is already inflated. Each overload without a component passes the default
 * binding component to its deprecated counterpart, which works through the base class with the
 * fixed layout id. A concrete subclass fills the final fields from the mapped view tree.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public abstract class AcPackageOrderProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView takeBack;

  /**
   * Each reference is stored once. _localFieldCount tells the base class how many observable slots
   * to reserve.
   */
  protected AcPackageOrderProductSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarBinding appBar, LoadingLayout llLoading,
      RecyclerView productRv, LinearLayout root, TextView takeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llLoading = llLoading;
    this.productRv = productRv;
    this.root = root;
    this.takeBack = takeBack;
  }

  @NonNull
  public static AcPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed product select layout. attachToRoot decides whether the new view is added
    // to root or only uses it for layout parameters.
    return ViewDataBinding.<AcPackageOrderProductSelectBinding>inflateInternal(inflater, R.layout.ac_package_order_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPackageOrderProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<AcPackageOrderProductSelectBinding>inflateInternal(inflater, R.layout.ac_package_order_product_select, null, false, component);
  }

  public static AcPackageOrderProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPackageOrderProductSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the product select layout, because the base class matches it by this
    // layout id before the cast.
    return (AcPackageOrderProductSelectBinding)bind(component, view, R.layout.ac_package_order_product_select);
  }
}
