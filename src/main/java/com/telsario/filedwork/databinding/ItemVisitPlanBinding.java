/*
 * Holds typed references to the views of the item_visit_plan layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each of the eight
 * required children by id in a fixed order and builds the object only when all are present;
 * otherwise it throws and names the first absent id. The private constructor is reached only from
 * bind, so each public field is set once and is non-null from then on.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemVisitPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final LinearLayout lyLog;

  @NonNull
  public final LinearLayout tagsView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverTime;

  private ItemVisitPlanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lyCustomer,
      @NonNull LinearLayout lyLog, @NonNull LinearLayout tagsView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvLog, @NonNull TextView tvName,
      @NonNull TextView tvOverTime) {
    this.rootView = rootView;
    this.lyCustomer = lyCustomer;
    this.lyLog = lyLog;
    this.tagsView = tagsView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvLog = tvLog;
    this.tvName = tvName;
    this.tvOverTime = tvOverTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the item will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while leaving the choice of adding the view to the lines below.
    View root = inflater.inflate(R.layout.item_visit_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.ly_customer;
      LinearLayout lyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomer == null) {
        break missingId;
      }

      id = R.id.ly_log;
      LinearLayout lyLog = ViewBindings.findChildViewById(rootView, id);
      if (lyLog == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LinearLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type passed to bind
      // fails here with ClassCastException.
      return new ItemVisitPlanBinding((FrameLayout) rootView, lyCustomer, lyLog, tagsView,
          tvAddress, tvDate, tvLog, tvName, tvOverTime);
    }
    // Example: if ly_customer and ly_log are found but tags_view is not, id is R.id.tags_view and
    // the message ends with that full resource name, ending in id/tags_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
