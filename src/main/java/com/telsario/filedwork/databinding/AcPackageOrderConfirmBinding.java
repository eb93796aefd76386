/*
 * Holds typed references to the views of the ac_package_order_confirm layout, including appBar, a
 * nested binding for an included top bar rather than a plain view. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated variants. Those variants
 * call ViewDataBinding.inflateInternal or bind with this layout's id, and the library supplies the
 * concrete subclass that fills the fields.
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

public abstract class AcPackageOrderConfirmBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; the subclass registers it as a contained binding so its
   * invalidation and pending state follow this binding.
   */
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final TextView confirmInfoLabel;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout lySalesDetails;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSalesDetails;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The subclass shown passes 1 as _localFieldCount, reserving one observed slot, which it uses
   * for appBar. The other arguments are stored in parameter order.
   */
  protected AcPackageOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarBinding appBar, TextView confirmInfoLabel,
      TextView goodsAmount, LoadingLayout llLoading, LinearLayout lySalesDetails,
      TextView orderInfo, RecyclerView productRv, TextView tvConfirm, TextView tvCount,
      TextView tvSalesDetails, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmInfoLabel = confirmInfoLabel;
    this.goodsAmount = goodsAmount;
    this.llLoading = llLoading;
    this.lySalesDetails = lySalesDetails;
    this.orderInfo = orderInfo;
    this.productRv = productRv;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvSalesDetails = tvSalesDetails;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static AcPackageOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given parent and attach flag; inflateInternal returns the
    // binding the library creates for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_confirm, root, 
      attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent to supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_confirm, null, 
      false, component);
  }

  @NonNull
  public static AcPackageOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the library maps
    // this layout id to a subclass of this type.
    return (AcPackageOrderConfirmBinding)bind(component, view, R.layout.ac_package_order_confirm);
  }
}
