/*
 * Collects the views of the item_train_ranking_list layout into one binding: the LinearLayout
 * root, a serial-number image and text, a plain View named line, two inner LinearLayouts, and text
 * views for name, store, success number and user id. inflate creates the tree from the layout and
 * calls bind. bind resolves the nine children by id and builds the binding only when every one of
 * them is found. Callers then read the public final fields, which do not change after
 * construction.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemTrainRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSerialNumber;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSuccessNum;

  @NonNull
  public final TextView tvUserId;

  private ItemTrainRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSerialNumber, @NonNull View line, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tvName, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStore, @NonNull TextView tvSuccessNum, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivSerialNumber = ivSerialNumber;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStore = tvStore;
    this.tvSuccessNum = tvSuccessNum;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits for the check below, so
    // the same path serves both attached and detached use.
    View root = inflater.inflate(R.layout.item_train_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRankingListBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order, each overwriting id first, and the first null one
    // ends the block. A layout missing both ll_2 and tv_user_id therefore reports only ll_2, and
    // the later views are not searched.
    missingId: {
      id = R.id.iv_serial_number;
      ImageView ivSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumber == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // findChildViewById is generic, so its result is assigned here without a written cast. A
      // view of another class under this id would fail at this assignment with ClassCastException
      // rather than take the null path.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_success_num;
      TextView tvSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemTrainRankingListBinding((LinearLayout) rootView, ivSerialNumber, line, ll1,
          ll2, tvName, tvSerialNumber, tvStore, tvSuccessNum, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
