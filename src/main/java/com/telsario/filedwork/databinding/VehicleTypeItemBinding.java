/*
 * Holds typed views for the vehicle_type_item layout, rooted at a RelativeLayout that also serves
 * as rlItem. inflate builds the tree and forwards its root to bind. bind looks up five children by
 * id in a fixed order; it throws at the first one absent, and otherwise wraps them all in a
 * binding. The same bind path works for a root inflated elsewhere. All fields are final and set
 * once.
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

public final class VehicleTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carPicture;

  @NonNull
  public final TextView itemCarAlpha;

  @NonNull
  public final TextView itemCarName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View viewLineTypeTwo;

  private VehicleTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carPicture,
      @NonNull TextView itemCarAlpha, @NonNull TextView itemCarName, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlItem, @NonNull View viewLineTypeTwo) {
    this.rootView = rootView;
    this.carPicture = carPicture;
    this.itemCarAlpha = itemCarAlpha;
    this.itemCarName = itemCarName;
    this.llInfo = llInfo;
    this.rlItem = rlItem;
    this.viewLineTypeTwo = viewLineTypeTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. addView below attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.car_picture;
      ImageView carPicture = ViewBindings.findChildViewById(rootView, id);
      if (carPicture == null) {
        break missingId;
      }

      id = R.id.item_car_alpha;
      TextView itemCarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (itemCarAlpha == null) {
        break missingId;
      }

      id = R.id.item_car_name;
      TextView itemCarName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarName == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // rlItem is the root itself, taken by cast without a lookup, so it and getRoot() are one
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.view_line_type_two;
      // Typed as View, so any view class with this id is accepted.
      View viewLineTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTypeTwo == null) {
        break missingId;
      }

      return new VehicleTypeItemBinding((RelativeLayout) rootView, carPicture, itemCarAlpha,
          itemCarName, llInfo, rlItem, viewLineTypeTwo);
    }
    // id holds the failed lookup. For example, with car_picture and item_car_alpha found but
    // item_car_name missing, the message names item_car_name and ll_info is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
