/*
 * Collects fifteen child views of the ac_information_collection_visit_detailsi layout into one
 * object with typed, non-null fields. Either inflate overload builds the view tree, may attach it
 * to a parent, and passes its root to bind. bind looks up every child by ID in a fixed order and
 * calls the private constructor only when all of them were found. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID, so a half-filled binding is never
 * returned.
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
import com.telsario.filedwork.widget.XCFlowLayout;

public final class AcInformationCollectionVisitDetailsiBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCFlowLayout fyInformationCollection;

  @NonNull
  public final NoScrollGridView gvCounterImgList;

  @NonNull
  public final NoScrollGridView gvCounterImgListCard;

  @NonNull
  public final LinearLayout lyCustomerExperience;

  @NonNull
  public final LinearLayout lyProductbaseList;

  @NonNull
  public final TextView tvCounterImgList;

  @NonNull
  public final TextView tvCounterImgListCard;

  @NonNull
  public final TextView tvCustomerAddress;

  /**
   * Typed as ExpandableTextView, so the view with ID tv_customer_experience must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvCustomerExperience;

  @NonNull
  public final TextView tvPlanTime;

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

  private AcInformationCollectionVisitDetailsiBinding(@NonNull LinearLayout rootView,
      @NonNull XCFlowLayout fyInformationCollection, @NonNull NoScrollGridView gvCounterImgList,
      @NonNull NoScrollGridView gvCounterImgListCard, @NonNull LinearLayout lyCustomerExperience,
      @NonNull LinearLayout lyProductbaseList, @NonNull TextView tvCounterImgList,
      @NonNull TextView tvCounterImgListCard, @NonNull TextView tvCustomerAddress,
      @NonNull ExpandableTextView tvCustomerExperience, @NonNull TextView tvPlanTime,
      @NonNull TextView tvVisitContacts, @NonNull TextView tvVisitCustomer,
      @NonNull TextView tvVisitRole, @NonNull TextView tvVisitRoleName,
      @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.fyInformationCollection = fyInformationCollection;
    this.gvCounterImgList = gvCounterImgList;
    this.gvCounterImgListCard = gvCounterImgListCard;
    this.lyCustomerExperience = lyCustomerExperience;
    this.lyProductbaseList = lyProductbaseList;
    this.tvCounterImgList = tvCounterImgList;
    this.tvCounterImgListCard = tvCounterImgListCard;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerExperience = tvCustomerExperience;
    this.tvPlanTime = tvPlanTime;
    this.tvVisitContacts = tvVisitContacts;
    this.tvVisitCustomer = tvVisitCustomer;
    this.tvVisitRole = tvVisitRole;
    this.tvVisitRoleName = tvVisitRoleName;
    this.tvVisitType = tvVisitType;
  }

  /**
   * Returns the stored root field itself, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the new root gets no layout params from a parent, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AcInformationCollectionVisitDetailsiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInformationCollectionVisitDetailsiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. The parent, if given, only supplies layout
    // params here, and inflate then returns the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.ac_information_collection_visit_detailsi, parent, false);
    // With a null parent, attachToParent true throws a NullPointerException at addView, so that
    // flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInformationCollectionVisitDetailsiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that was not
    // found. The return at the end of the block runs only after all fifteen lookups succeed. For
    // example, if tv_plan_time is absent, the nine lookups before it pass, id is R.id.tv_plan_time
    // when control jumps out, and the message names that resource.
    missingId: {
      id = R.id.fy_information_collection;
      // A null result means no view with this ID exists under rootView.
      XCFlowLayout fyInformationCollection = ViewBindings.findChildViewById(rootView, id);
      if (fyInformationCollection == null) {
        break missingId;
      }

      id = R.id.gv_counter_img_list;
      NoScrollGridView gvCounterImgList = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterImgList == null) {
        break missingId;
      }

      id = R.id.gv_counter_img_list_card;
      NoScrollGridView gvCounterImgListCard = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterImgListCard == null) {
        break missingId;
      }

      id = R.id.ly_customer_experience;
      LinearLayout lyCustomerExperience = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerExperience == null) {
        break missingId;
      }

      id = R.id.ly_productbase_list;
      LinearLayout lyProductbaseList = ViewBindings.findChildViewById(rootView, id);
      if (lyProductbaseList == null) {
        break missingId;
      }

      id = R.id.tv_counter_img_list;
      TextView tvCounterImgList = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterImgList == null) {
        break missingId;
      }

      id = R.id.tv_counter_img_list_card;
      TextView tvCounterImgListCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterImgListCard == null) {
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

      // The cast runs only after every child was found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new AcInformationCollectionVisitDetailsiBinding((LinearLayout) rootView,
          fyInformationCollection, gvCounterImgList, gvCounterImgListCard, lyCustomerExperience,
          lyProductbaseList, tvCounterImgList, tvCounterImgListCard, tvCustomerAddress,
          tvCustomerExperience, tvPlanTime, tvVisitContacts, tvVisitCustomer, tvVisitRole,
          tvVisitRoleName, tvVisitType);
    }
    // Turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
