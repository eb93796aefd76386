/*
 * Binds the item_shopowner_visit layout: a LinearLayout root holding a nested LinearLayout and six
 * text views, exposed as final public fields. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up the seven children in a fixed order and either
 * returns a fully populated binding or throws, so no field is null once an instance exists.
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

public final class ItemShopownerVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, so it is a distinct view inside the root rather than another
   * reference to rootView.
   */
  @NonNull
  public final LinearLayout llVisitDetail;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTimeLabel;

  @NonNull
  public final TextView tvVisitCategory;

  @NonNull
  public final TextView tvVisitCustomer;

  @NonNull
  public final TextView tvVisitDetail;

  private ItemShopownerVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVisitDetail, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanTimeLabel,
      @NonNull TextView tvVisitCategory, @NonNull TextView tvVisitCustomer,
      @NonNull TextView tvVisitDetail) {
    this.rootView = rootView;
    this.llVisitDetail = llVisitDetail;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTimeLabel = tvPlanTimeLabel;
    this.tvVisitCategory = tvVisitCategory;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitDetail = tvVisitDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopownerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout_* attributes are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopownerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when true was requested, and the addView below does
    // the attaching. This way bind always receives the inflated item root rather than the parent,
    // which the inflater would return on an attaching call.
    View root = inflater.inflate(R.layout.item_shopowner_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopownerVisitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if tv_plan_time is
    // absent, id still holds R.id.tv_plan_time when the break fires, and the later lookups never
    // run.
    missingId: {
      id = R.id.ll_visit_detail;
      LinearLayout llVisitDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDetail == null) {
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

      id = R.id.tv_plan_time_label;
      TextView tvPlanTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeLabel == null) {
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

      id = R.id.tv_visit_detail;
      TextView tvVisitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDetail == null) {
        break missingId;
      }

      return new ItemShopownerVisitBinding((LinearLayout) rootView, llVisitDetail,
          tvCustomerAddress, tvPlanTime, tvPlanTimeLabel, tvVisitCategory, tvVisitCustomer,
          tvVisitDetail);
    }
    // Turns the failing id into its full resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
