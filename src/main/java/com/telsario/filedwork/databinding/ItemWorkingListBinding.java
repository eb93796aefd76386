/*
 * Wraps the item_working_list layout, a LinearLayout root holding seven TextViews, and exposes
 * each TextView as a final field so callers avoid repeated findViewById calls. The constructor is
 * private, so an instance comes only from inflate or bind. Both inflate overloads end in bind, the
 * one place where views are resolved. bind either returns a binding with every field set or
 * throws, so code holding a binding never needs to null-check its views.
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

/**
 * A view Bindings class for the layout file {@code R.layout.item_working_list}.
 */
public final class ItemWorkingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOrderDescribe;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTuihuoOrder;

  @NonNull
  public final TextView tvWorkTime;

  private ItemWorkingListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvOrderDescribe,
      @NonNull TextView tvOrderNum, @NonNull TextView tvStatus, @NonNull TextView tvTuihuoOrder,
      @NonNull TextView tvWorkTime) {
    // Only stores references; every lookup and check has already happened in bind before this
    // runs.
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvOrderDescribe = tvOrderDescribe;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvTuihuoOrder = tvTuihuoOrder;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view; attaching happens next, by hand. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_working_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view, and later views are never looked up. For example, if tv_address is found and
    // tv_companyName is not, the exception names tv_companyName.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_order_describe;
      TextView tvOrderDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescribe == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_order;
      TextView tvTuihuoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuoOrder == null) {
        break missingId;
      }

      id = R.id.tv_workTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWorkingListBinding((LinearLayout) rootView, tvAddress, tvCompanyName,
          tvOrderDescribe, tvOrderNum, tvStatus, tvTuihuoOrder, tvWorkTime);
    }
    // getResourceName returns the full name in package:type/entry form, so the message points at
    // the exact layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
