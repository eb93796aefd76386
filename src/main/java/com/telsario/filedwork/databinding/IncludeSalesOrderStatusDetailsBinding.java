/*
 * Abstract binding for the include_sales_order_status_details layout that exposes its status
 * image, the rlNext LinearLayout and three text views as final fields, which the constructor sets
 * once. The static inflate and bind overloads are the entry points. Those without a component pass
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal or
 * bind with this layout id, whose result is typed or cast as this class.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;

public abstract class IncludeSalesOrderStatusDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout rlNext;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  protected IncludeSalesOrderStatusDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, LinearLayout rlNext, TextView tvPackage,
      TextView tvStatus, TextView tvTime) {
    // The local field count is how many observable fields the subclass watches; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rlNext = rlNext;
    this.tvPackage = tvPackage;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeSalesOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, but the binding still wraps
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSalesOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSalesOrderStatusDetailsBinding>inflateInternal(inflater, R.layout.include_sales_order_status_details, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSalesOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSalesOrderStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<IncludeSalesOrderStatusDetailsBinding>inflateInternal(inflater, R.layout.include_sales_order_status_details, null, false, component);
  }

  public static IncludeSalesOrderStatusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSalesOrderStatusDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is why the result is cast to this
    // type.
    return (IncludeSalesOrderStatusDetailsBinding)bind(component, view, R.layout.include_sales_order_status_details);
  }
}
