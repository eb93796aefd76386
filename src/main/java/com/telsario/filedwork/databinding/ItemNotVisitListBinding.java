/*
 * Binds the item_not_visit_list layout, a LinearLayout root, to typed fields for a nested
 * LinearLayout and five text views: customer, address, category, plan time and visit record. The
 * inflate overloads hand the view tree to bind. bind looks up the six children in a fixed order
 * and builds the instance through the private constructor, or throws naming the first missing id.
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

public final class ItemNotVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by the id ly_visit_record. It is a separate view from rootView,
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lyVisitRecord;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvVisitCategory;

  @NonNull
  public final TextView tvVisitCustomer;

  @NonNull
  public final TextView tvVisitRecord;

  /**
   * Private, so every instance comes from bind, which passes only views it has confirmed are
   * non-null.
   */
  private ItemNotVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyVisitRecord, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvPlanTime, @NonNull TextView tvVisitCategory,
      @NonNull TextView tvVisitCustomer, @NonNull TextView tvVisitRecord) {
    this.rootView = rootView;
    this.lyVisitRecord = lyVisitRecord;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvPlanTime = tvPlanTime;
    this.tvVisitCategory = tvVisitCategory;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitRecord = tvVisitRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is created without container
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is left to the
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotVisitListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookup order is ly_visit_record, tv_customer_address, tv_plan_time, tv_visit_category,
    // tv_visit_customer, tv_visit_record. If tv_plan_time and tv_visit_record are both absent,
    // tv_plan_time is reported.
    missingId: {
      id = R.id.ly_visit_record;
      LinearLayout lyVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyVisitRecord == null) {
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

      id = R.id.tv_visit_record;
      TextView tvVisitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRecord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // six children were found.
      return new ItemNotVisitListBinding((LinearLayout) rootView, lyVisitRecord, tvCustomerAddress,
          tvPlanTime, tvVisitCategory, tvVisitCustomer, tvVisitRecord);
    }
    // id still holds the first id whose lookup returned null. getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
