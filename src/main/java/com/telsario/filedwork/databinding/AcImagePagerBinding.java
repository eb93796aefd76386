/*
 * Binds the ac_image_pager layout, exposing a TextView indicator and a HackyViewPager as typed
 * fields over a LinearLayout root. inflate builds the view tree and then delegates to bind. bind
 * resolves both views by id and throws a NullPointerException naming the first one not found.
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
import com.telsario.filedwork.widget.photoview.HackyViewPager;

public final class AcImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  private AcImagePagerBinding(@NonNull LinearLayout rootView, @NonNull TextView indicator,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a true attachToParent then calls addView on parent, which must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.ac_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcImagePagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // indicator is resolved before pager, so when indicator is missing, id names it and pager is
    // never searched.
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new AcImagePagerBinding((LinearLayout) rootView, indicator, pager);
    }
    // Converts the failing numeric id into its resource name before building the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
