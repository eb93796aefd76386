/*
 * Exposes the views of the vehicle_type_one_item layout under a LinearLayout root: two TextViews,
 * an ImageView, a plain View and an inner RelativeLayout. inflate builds the tree and forwards its
 * root to bind. bind resolves the five children by id in order and builds the binding only when
 * all are found; the first one absent aborts with an exception naming it. Fields are final, so a
 * binding always refers to the views it was built with.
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

public final class VehicleTypeOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView carTypeLogo;

  @NonNull
  public final View lineTypeOne;

  @NonNull
  public final RelativeLayout rlNormalTypeItem;

  @NonNull
  public final TextView tvIndex;

  private VehicleTypeOneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView carName,
      @NonNull ImageView carTypeLogo, @NonNull View lineTypeOne,
      @NonNull RelativeLayout rlNormalTypeItem, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.carName = carName;
    this.carTypeLogo = carTypeLogo;
    this.lineTypeOne = lineTypeOne;
    this.rlNormalTypeItem = rlNormalTypeItem;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTypeOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true it
    // is added afterwards, and parent must be non-null then.
    View root = inflater.inflate(R.layout.vehicle_type_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeOneItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_type_logo;
      ImageView carTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLogo == null) {
        break missingId;
      }

      id = R.id.line_type_one;
      // Bound as a plain View, so any view class carrying line_type_one passes.
      View lineTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeOne == null) {
        break missingId;
      }

      id = R.id.rl_normal_type_item;
      RelativeLayout rlNormalTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTypeItem == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new VehicleTypeOneItemBinding((LinearLayout) rootView, carName, carTypeLogo,
          lineTypeOne, rlNormalTypeItem, tvIndex);
    }
    // id names the lookup that failed. For example, if car_name is absent, the message names
    // car_name and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
