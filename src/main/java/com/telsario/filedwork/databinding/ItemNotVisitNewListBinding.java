/*
 * Binds the item_not_visit_new_list layout, a LinearLayout root, to typed fields for a nested
 * LinearLayout, a RelativeLayout and eight text views covering customer, address, plan time,
 * visited time, visit history and visit record. The inflate overloads feed the new tree into bind.
 * bind looks up all ten children in a fixed order and builds the instance through the private
 * constructor. If any child is absent, it throws a NullPointerException naming the first missing
 * id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemNotVisitNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id ly_visit_record, separate from rootView.
   */
  @NonNull
  public final LinearLayout lyVisitRecord;

  /**
   * A RelativeLayout child found by id ry_visit_record. The view with that id must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ryVisitRecord;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvVisitCustomer;

  @NonNull
  public final TextView tvVisitHistory;

  /**
   * A separate view from tvVisitHistory, with its own id tv_visit_history1. bind requires both.
   */
  @NonNull
  public final TextView tvVisitHistory1;

  @NonNull
  public final TextView tvVisitRecord;

  /**
   * Has its own id, tv_visit_record1, distinct from tvVisitRecord. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvVisitRecord1;

  @NonNull
  public final TextView tvVisitedTime;

  /**
   * Private; the only caller is bind, which passes all ten children only after each lookup has
   * returned a view.
   */
  private ItemNotVisitNewListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyVisitRecord, @NonNull RelativeLayout ryVisitRecord,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvPlanTime,
      @NonNull TextView tvVisitCustomer, @NonNull TextView tvVisitHistory,
      @NonNull TextView tvVisitHistory1, @NonNull TextView tvVisitRecord,
      @NonNull TextView tvVisitRecord1, @NonNull TextView tvVisitedTime) {
    this.rootView = rootView;
    this.lyVisitRecord = lyVisitRecord;
    this.ryVisitRecord = ryVisitRecord;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvPlanTime = tvPlanTime;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitHistory = tvVisitHistory;
    this.tvVisitHistory1 = tvVisitHistory1;
    this.tvVisitRecord = tvVisitRecord;
    this.tvVisitRecord1 = tvVisitRecord1;
    this.tvVisitedTime = tvVisitedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotVisitNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotVisitNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_visit_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotVisitNewListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The ten lookups run in the order the fields are declared, so the first missing id in that
    // order is the one reported. For example, if tv_visit_history1 and tv_visited_time are both
    // absent, tv_visit_history1 is named.
    missingId: {
      id = R.id.ly_visit_record;
      LinearLayout lyVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyVisitRecord == null) {
        break missingId;
      }

      id = R.id.ry_visit_record;
      RelativeLayout ryVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (ryVisitRecord == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_customer;
      TextView tvVisitCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCustomer == null) {
        break missingId;
      }

      id = R.id.tv_visit_history;
      TextView tvVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHistory == null) {
        break missingId;
      }

      // Checked after tv_visit_history, so a layout missing both reports tv_visit_history.
      id = R.id.tv_visit_history1;
      TextView tvVisitHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHistory1 == null) {
        break missingId;
      }

      id = R.id.tv_visit_record;
      TextView tvVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRecord == null) {
        break missingId;
      }

      id = R.id.tv_visit_record1;
      TextView tvVisitRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRecord1 == null) {
        break missingId;
      }

      id = R.id.tv_visited_time;
      TextView tvVisitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another type therefore fails with ClassCastException, not with the missing-view error.
      return new ItemNotVisitNewListBinding((LinearLayout) rootView, lyVisitRecord, ryVisitRecord,
          tvCustomerAddress, tvPlanTime, tvVisitCustomer, tvVisitHistory, tvVisitHistory1,
          tvVisitRecord, tvVisitRecord1, tvVisitedTime);
    }
    // id holds the first id whose lookup returned null. Its resource name is put into the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
