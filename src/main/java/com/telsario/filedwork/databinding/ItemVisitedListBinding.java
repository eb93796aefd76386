/*
 * Binds the item_visited_list layout, a LinearLayout root with eight required children: the app's
 * NoScrollGridView, one LinearLayout and six text views. Both inflate overloads build the view and
 * forward it to bind, or bind can be called on an existing view. bind resolves each child by id in
 * a fixed order and builds the binding only when all are found. The first missing id ends the
 * search and is named in a NullPointerException. Fields are assigned once by the private
 * constructor.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemVisitedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NoScrollGridView, so the view with id gv_counter_img_list must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gvCounterImgList;

  @NonNull
  public final LinearLayout lyCustomerExperience;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerExperience;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvVisitCategory;

  @NonNull
  public final TextView tvVisitCustomer;

  @NonNull
  public final TextView tvVisitType;

  private ItemVisitedListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvCounterImgList, @NonNull LinearLayout lyCustomerExperience,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerExperience,
      @NonNull TextView tvPlanTime, @NonNull TextView tvVisitCategory,
      @NonNull TextView tvVisitCustomer, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.gvCounterImgList = gvCounterImgList;
    this.lyCustomerExperience = lyCustomerExperience;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerExperience = tvCustomerExperience;
    this.tvPlanTime = tvPlanTime;
    this.tvVisitCategory = tvVisitCategory;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below if requested.
    View root = inflater.inflate(R.layout.item_visited_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the missing view.
    missingId: {
      id = R.id.gv_counter_img_list;
      // The grid is checked first, so its absence is reported ahead of any other missing view.
      NoScrollGridView gvCounterImgList = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterImgList == null) {
        break missingId;
      }

      id = R.id.ly_customer_experience;
      LinearLayout lyCustomerExperience = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerExperience == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_experience;
      TextView tvCustomerExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerExperience == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_category;
      TextView tvVisitCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCategory == null) {
        break missingId;
      }

      id = R.id.tv_visit_customer;
      TextView tvVisitCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCustomer == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails with ClassCastException.
      return new ItemVisitedListBinding((LinearLayout) rootView, gvCounterImgList,
          lyCustomerExperience, tvCustomerAddress, tvCustomerExperience, tvPlanTime,
          tvVisitCategory, tvVisitCustomer, tvVisitType);
    }
    // Example: if the first four lookups succeed but tv_plan_time is absent, id is
    // R.id.tv_plan_time and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
