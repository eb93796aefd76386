/*
 * Binds the ac_lbs_map_location layout: a LinearLayout root holding a LinearLayout, a MapView and
 * two TextViews. The inflate overloads produce the tree and hand its root to bind. bind checks
 * each child in turn and builds the binding only when all four exist. bind only stores the MapView
 * and calls none of its methods, so any setup of it is left to the code using the binding.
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

import com.amap.api.maps.MapView;
import com.telsario.filedwork.R;

public final class AcLbsMapLocationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvLocationName;

  private AcLbsMapLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLocation,
      @NonNull MapView mv, @NonNull TextView tvDetailedAddress, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.mv = mv;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLbsMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLbsMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the new root for bind; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.ac_lbs_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLbsMapLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves the missing one in id. For example, if
    // ll_location exists but mv does not, the message names mv and the two TextViews are never
    // looked up.
    missingId: {
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a non-LinearLayout root throws a ClassCastException
      // here.
      return new AcLbsMapLocationBinding((LinearLayout) rootView, llLocation, mv,
          tvDetailedAddress, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
