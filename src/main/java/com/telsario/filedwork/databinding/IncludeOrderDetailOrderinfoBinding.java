/*
 * Declares the data-binding type for the include_order_detail_orderinfo layout, giving typed
 * access to its ten text views. The data-binding framework supplies the concrete subclass, which
 * ViewDataBinding creates when inflating or binding by layout ID. Overloads without a component
 * argument substitute DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class IncludeOrderDetailOrderinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvDeliveryWarehouse;

  @NonNull
  public final TextView tvOrderFive;

  @NonNull
  public final TextView tvOrderFour;

  @NonNull
  public final TextView tvOrderOne;

  @NonNull
  public final TextView tvOrderThree;

  @NonNull
  public final TextView tvOrderTwo;

  @NonNull
  public final TextView tvSaleSureTime;

  /**
   * The views arrive already resolved, in parameter order, and are stored without checks;
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  protected IncludeOrderDetailOrderinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChannelName, TextView tvCopy, TextView tvCreatePerson,
      TextView tvDeliveryWarehouse, TextView tvOrderFive, TextView tvOrderFour, TextView tvOrderOne,
      TextView tvOrderThree, TextView tvOrderTwo, TextView tvSaleSureTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
    this.tvCopy = tvCopy;
    this.tvCreatePerson = tvCreatePerson;
    this.tvDeliveryWarehouse = tvDeliveryWarehouse;
    this.tvOrderFive = tvOrderFive;
    this.tvOrderFour = tvOrderFour;
    this.tvOrderOne = tvOrderOne;
    this.tvOrderThree = tvOrderThree;
    this.tvOrderTwo = tvOrderTwo;
    this.tvSaleSureTime = tvSaleSureTime;
  }

  @NonNull
  public static IncludeOrderDetailOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one. For example,
    // inflate(inflater, parent, false) uses parent only for layout params and leaves attaching to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailOrderinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_orderinfo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root gets no layout params from a
    // parent until the caller adds it to one.
    return ViewDataBinding.<IncludeOrderDetailOrderinfoBinding>inflateInternal(inflater, R.layout.include_order_detail_orderinfo, null, false, component);
  }

  public static IncludeOrderDetailOrderinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailOrderinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_order_detail_orderinfo, so the binding
    // chosen for that layout ID is of this type.
    return (IncludeOrderDetailOrderinfoBinding)bind(component, view, R.layout.include_order_detail_orderinfo);
  }
}
