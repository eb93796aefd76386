/*
 * Wraps the ac_region_city layout: a LinearLayout root and a single XListView bound as
 * provinceList. bind checks that one id and either builds the object or throws a
 * NullPointerException naming it.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcRegionCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; it is non-null once the object exists.
   */
  @NonNull
  public final XListView provinceList;

  private AcRegionCityBinding(@NonNull LinearLayout rootView, @NonNull XListView provinceList) {
    this.rootView = rootView;
    this.provinceList = provinceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root returned is the layout's LinearLayout; the
    // attachToParent path needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_region_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing province_list.
   */
  @NonNull
  public static AcRegionCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The single lookup; if it returns null, the break sends province_list to the error below.
      id = R.id.province_list;
      XListView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AcRegionCityBinding((LinearLayout) rootView, provinceList);
    }
    // Reached only when province_list is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
