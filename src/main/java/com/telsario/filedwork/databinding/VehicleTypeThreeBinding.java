/*
 * Holds typed references to the views of the vehicle_type_three layout: an icon, a name label and
 * a divider line under a LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an existing root straight to bind. bind looks
 * up each child by id and either returns a fully populated instance or throws, so no public field
 * of a returned instance is null.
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

public final class VehicleTypeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final LinearLayout llRootThree;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final View viewLineTypeThree;

  private VehicleTypeThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconThree,
      @NonNull LinearLayout llRootThree, @NonNull TextView tvNameThree,
      @NonNull View viewLineTypeThree) {
    this.rootView = rootView;
    this.ivIconThree = ivIconThree;
    this.llRootThree = llRootThree;
    this.tvNameThree = tvNameThree;
    this.viewLineTypeThree = viewLineTypeThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps inflate
    // returning the layout's own root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.vehicle_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves the first
    // missing view's id behind for the error message.
    missingId: {
      id = R.id.iv_icon_three;
      ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      // llRootThree is the root view itself rather than a child lookup, so it and getRoot() return
      // the same object; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llRootThree = (LinearLayout) rootView;

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.view_line_type_three;
      View viewLineTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTypeThree == null) {
        break missingId;
      }

      return new VehicleTypeThreeBinding((LinearLayout) rootView, ivIconThree, llRootThree,
          tvNameThree, viewLineTypeThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
