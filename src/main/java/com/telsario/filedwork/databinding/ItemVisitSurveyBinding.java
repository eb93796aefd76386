/*
 * Binds the item_visit_survey layout, whose root LinearLayout is also exposed as llRoot, plus six
 * required text views. inflate builds the view, optionally adds it to a parent, and calls bind.
 * bind takes llRoot from the root without a lookup, then resolves each text view by id and builds
 * the binding only when all are present. The first absent id ends the search and is named in a
 * NullPointerException.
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

public final class ItemVisitSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference act on one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFinishProportion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanFinish;

  @NonNull
  public final TextView tvTemporaryVisit;

  @NonNull
  public final TextView tvTotalVisit;

  @NonNull
  public final TextView tvVisitPlan;

  private ItemVisitSurveyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvFinishProportion, @NonNull TextView tvName,
      @NonNull TextView tvPlanFinish, @NonNull TextView tvTemporaryVisit,
      @NonNull TextView tvTotalVisit, @NonNull TextView tvVisitPlan) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvFinishProportion = tvFinishProportion;
    this.tvName = tvName;
    this.tvPlanFinish = tvPlanFinish;
    this.tvTemporaryVisit = tvTemporaryVisit;
    this.tvTotalVisit = tvTotalVisit;
    this.tvVisitPlan = tvVisitPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding happens below if asked.
    View root = inflater.inflate(R.layout.item_visit_survey, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The llRoot cast at the top of this block runs before any lookup, so a root that is not a
    // LinearLayout throws ClassCastException before any id is checked.
    missingId: {
      // The root view itself is the ll_root layout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot needs no lookup and can never cause the exception below; the checks start here with
      // tv_finish_proportion.
      id = R.id.tv_finish_proportion;
      TextView tvFinishProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProportion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_finish;
      TextView tvPlanFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFinish == null) {
        break missingId;
      }

      id = R.id.tv_temporary_visit;
      TextView tvTemporaryVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryVisit == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_plan;
      TextView tvVisitPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPlan == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRoot, so both fields hold the same view.
      return new ItemVisitSurveyBinding((LinearLayout) rootView, llRoot, tvFinishProportion, tvName,
          tvPlanFinish, tvTemporaryVisit, tvTotalVisit, tvVisitPlan);
    }
    // Example: if tv_finish_proportion and tv_name are found but tv_plan_finish is not, id holds
    // R.id.tv_plan_finish and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
