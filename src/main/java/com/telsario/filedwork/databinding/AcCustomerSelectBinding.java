/*
 * Binds the customer-select layout, a LinearLayout root holding a register button, two
 * LinearLayout containers, two RecyclerViews and two text views, to final typed fields. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind finds every child
 * by ID in a fixed order and calls the private constructor only once all are found. Otherwise it
 * throws a NullPointerException naming the first missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcCustomerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout llOpened;

  @NonNull
  public final LinearLayout llUnopen;

  @NonNull
  public final RecyclerView rvCustOpened;

  @NonNull
  public final RecyclerView rvCustUnopen;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRegisterTempCustomer;

  private AcCustomerSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull LinearLayout llOpened, @NonNull LinearLayout llUnopen,
      @NonNull RecyclerView rvCustOpened, @NonNull RecyclerView rvCustUnopen,
      @NonNull TextView tvDesc, @NonNull TextView tvRegisterTempCustomer) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.llOpened = llOpened;
    this.llUnopen = llUnopen;
    this.rvCustOpened = rvCustOpened;
    this.rvCustUnopen = rvCustUnopen;
    this.tvDesc = tvDesc;
    this.tvRegisterTempCustomer = tvRegisterTempCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout rather than the parent; the parent only
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomerSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the failure path below knows which view was missing.
    int id;
    missingId:
    {
      id = R.id.btn_register;
      // findChildViewById skips the root itself and returns null when no descendant has the ID. A
      // null breaks out of the labeled block to the exception path, so later lookups are not
      // attempted.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ll_opened;
      LinearLayout llOpened = ViewBindings.findChildViewById(rootView, id);
      if (llOpened == null) {
        break missingId;
      }

      id = R.id.ll_unopen;
      LinearLayout llUnopen = ViewBindings.findChildViewById(rootView, id);
      if (llUnopen == null) {
        break missingId;
      }

      id = R.id.rv_cust_opened;
      RecyclerView rvCustOpened = ViewBindings.findChildViewById(rootView, id);
      if (rvCustOpened == null) {
        break missingId;
      }

      id = R.id.rv_cust_unopen;
      RecyclerView rvCustUnopen = ViewBindings.findChildViewById(rootView, id);
      if (rvCustUnopen == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_register_temp_customer;
      TextView tvRegisterTempCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTempCustomer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new AcCustomerSelectBinding((LinearLayout) rootView, btnRegister, llOpened, llUnopen,
          rvCustOpened, rvCustUnopen, tvDesc, tvRegisterTempCustomer);
    }
    // Example: if rv_cust_unopen is the first absent view, id equals R.id.rv_cust_unopen, and its
    // package-qualified name ending in :id/rv_cust_unopen is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
