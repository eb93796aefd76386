/*
 * Gives typed access to the nine TextViews of the ac_sc_opt_success layout under a LinearLayout
 * root. inflate builds the layout and can add it to a parent, then both inflate variants pass the
 * root to bind. bind checks the ids one after another and builds the object only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id, so callers can
 * use every field without null checks.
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

public final class AcScOptSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualScanNumber;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvItemsTotalNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWarehouseType;

  @NonNull
  public final TextView tvWhereWarehouse;

  /**
   * Private, so instances exist only after bind has found all nine views; several arguments share
   * the TextView type, so their order here and in bind must agree.
   */
  private AcScOptSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualScanNumber, @NonNull TextView tvBackHome,
      @NonNull TextView tvBusinessType, @NonNull TextView tvCopy, @NonNull TextView tvDetail,
      @NonNull TextView tvItemsTotalNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvWarehouseType, @NonNull TextView tvWhereWarehouse) {
    this.rootView = rootView;
    this.tvActualScanNumber = tvActualScanNumber;
    this.tvBackHome = tvBackHome;
    this.tvBusinessType = tvBusinessType;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvItemsTotalNumber = tvItemsTotalNumber;
    this.tvNumber = tvNumber;
    this.tvWarehouseType = tvWarehouseType;
    this.tvWhereWarehouse = tvWhereWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScOptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScOptSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; when attachToParent is true, the addView
    // below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_sc_opt_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScOptSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine TextView lookups follow in this order; the first one returning null decides which id
      // appears in the exception, for example tv_actual_scan_number if every view is missing.
      id = R.id.tv_actual_scan_number;
      TextView tvActualScanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActualScanNumber == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_items_total_number;
      TextView tvItemsTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // The cast requires a LinearLayout root; another root class throws ClassCastException here
      // instead of the missing-view exception.
      return new AcScOptSuccessBinding((LinearLayout) rootView, tvActualScanNumber, tvBackHome,
          tvBusinessType, tvCopy, tvDetail, tvItemsTotalNumber, tvNumber, tvWarehouseType,
          tvWhereWarehouse);
    }
    // The numeric id is turned back into its resource name so the message shows which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
