/*
 * Binds the ac_open_purchase_success layout to a holder with four required child views under a
 * LinearLayout root. The inflate overloads produce the root and pass it to bind. bind checks the
 * four ids in order and builds the immutable holder only when all of them exist; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class AcOpenPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCertifystatus;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnterpriseRealname;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private AcOpenPurchaseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCertifystatus, @NonNull TextView tvBackHome,
      @NonNull TextView tvDetail, @NonNull TextView tvEnterpriseRealname) {
    this.rootView = rootView;
    this.llCertifystatus = llCertifystatus;
    this.tvBackHome = tvBackHome;
    this.tvDetail = tvDetail;
    this.tvEnterpriseRealname = tvEnterpriseRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOpenPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOpenPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_open_purchase_success, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOpenPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Check order decides which id is reported. With ll_certifystatus present and both
      // tv_back_home and tv_detail absent, id is left at tv_back_home when the block is exited.
      id = R.id.ll_certifystatus;
      LinearLayout llCertifystatus = ViewBindings.findChildViewById(rootView, id);
      if (llCertifystatus == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_realname;
      TextView tvEnterpriseRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseRealname == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new AcOpenPurchaseSuccessBinding((LinearLayout) rootView, llCertifystatus, tvBackHome,
          tvDetail, tvEnterpriseRealname);
    }
    // Converts the numeric id to its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
