/*
 * Binds the act_add_temp_customer layout: a RelativeLayout root, two AutoClearEditText fields, six
 * TextViews, a plain divider View and a nested binding for an included top bar. inflate inflates
 * the layout unattached and defers to bind, which looks up the ids one by one in a labeled block.
 * bind throws a NullPointerException naming the first id it cannot find. The top bar is the only
 * child not stored as a view: its root is found like the others and then wrapped by
 * IncludeTopbarBinding.bind, so its inner views are reached through topBar.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class ActAddTempCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoClearEditText etCustomerContactName;

  @NonNull
  public final AutoClearEditText etCustomerName;

  /**
   * Holds the nested binding built from the view found under R.id.top_bar rather than that view
   * itself.
   */
  @NonNull
  public final IncludeTopbarBinding topBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressLocate;

  @NonNull
  public final TextView tvAddressRegion;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View vAddressDivider;

  private ActAddTempCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoClearEditText etCustomerContactName, @NonNull AutoClearEditText etCustomerName,
      @NonNull IncludeTopbarBinding topBar, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressLocate, @NonNull TextView tvAddressRegion,
      @NonNull TextView tvPhone, @NonNull TextView tvSubmit, @NonNull TextView tvWarehouse,
      @NonNull View vAddressDivider) {
    this.rootView = rootView;
    this.etCustomerContactName = etCustomerContactName;
    this.etCustomerName = etCustomerName;
    this.topBar = topBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressLocate = tvAddressLocate;
    this.tvAddressRegion = tvAddressRegion;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvWarehouse = tvWarehouse;
    this.vAddressDivider = vAddressDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddTempCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddTempCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root, not the parent, comes back; a true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_add_temp_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the statement order below and stop at the first null, so a layout missing
   * several ids reports only the earliest. For example, with both tv_phone and tv_warehouse
   * missing, the message names tv_phone.
   */
  @NonNull
  public static ActAddTempCustomerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_customer_contact_name;
      AutoClearEditText etCustomerContactName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerContactName == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      AutoClearEditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because the id belongs to the include's root, whose child views
      // are bound separately by the call below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeTopbarBinding.bind never receives null from
      // here. It is called before the remaining lookups, so it runs even when a later id turns out
      // to be missing.
      IncludeTopbarBinding binding_topBar = IncludeTopbarBinding.bind(topBar);

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_locate;
      TextView tvAddressLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLocate == null) {
        break missingId;
      }

      id = R.id.tv_address_region;
      TextView tvAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRegion == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.v_address_divider;
      View vAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAddressDivider == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with a ClassCastException for any other root type;
      // the nested binding goes in as topBar.
      return new ActAddTempCustomerBinding((RelativeLayout) rootView, etCustomerContactName,
          etCustomerName, binding_topBar, tvAddressDetail, tvAddressLocate, tvAddressRegion,
          tvPhone, tvSubmit, tvWarehouse, vAddressDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
