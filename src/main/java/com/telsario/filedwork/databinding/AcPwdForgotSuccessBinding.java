/*
 * Wraps the R.layout.ac_pwd_forgot_success hierarchy: its LinearLayout root and a single TextView,
 * btnBackLogin, found by id. Instances come only from bind, reached directly or through either
 * inflate overload, and bind throws NullPointerException naming btn_back_login if that view is
 * absent.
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

public final class AcPwdForgotSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackLogin;

  private AcPwdForgotSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackLogin) {
    this.rootView = rootView;
    this.btnBackLogin = btnBackLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPwdForgotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never lets the inflater attach;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AcPwdForgotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_pwd_forgot_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPwdForgotSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_login;
      TextView btnBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLogin == null) {
        break missingId;
      }

      // Reached only when btn_back_login was found; the cast requires rootView to be a
      // LinearLayout.
      return new AcPwdForgotSuccessBinding((LinearLayout) rootView, btnBackLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
