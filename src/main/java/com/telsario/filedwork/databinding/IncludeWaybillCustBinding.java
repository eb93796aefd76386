/*
 * Declares the data-binding view holder for include_waybill_cust: five views and one bindable
 * consignee address. A subclass supplies setConsignee and the code that writes the address into
 * the views. Every inflate and bind overload ends in ViewDataBinding's helpers with this layout's
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.B2bOrderDetail;

public abstract class IncludeWaybillCustBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustAddress;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View vwAddress;

  /**
   * Written only by the subclass's setConsignee. It stays null until set, and getConsignee returns
   * it as stored.
   */
  @Bindable
  protected B2bOrderDetail.OrderFixedAddres mConsignee;

  protected IncludeWaybillCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContact, TextView tvCustAddress, TextView tvCustname, TextView tvPhoneNum,
      View vwAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContact = tvContact;
    this.tvCustAddress = tvCustAddress;
    this.tvCustname = tvCustname;
    this.tvPhoneNum = tvPhoneNum;
    this.vwAddress = vwAddress;
  }

  /**
   * In IncludeWaybillCustBindingImpl, this stores the value, marks it dirty and schedules a
   * rebind. Null is accepted there and shows as empty text.
   */
  public abstract void setConsignee(@Nullable B2bOrderDetail.OrderFixedAddres consignee);

  @Nullable
  public B2bOrderDetail.OrderFixedAddres getConsignee() {
    return mConsignee;
  }

  @NonNull
  public static IncludeWaybillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWaybillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<IncludeWaybillCustBinding>inflateInternal(inflater, R.layout.include_waybill_cust, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWaybillCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWaybillCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no root and attachToRoot false.
    return ViewDataBinding.<IncludeWaybillCustBinding>inflateInternal(inflater, R.layout.include_waybill_cust, null, false, component);
  }

  @NonNull
  public static IncludeWaybillCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWaybillCustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an include_waybill_cust layout, whose binding
    // is this class.
    return (IncludeWaybillCustBinding)bind(component, view, R.layout.include_waybill_cust);
  }
}
