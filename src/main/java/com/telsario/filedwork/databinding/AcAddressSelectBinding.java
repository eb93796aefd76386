/*
 * Binds the ac_address_select layout's five views to typed fields, reached through inflate or
 * directly through bind. bind checks actv_keyword, mMapView, tv_mylocation, tv_refresh and
 * xlv_location in that order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvKeyword;

  /**
   * Only located here; nothing in this class calls any MapView method, and the binding just hands
   * the instance over.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvMylocation;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final XListView xlvLocation;

  private AcAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvKeyword, @NonNull MapView mMapView,
      @NonNull TextView tvMylocation, @NonNull TextView tvRefresh, @NonNull XListView xlvLocation) {
    this.rootView = rootView;
    this.actvKeyword = actvKeyword;
    this.mMapView = mMapView;
    this.tvMylocation = tvMylocation;
    this.tvRefresh = tvRefresh;
    this.xlvLocation = xlvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root rather than parent, then attaches by
    // hand when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ac_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddressSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // For example, a layout lacking xlv_location passes the first four checks and breaks at the
      // fifth, so the message names xlv_location.
      id = R.id.actv_keyword;
      AutoCompleteTextView actvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (actvKeyword == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tv_mylocation;
      TextView tvMylocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMylocation == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.xlv_location;
      XListView xlvLocation = ViewBindings.findChildViewById(rootView, id);
      if (xlvLocation == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The LinearLayout cast throws ClassCastException
      // for a root of any other type.
      return new AcAddressSelectBinding((LinearLayout) rootView, actvKeyword, mMapView,
          tvMylocation, tvRefresh, xlvLocation);
    }
    // Only reached by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
