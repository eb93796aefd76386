/*
 * Binds the ac_login layout: a RelativeLayout root with six required children, two
 * AutoClearEditText fields and four TextViews. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the children in the order btn_submit, et_account, et_pwd,
 * tv_app, tv_forgot, tv_version_name. Only when all six exist does it build the binding; otherwise
 * it throws a NullPointerException naming the first ID that was not found.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with ID btn_submit may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Both AutoClearEditText fields require views of that class or a subclass; a plain view with the
   * same ID fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AutoClearEditText etAccount;

  @NonNull
  public final AutoClearEditText etPwd;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvVersionName;

  private AcLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull AutoClearEditText etAccount, @NonNull AutoClearEditText etPwd,
      @NonNull TextView tvApp, @NonNull TextView tvForgot, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.tvApp = tvApp;
    this.tvForgot = tvForgot;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false, so the new root rather than the parent comes back for bind; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.ac_login, parent, false);
    // Attaching is done by a direct addView, so a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. For example, if et_pwd
    // is missing, btn_submit and et_account pass, the break happens with id equal to R.id.et_pwd,
    // and the last three lookups never run.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account;
      AutoClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AutoClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast happens only after all six children are found; a root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new AcLoginBinding((RelativeLayout) rootView, btnSubmit, etAccount, etPwd, tvApp,
          tvForgot, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
