/*
 * Binds the include_no_license layout, exposing three image views, an inner container, one text
 * view and the root container. bind resolves the children by ID in a fixed order and throws on the
 * first one that is absent, naming it. The inflate overloads inflate the layout first and then
 * defer to bind. The root LinearLayout is returned by getRoot() and is also stored as llNoLicense.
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

public final class IncludeNoLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDbrsfzfm;

  @NonNull
  public final ImageView imgDbrsfzzm;

  @NonNull
  public final ImageView imgZmws;

  @NonNull
  public final LinearLayout llDbrsfz;

  @NonNull
  public final LinearLayout llNoLicense;

  @NonNull
  public final TextView tvDbrsjh;

  private IncludeNoLicenseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDbrsfzfm,
      @NonNull ImageView imgDbrsfzzm, @NonNull ImageView imgZmws, @NonNull LinearLayout llDbrsfz,
      @NonNull LinearLayout llNoLicense, @NonNull TextView tvDbrsjh) {
    this.rootView = rootView;
    this.imgDbrsfzfm = imgDbrsfzfm;
    this.imgDbrsfzzm = imgDbrsfzzm;
    this.imgZmws = imgZmws;
    this.llDbrsfz = llDbrsfz;
    this.llNoLicense = llNoLicense;
    this.tvDbrsjh = tvDbrsjh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false here and the view is added afterwards, parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_no_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each found view lives only inside this block. Leaving it by break skips construction, and id
    // then names the lookup that failed.
    missingId: {
      id = R.id.img_dbrsfzfm;
      ImageView imgDbrsfzfm = ViewBindings.findChildViewById(rootView, id);
      if (imgDbrsfzfm == null) {
        break missingId;
      }

      id = R.id.img_dbrsfzzm;
      ImageView imgDbrsfzzm = ViewBindings.findChildViewById(rootView, id);
      if (imgDbrsfzzm == null) {
        break missingId;
      }

      id = R.id.img_zmws;
      ImageView imgZmws = ViewBindings.findChildViewById(rootView, id);
      if (imgZmws == null) {
        break missingId;
      }

      id = R.id.ll_dbrsfz;
      LinearLayout llDbrsfz = ViewBindings.findChildViewById(rootView, id);
      if (llDbrsfz == null) {
        break missingId;
      }

      // This field is the root itself, cast without a lookup. It sits between the fourth and fifth
      // lookups, so a root of the wrong type throws ClassCastException even when ll_dbrsfz was
      // found.
      LinearLayout llNoLicense = (LinearLayout) rootView;

      id = R.id.tv_dbrsjh;
      TextView tvDbrsjh = ViewBindings.findChildViewById(rootView, id);
      if (tvDbrsjh == null) {
        break missingId;
      }

      return new IncludeNoLicenseBinding((LinearLayout) rootView, imgDbrsfzfm, imgDbrsfzzm, imgZmws,
          llDbrsfz, llNoLicense, tvDbrsjh);
    }
    // Resolves the numeric ID to its resource name for the message; for example, a missing
    // tv_dbrsjh is reported by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
