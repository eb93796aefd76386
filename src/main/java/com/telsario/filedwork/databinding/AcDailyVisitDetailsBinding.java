/*
 * Binds the daily-visit-details layout, a LinearLayout root, to final typed fields: two
 * NoScrollGridView grids, three LinearLayout containers, an ExpandableTextView and several plain
 * TextViews. Callers get a binding through inflate, which inflates the layout resource and
 * forwards the root to bind, or by calling bind directly on an already inflated tree. bind
 * resolves every child by resource ID in a fixed order and calls the private constructor only
 * after all lookups succeed. Otherwise it throws a NullPointerException whose message names the
 * first missing ID. getRoot returns that same root, typed as LinearLayout.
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
import com.telsario.filedwork.widget.ExpandableTextView;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class AcDailyVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvCounterImgList;

  @NonNull
  public final NoScrollGridView gvCounterImgListCard;

  @NonNull
  public final LinearLayout lyCounterImgList;

  @NonNull
  public final LinearLayout lyCounterImgListCard;

  @NonNull
  public final LinearLayout lyCustomerExperience;

  @NonNull
  public final TextView tvCustomerAddress;

  /**
   * Declared as ExpandableTextView rather than TextView, so the lookup in bind casts to that
   * class. A view of another class with this ID would fail with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvCustomerExperience;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvVisitCategory;

  @NonNull
  public final TextView tvVisitContacts;

  @NonNull
  public final TextView tvVisitCustomer;

  @NonNull
  public final TextView tvVisitRole;

  @NonNull
  public final TextView tvVisitRoleName;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Private, with bind as the only caller, so every instance has all fields non-null, each
   * assigned once.
   */
  private AcDailyVisitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvCounterImgList, @NonNull NoScrollGridView gvCounterImgListCard,
      @NonNull LinearLayout lyCounterImgList, @NonNull LinearLayout lyCounterImgListCard,
      @NonNull LinearLayout lyCustomerExperience, @NonNull TextView tvCustomerAddress,
      @NonNull ExpandableTextView tvCustomerExperience, @NonNull TextView tvPlanTime,
      @NonNull TextView tvVisitCategory, @NonNull TextView tvVisitContacts,
      @NonNull TextView tvVisitCustomer, @NonNull TextView tvVisitRole,
      @NonNull TextView tvVisitRoleName, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.gvCounterImgList = gvCounterImgList;
    this.gvCounterImgListCard = gvCounterImgListCard;
    this.lyCounterImgList = lyCounterImgList;
    this.lyCounterImgListCard = lyCounterImgListCard;
    this.lyCustomerExperience = lyCustomerExperience;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerExperience = tvCustomerExperience;
    this.tvPlanTime = tvPlanTime;
    this.tvVisitCategory = tvVisitCategory;
    this.tvVisitContacts = tvVisitContacts;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitRole = tvVisitRole;
    this.tvVisitRoleName = tvVisitRoleName;
    this.tvVisitType = tvVisitType;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root gets no parent layout params, and the caller
   * is responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static AcDailyVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent only supplies layout
    // params, and the explicit addView below keeps root as the inflated layout. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ac_daily_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyVisitDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so it names the missing view after a break.
    int id;
    // Every lookup below follows the same steps: set id, search, break on null. Breaking skips the
    // return and lands on the exception, so lookup order decides which ID is named when several
    // are missing. With both grids absent, for example, gv_counter_img_list is reported.
    missingId:
    {
      id = R.id.gv_counter_img_list;
      // findChildViewById searches the root's descendants only, and the generic result is cast to
      // the declared type at this assignment.
      NoScrollGridView gvCounterImgList = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterImgList == null) {
        break missingId;
      }

      id = R.id.gv_counter_img_list_card;
      NoScrollGridView gvCounterImgListCard = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterImgListCard == null) {
        break missingId;
      }

      id = R.id.ly_counter_img_list;
      LinearLayout lyCounterImgList = ViewBindings.findChildViewById(rootView, id);
      if (lyCounterImgList == null) {
        break missingId;
      }

      id = R.id.ly_counter_img_list_card;
      LinearLayout lyCounterImgListCard = ViewBindings.findChildViewById(rootView, id);
      if (lyCounterImgListCard == null) {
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
      ExpandableTextView tvCustomerExperience = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_visit_contacts;
      TextView tvVisitContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitContacts == null) {
        break missingId;
      }

      id = R.id.tv_visit_customer;
      TextView tvVisitCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCustomer == null) {
        break missingId;
      }

      id = R.id.tv_visit_role;
      TextView tvVisitRole = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRole == null) {
        break missingId;
      }

      id = R.id.tv_visit_role_name;
      TextView tvVisitRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRoleName == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passes, so a missing child is reported
      // before a root that is not a LinearLayout would throw ClassCastException.
      return new AcDailyVisitDetailsBinding((LinearLayout) rootView, gvCounterImgList,
          gvCounterImgListCard, lyCounterImgList, lyCounterImgListCard, lyCustomerExperience,
          tvCustomerAddress, tvCustomerExperience, tvPlanTime, tvVisitCategory, tvVisitContacts,
          tvVisitCustomer, tvVisitRole, tvVisitRoleName, tvVisitType);
    }
    // Example: if tv_plan_time is the first absent view, id still equals R.id.tv_plan_time. The
    // message is then the fixed prefix followed by its package-qualified name ending in
    // :id/tv_plan_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
