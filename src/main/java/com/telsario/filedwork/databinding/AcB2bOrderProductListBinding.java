/*
 * Declares typed handles for a product-list layout that includes a top bar, plus one bindable
 * variable holding an OrderDetailViewModel. The inflate and bind overloads delegate to the
 * data-binding machinery in ViewDataBinding, using either the default component or one the caller
 * supplies, and that machinery creates the concrete instance. A subclass must supply setViewModel.
 * getViewModel returns whatever was last set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel;

public abstract class AcB2bOrderProductListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included top-bar layout rather than a plain view, so the top bar's
   * own views are reached through this object.
   */
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final ListView lvProduct;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected AcB2bOrderProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopbarBinding appBar, ListView lvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lvProduct = lvProduct;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcB2bOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcB2bOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcB2bOrderProductListBinding>inflateInternal(inflater, R.layout.ac_b2b_order_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcB2bOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcB2bOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcB2bOrderProductListBinding>inflateInternal(inflater, R.layout.ac_b2b_order_product_list, null, false, component);
  }

  @NonNull
  public static AcB2bOrderProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcB2bOrderProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the binding found for this layout id. The cast
    // requires that binding to be of this type, so the view passed in must come from this layout.
    return (AcB2bOrderProductListBinding)bind(component, view, R.layout.ac_b2b_order_product_list);
  }
}
