/*
 * Looks up the seven child views of the privacy content layout and keeps them, along with the root
 * LinearLayout, in final fields. Both inflate overloads end in bind, which checks each view in a
 * fixed order. It fails fast with the resource name of the first view it cannot find, so any
 * instance that gets built has every field non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class IncludePrivacyContentviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbPasswordShow;

  @NonNull
  public final AutoClearEditText etPassword;

  @NonNull
  public final RelativeLayout rlForgot;

  @NonNull
  public final TextView tvPwdDesc;

  @NonNull
  public final TextView tvTip;

  private IncludePrivacyContentviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgot, @NonNull Button btnSubmit, @NonNull CheckBox cbPasswordShow,
      @NonNull AutoClearEditText etPassword, @NonNull RelativeLayout rlForgot,
      @NonNull TextView tvPwdDesc, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnForgot = btnForgot;
    this.btnSubmit = btnSubmit;
    this.cbPasswordShow = cbPasswordShow;
    this.etPassword = etPassword;
    this.rlForgot = rlForgot;
    this.tvPwdDesc = tvPwdDesc;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrivacyContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root that is not attached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrivacyContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaching is done by hand below.
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_privacy_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrivacyContentviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view being searched, so a break leaves it naming the
    // view that was not found.
    missingId: {
      // The lookup order decides which id is reported: if both btn_forgot and tv_tip are absent,
      // the message names btn_forgot.
      id = R.id.btn_forgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_password_show;
      CheckBox cbPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordShow == null) {
        break missingId;
      }

      id = R.id.et_password;
      AutoClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.rl_forgot;
      RelativeLayout rlForgot = ViewBindings.findChildViewById(rootView, id);
      if (rlForgot == null) {
        break missingId;
      }

      id = R.id.tv_pwd_desc;
      TextView tvPwdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new IncludePrivacyContentviewBinding((LinearLayout) rootView, btnForgot, btnSubmit,
          cbPasswordShow, etPassword, rlForgot, tvPwdDesc, tvTip);
    }
    // Turns the numeric id into its full resource name, package:id/name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
