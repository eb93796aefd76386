/*
 * Wraps the inflated item_upgrade_visit layout so that callers reach its fifteen child views
 * through typed final fields and do not need repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child in a fixed order. It then
 * either builds the wrapper or throws an exception that names the first id it could not find. Once
 * built, the wrapper holds only view references, keeps no other state and never changes the views.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemUpgradeVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFinished;

  @NonNull
  public final LinearLayout llLevelMonth;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout lyCustDetails;

  @NonNull
  public final LinearLayout lyVisitLog;

  /**
   * This is the only ImageView among the bound children, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tlvDesc;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final TextView tvLatestVisit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTodoNewPlan;

  @NonNull
  public final TextView tvVisitLog;

  /**
   * Private so that instances come only from bind, which has already checked that every child is
   * present and taken from the same root.
   */
  private ItemUpgradeVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFinished, @NonNull LinearLayout llLevelMonth,
      @NonNull LinearLayout llThree, @NonNull LinearLayout lyCustDetails,
      @NonNull LinearLayout lyVisitLog, @NonNull ImageView tlvDesc, @NonNull TextView tvCategory,
      @NonNull TextView tvLastVisit, @NonNull TextView tvLatestVisit, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvSalesman, @NonNull TextView tvStorage,
      @NonNull TextView tvTodoNewPlan, @NonNull TextView tvVisitLog) {
    this.rootView = rootView;
    this.llFinished = llFinished;
    this.llLevelMonth = llLevelMonth;
    this.llThree = llThree;
    this.lyCustDetails = lyCustDetails;
    this.lyVisitLog = lyVisitLog;
    this.tlvDesc = tlvDesc;
    this.tvCategory = tvCategory;
    this.tvLastVisit = tvLastVisit;
    this.tvLatestVisit = tvLatestVisit;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSalesman = tvSalesman;
    this.tvStorage = tvStorage;
    this.tvTodoNewPlan = tvTodoNewPlan;
    this.tvVisitLog = tvVisitLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has nothing to
   * build layout params from, so the root's layout attributes in the XML do not take effect until
   * a container adds the view.
   */
  @NonNull
  public static ItemUpgradeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root gets layout params matching that
   * container, and attaching is always refused there. Attaching is done here with addView, so the
   * inflated root, not the parent, is what reaches bind. If attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ItemUpgradeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upgrade_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child stops the lookups, and the method throws rather than returning a partial
   * binding. Lookups run in field order, so if both ll_three and tv_name were absent, the error
   * names ll_three.
   */
  @NonNull
  public static ItemUpgradeVisitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      id = R.id.ll_level_month;
      LinearLayout llLevelMonth = ViewBindings.findChildViewById(rootView, id);
      if (llLevelMonth == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ly_cust_details;
      LinearLayout lyCustDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyCustDetails == null) {
        break missingId;
      }

      id = R.id.ly_visit_log;
      LinearLayout lyVisitLog = ViewBindings.findChildViewById(rootView, id);
      if (lyVisitLog == null) {
        break missingId;
      }

      id = R.id.tlv_desc;
      ImageView tlvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tlvDesc == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_last_visit;
      TextView tvLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tv_latest_visit;
      TextView tvLatestVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVisit == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_todo_new_plan;
      TextView tvTodoNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoNewPlan == null) {
        break missingId;
      }

      id = R.id.tv_visit_log;
      TextView tvVisitLog = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // fifteen children were found.
      return new ItemUpgradeVisitBinding((RelativeLayout) rootView, llFinished, llLevelMonth,
          llThree, lyCustDetails, lyVisitLog, tlvDesc, tvCategory, tvLastVisit, tvLatestVisit,
          tvLevel, tvName, tvSalesman, tvStorage, tvTodoNewPlan, tvVisitLog);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's own id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
