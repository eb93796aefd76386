/*
 * Binds the ac_set_up layout to four TextViews hung under a LinearLayout root. Callers either
 * inflate through this class or hand an existing tree to bind. bind fails fast with the first id
 * it cannot resolve and otherwise returns a binding whose fields are all set.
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

public final class AcSetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvVersionName;

  private AcSetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvResetPassword,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvResetPassword = tvResetPassword;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so with it set to true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.ac_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSetUpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it still holds the id of the lookup
    // that failed, and getResourceName below turns that int into a readable resource name.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root view of the tree to
      // be a LinearLayout.
      return new AcSetUpBinding((LinearLayout) rootView, btnLogin, tvAccountSecurity,
          tvResetPassword, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
