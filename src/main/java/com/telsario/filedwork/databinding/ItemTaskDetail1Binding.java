/*
 * Binds the item_task_detail_1 layout, a LinearLayout root with eight text views, and exposes them
 * as final public fields. Either inflate overload builds the tree and passes its root to bind.
 * bind aliases the root as llTaskItemRoot1, then resolves the eight text views by id one after
 * another, so the binding is either complete or not created at all. The fields hold references
 * only, so setting text through them updates the displayed item directly.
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

public final class ItemTaskDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root view here, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llTaskItemRoot1;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCertifyStatus;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvLabelAuthentication;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  private ItemTaskDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskItemRoot1, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCertifyStatus, @NonNull TextView tvCustName,
      @NonNull TextView tvGradeName, @NonNull TextView tvLabelAuthentication,
      @NonNull TextView tvStatus, @NonNull TextView tvTypeName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llTaskItemRoot1 = llTaskItemRoot1;
    this.tvCategoryName = tvCategoryName;
    this.tvCertifyStatus = tvCertifyStatus;
    this.tvCustName = tvCustName;
    this.tvGradeName = tvGradeName;
    this.tvLabelAuthentication = tvLabelAuthentication;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent, where the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the item root. Passing true would
    // make the inflater return the parent instead, not the view bind expects.
    View root = inflater.inflate(R.layout.item_task_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetail1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root alias is taken by cast before any id is set. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      LinearLayout llTaskItemRoot1 = (LinearLayout) rootView;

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

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      // For example, a layout that lacks this view stops the chain here with id set to
      // R.id.tv_label_authentication. tv_status, tv_type_name and tv_user_name are then never
      // searched.
      id = R.id.tv_label_authentication;
      TextView tvLabelAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      return new ItemTaskDetail1Binding((LinearLayout) rootView, llTaskItemRoot1, tvCategoryName,
          tvCertifyStatus, tvCustName, tvGradeName, tvLabelAuthentication, tvStatus, tvTypeName,
          tvUserName);
    }
    // Reached only through a break, when id names the view that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
