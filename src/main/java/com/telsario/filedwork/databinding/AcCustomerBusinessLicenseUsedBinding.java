/*
 * Binds the ac_customer_business_license_used layout, which holds two RecyclerViews, a few text
 * views, a container and a plain divider-style View. inflate builds the tree and delegates to
 * bind. bind resolves each id in order and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * Instances exist only through inflate or bind, so all seven child fields are non-null.
 */
public final class AcCustomerBusinessLicenseUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOpen;

  /**
   * Two RecyclerViews are bound by separate ids; this class sets no adapter or layout manager, so
   * callers must set both before either list shows items.
   */
  @NonNull
  public final RecyclerView rvCustOpened;

  @NonNull
  public final RecyclerView rvCustUnopen;

  @NonNull
  public final TextView tvAddBranchstore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescCustomer;

  /**
   * Typed as plain View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AcCustomerBusinessLicenseUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoOpen, @NonNull RecyclerView rvCustOpened,
      @NonNull RecyclerView rvCustUnopen, @NonNull TextView tvAddBranchstore,
      @NonNull TextView tvDesc, @NonNull TextView tvDescCustomer, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llNoOpen = llNoOpen;
    this.rvCustOpened = rvCustOpened;
    this.rvCustUnopen = rvCustUnopen;
    this.tvAddBranchstore = tvAddBranchstore;
    this.tvDesc = tvDesc;
    this.tvDescCustomer = tvDescCustomer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerBusinessLicenseUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomerBusinessLicenseUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent only supplies layout params here; attachment happens in the
    // next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_customer_business_license_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each child must match its field type, or a
   * ClassCastException occurs instead of the missing-view exception.
   */
  @NonNull
  public static AcCustomerBusinessLicenseUsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_no_open;
      LinearLayout llNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (llNoOpen == null) {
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

      id = R.id.tv_add_branchstore;
      TextView tvAddBranchstore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBranchstore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_customer;
      TextView tvDescCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCustomer == null) {
        break missingId;
      }

      // The last lookup; if only view_line is absent, all six earlier views resolve first and the
      // error names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups above.
      return new AcCustomerBusinessLicenseUsedBinding((LinearLayout) rootView, llNoOpen,
          rvCustOpened, rvCustUnopen, tvAddBranchstore, tvDesc, tvDescCustomer, viewLine);
    }
    // id still holds the id of the failed lookup, so its resource name identifies exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
