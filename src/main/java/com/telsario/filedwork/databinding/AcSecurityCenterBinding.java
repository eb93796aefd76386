/*
 * Gives typed references to five views of the ac_security_center layout: a CheckBox, a
 * LinearLayout and three TextViews, under a LinearLayout root. Both inflate overloads inflate that
 * layout and pass the root to bind. Callers holding an inflated root may call bind directly. bind
 * resolves the five views in field order and builds the binding only when all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcSecurityCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so its checked state can be read or set without a cast.
   */
  @NonNull
  public final CheckBox cbFingerprintCipher;

  @NonNull
  public final LinearLayout lySecurityManagement;

  @NonNull
  public final TextView tvFingerprintCipher;

  @NonNull
  public final TextView tvLoginPsd;

  @NonNull
  public final TextView tvPerformancePsd;

  private AcSecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFingerprintCipher, @NonNull LinearLayout lySecurityManagement,
      @NonNull TextView tvFingerprintCipher, @NonNull TextView tvLoginPsd,
      @NonNull TextView tvPerformancePsd) {
    this.rootView = rootView;
    this.cbFingerprintCipher = cbFingerprintCipher;
    this.lySecurityManagement = lySecurityManagement;
    this.tvFingerprintCipher = tvFingerprintCipher;
    this.tvLoginPsd = tvLoginPsd;
    this.tvPerformancePsd = tvPerformancePsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a given parent is still used for its
    // layout params.
    View root = inflater.inflate(R.layout.ac_security_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSecurityCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Each null result breaks to the throw, with id naming that lookup. The order is
    // cb_fingerprint_cipher, ly_security_management, tv_fingerprint_cipher, tv_login_psd,
    // tv_performance_psd, so with both tv_login_psd and tv_performance_psd missing, tv_login_psd
    // is reported.
    missingId: {
      id = R.id.cb_fingerprint_cipher;
      CheckBox cbFingerprintCipher = ViewBindings.findChildViewById(rootView, id);
      if (cbFingerprintCipher == null) {
        break missingId;
      }

      id = R.id.ly_security_management;
      LinearLayout lySecurityManagement = ViewBindings.findChildViewById(rootView, id);
      if (lySecurityManagement == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_cipher;
      TextView tvFingerprintCipher = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintCipher == null) {
        break missingId;
      }

      id = R.id.tv_login_psd;
      TextView tvLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPsd == null) {
        break missingId;
      }

      id = R.id.tv_performance_psd;
      TextView tvPerformancePsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformancePsd == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so no field of the binding is null.
      return new AcSecurityCenterBinding((LinearLayout) rootView, cbFingerprintCipher,
          lySecurityManagement, tvFingerprintCipher, tvLoginPsd, tvPerformancePsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with its resource name, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
