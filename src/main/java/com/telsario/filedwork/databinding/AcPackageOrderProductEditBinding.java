/*
 * Base binding for the ac_package_order_product_edit layout, exposing its top bar include, three
 * text views, a swipe-menu recycler view and a linear layout as typed fields. The inflate and bind
 * overloads pass through the default component into ViewDataBinding.inflateInternal or bind with
 * this layout's id. The data binding library supplies the concrete subclass.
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

import com.telsario.filedwork.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class AcPackageOrderProductEditBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarBinding appBar;

  @NonNull
  public final TextView finishCheck;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goonScan;

  @NonNull
  public final SwipeMenuRecyclerView productRv;

  /**
   * Holds whatever view the subclass passes in; the binding's outer view comes from
   * ViewDataBinding's getRoot(), not from this field.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding; appBar arrives as a binding object, and
   * every argument is stored in parameter order.
   */
  protected AcPackageOrderProductEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarBinding appBar, TextView finishCheck, TextView goodsNum,
      TextView goonScan, SwipeMenuRecyclerView productRv, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.finishCheck = finishCheck;
    this.goodsNum = goodsNum;
    this.goonScan = goonScan;
    this.productRv = productRv;
    this.root = root;
  }

  @NonNull
  public static AcPackageOrderProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout's id; inflateInternal returns the binding the library creates for
    // the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_product_edit, root, 
      attachToRoot, component);
  }

  @NonNull
  public static AcPackageOrderProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree starts detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ac_package_order_product_edit, null, 
      false, component);
  }

  @NonNull
  public static AcPackageOrderProductEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static AcPackageOrderProductEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // library mapping this layout id to a subclass of this type.
    return (AcPackageOrderProductEditBinding)bind(component, view, R.layout.ac_package_order_product_edit);
  }
}
