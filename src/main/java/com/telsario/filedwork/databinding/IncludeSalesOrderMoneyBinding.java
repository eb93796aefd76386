/*
 * Declares the binding type for the sales-order money layout, exposing a pay-channel container and
 * nine text views for amounts, totals, an associate-member amount and an expand control. Inflation
 * and binding go through static overloads that pass the include_sales_order_money layout to
 * ViewDataBinding. The instance they return is a concrete subclass that supplies the views through
 * the protected constructor.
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

public abstract class IncludeSalesOrderMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMoneyPayChannel;

  @NonNull
  public final TextView tvAmountFive;

  @NonNull
  public final TextView tvAmountFour;

  @NonNull
  public final TextView tvAmountOne;

  @NonNull
  public final TextView tvAmountThree;

  @NonNull
  public final TextView tvAmountTwo;

  @NonNull
  public final TextView tvAssociateMemberAmount;

  @NonNull
  public final TextView tvExpandAllInfo;

  @NonNull
  public final TextView tvTotalOne;

  @NonNull
  public final TextView tvTotalTwo;

  /**
   * Subclasses pass the views in exactly this parameter order; the fields are final and set once
   * here.
   */
  protected IncludeSalesOrderMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMoneyPayChannel, TextView tvAmountFive,
      TextView tvAmountFour, TextView tvAmountOne, TextView tvAmountThree, TextView tvAmountTwo,
      TextView tvAssociateMemberAmount, TextView tvExpandAllInfo, TextView tvTotalOne,
      TextView tvTotalTwo) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the base class
    // uses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMoneyPayChannel = llMoneyPayChannel;
    this.tvAmountFive = tvAmountFive;
    this.tvAmountFour = tvAmountFour;
    this.tvAmountOne = tvAmountOne;
    this.tvAmountThree = tvAmountThree;
    this.tvAmountTwo = tvAmountTwo;
    this.tvAssociateMemberAmount = tvAssociateMemberAmount;
    this.tvExpandAllInfo = tvExpandAllInfo;
    this.tvTotalOne = tvTotalOne;
    this.tvTotalTwo = tvTotalTwo;
  }

  @NonNull
  public static IncludeSalesOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSalesOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<IncludeSalesOrderMoneyBinding>inflateInternal(inflater, R.layout.include_sales_order_money, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSalesOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSalesOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is inflated without being attached.
    return ViewDataBinding.<IncludeSalesOrderMoneyBinding>inflateInternal(inflater, R.layout.include_sales_order_money, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static IncludeSalesOrderMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSalesOrderMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, so the result is cast to this type.
    return (IncludeSalesOrderMoneyBinding)bind(component, view, R.layout.include_sales_order_money);
  }
}
