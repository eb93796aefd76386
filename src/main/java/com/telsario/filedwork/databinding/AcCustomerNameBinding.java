/*
 * Binds the customer-name layout, whose root is a LinearLayout, to typed references for its
 * button, edit field, list and two text views. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds each child by ID and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID in lookup order.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcCustomerNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final AutoClearEditText etName;

  @NonNull
  public final XListView lvCustomer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTip;

  private AcCustomerNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnTrue,
      @NonNull AutoClearEditText etName, @NonNull XListView lvCustomer, @NonNull TextView tvEmpty,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.etName = etName;
    this.lvCustomer = lvCustomer;
    this.tvEmpty = tvEmpty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout itself, with parent used only for
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ac_customer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomerNameBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.btn_true;
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.et_name;
      AutoClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lv_customer;
      XListView lvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root that is not a LinearLayout would fail with ClassCastException.
      return new AcCustomerNameBinding((LinearLayout) rootView, btnTrue, etName, lvCustomer,
          tvEmpty, tvTip);
    }
    // id still holds the ID of the failed lookup. For example, when the list is absent it holds
    // R.id.lv_customer, and getResourceName renders it as a package-qualified name ending in
    // :id/lv_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
