/*
 * Wraps the item_sc_bill_list layout, a LinearLayout root, in an object holding direct references
 * to its seven required child views, so callers can fill them without repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by id and can also be called on a view
 * that was inflated some other way. Once the binding is built, its references are final and point
 * into the same view tree that getRoot returns.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemScBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView iftvLogo;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvWarehouseType;

  @NonNull
  public final TextView tvWhereWarehouse;

  private ItemScBillListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iftvLogo,
      @NonNull TextView tvBusinessType, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvWarehouseType,
      @NonNull TextView tvWhereWarehouse) {
    this.rootView = rootView;
    this.iftvLogo = iftvLogo;
    this.tvBusinessType = tvBusinessType;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatusDesc = tvStatusDesc;
    this.tvWarehouseType = tvWarehouseType;
    this.tvWhereWarehouse = tvWhereWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the item root rather than the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sc_bill_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScBillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it names the view that failed. For example,
    // if iftv_logo and tv_business_type are found but tv_name is not, id is R.id.tv_name and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.iftv_logo;
      CircleImageView iftvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iftvLogo == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_type;
      TextView tvWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseType == null) {
        break missingId;
      }

      id = R.id.tv_where_warehouse;
      TextView tvWhereWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereWarehouse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemScBillListBinding((LinearLayout) rootView, iftvLogo, tvBusinessType, tvName,
          tvNumber, tvStatusDesc, tvWarehouseType, tvWhereWarehouse);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // reads like package:id/tv_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
