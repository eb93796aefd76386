/*
 * Binds my_contentview, a LinearLayout root holding thirteen views (nine TextViews, two
 * LinearLayouts, a FrameLayout and an ImageView), each exposed as a final field. inflate creates
 * the view tree and hands it to bind. bind finds all thirteen in a fixed order and builds the
 * binding only when every one exists. The first absent view stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view Bindings class for the layout file {@code R.layout.my_contentview}.
 */
public final class MyContentviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's btn_login view must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final FrameLayout fyMyPerformance;

  @NonNull
  public final ImageView imgViewSalary;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout lyViewSalary;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvMemorandum;

  @NonNull
  public final TextView tvMyPerformance;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvTwoDimensional;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvViewSalary;

  /**
   * Parameters follow the field order, which is alphabetic by name. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but would store the wrong views in the
   * fields.
   */
  private MyContentviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull FrameLayout fyMyPerformance, @NonNull ImageView imgViewSalary,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout lyViewSalary,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAddressList, @NonNull TextView tvMemorandum,
      @NonNull TextView tvMyPerformance, @NonNull TextView tvResetPassword,
      @NonNull TextView tvTwoDimensional, @NonNull TextView tvVersionName,
      @NonNull TextView tvViewSalary) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.fyMyPerformance = fyMyPerformance;
    this.imgViewSalary = imgViewSalary;
    this.llAboutUs = llAboutUs;
    this.lyViewSalary = lyViewSalary;
    this.tvAboutUs = tvAboutUs;
    this.tvAddressList = tvAddressList;
    this.tvMemorandum = tvMemorandum;
    this.tvMyPerformance = tvMyPerformance;
    this.tvResetPassword = tvResetPassword;
    this.tvTwoDimensional = tvTwoDimensional;
    this.tvVersionName = tvVersionName;
    this.tvViewSalary = tvViewSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done just below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContentviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so on break it names the first missing view. For
    // example, if only tv_memorandum is absent, the seven views before it are found, the search
    // stops there, and the last five are never looked up.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fy_my_performance;
      // The FrameLayout and LinearLayout lookups are cast to their variables' types. A view of
      // another class under one of these ids throws ClassCastException rather than taking the
      // missing-id path.
      FrameLayout fyMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (fyMyPerformance == null) {
        break missingId;
      }

      id = R.id.img_view_salary;
      ImageView imgViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSalary == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ly_view_salary;
      LinearLayout lyViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (lyViewSalary == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_address_list;
      TextView tvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_memorandum;
      TextView tvMemorandum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorandum == null) {
        break missingId;
      }

      id = R.id.tv_my_performance;
      TextView tvMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_two_dimensional;
      TextView tvTwoDimensional = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDimensional == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_view_salary;
      TextView tvViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSalary == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must also be a LinearLayout for
      // the cast.
      return new MyContentviewBinding((LinearLayout) rootView, btnLogin, fyMyPerformance,
          imgViewSalary, llAboutUs, lyViewSalary, tvAboutUs, tvAddressList, tvMemorandum,
          tvMyPerformance, tvResetPassword, tvTwoDimensional, tvVersionName, tvViewSalary);
    }
    // The name comes back in package:type/entry form, identifying which of the thirteen ids was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
