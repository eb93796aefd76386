/*
 * Binds the item_task_detail_2 layout, a LinearLayout root with ten text views, including month,
 * target level and status labels. Either inflate overload passes the tree to bind. bind aliases
 * the root as llTaskItemRoot2 and resolves the ten text views by id in order, producing a binding
 * only when every one is present. Each field is non-null and final, so a holder can cache the
 * binding and reuse it for the life of the inflated view.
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

public final class ItemTaskDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it from the cast root, not from an id lookup, so the
   * layout root needs no id for bind to succeed.
   */
  @NonNull
  public final LinearLayout llTaskItemRoot2;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCertifyStatus;

  @NonNull
  public final TextView tvCompleteMonth;

  /**
   * Named tvCustname and tvStatusname after the ids tv_custname and tv_statusname. The matching
   * fields in ItemTaskDetail1Binding are tvCustName and tvStatus, so code shared by the two item
   * types cannot use the same field names.
   */
  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvLabelAuthentication;

  @NonNull
  public final TextView tvStatusname;

  @NonNull
  public final TextView tvTargetLevel;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  private ItemTaskDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskItemRoot2, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCertifyStatus, @NonNull TextView tvCompleteMonth,
      @NonNull TextView tvCustname, @NonNull TextView tvGradeName,
      @NonNull TextView tvLabelAuthentication, @NonNull TextView tvStatusname,
      @NonNull TextView tvTargetLevel, @NonNull TextView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llTaskItemRoot2 = llTaskItemRoot2;
    this.tvCategoryName = tvCategoryName;
    this.tvCertifyStatus = tvCertifyStatus;
    this.tvCompleteMonth = tvCompleteMonth;
    this.tvCustname = tvCustname;
    this.tvGradeName = tvGradeName;
    this.tvLabelAuthentication = tvLabelAuthentication;
    this.tvStatusname = tvStatusname;
    this.tvTargetLevel = tvTargetLevel;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the item root's layout params unresolved because no container is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call after inflation, so the inflater's return value stays
    // the item root that bind needs.
    View root = inflater.inflate(R.layout.item_task_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so on a miss the break carries the exact failing id
    // past the block. Of the ten lookups, only the first missing one is ever reported.
    missingId: {
      LinearLayout llTaskItemRoot2 = (LinearLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_certify_status;
      TextView tvCertifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_complete_month;
      TextView tvCompleteMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMonth == null) {
        break missingId;
      }

      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_label_authentication;
      TextView tvLabelAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_statusname;
      TextView tvStatusname = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusname == null) {
        break missingId;
      }

      id = R.id.tv_target_level;
      TextView tvTargetLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLevel == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All ten lookups succeeded. This cast repeats the one already made for llTaskItemRoot2, so
      // both fields hold the same view.
      return new ItemTaskDetail2Binding((LinearLayout) rootView, llTaskItemRoot2, tvCategoryName,
          tvCertifyStatus, tvCompleteMonth, tvCustname, tvGradeName, tvLabelAuthentication,
          tvStatusname, tvTargetLevel, tvTypeName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
