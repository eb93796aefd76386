/*
 * Binds the include_license_information layout, giving typed access to its business-license image
 * and containers, the empty-state views, and the company name and label text fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required child once,
 * fails fast with the resource name of the first absent one, and returns a holder whose fields
 * never change afterwards. The root LinearLayout is exposed twice, as getRoot() and as
 * lyLicenseLayout.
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

public final class IncludeLicenseInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final LinearLayout lyBusinessLicense;

  @NonNull
  public final LinearLayout lyImgBusinessLicense;

  @NonNull
  public final LinearLayout lyLicenseEmpty;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout lyLicenseLayout;

  @NonNull
  public final LinearLayout lyLicenseOnEmpty;

  @NonNull
  public final LinearLayout lyLicenseResult;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLicenseEmpty;

  @NonNull
  public final TextView tvLicenseEmptyTitle;

  @NonNull
  public final TextView tvLyBusinessLicense;

  private IncludeLicenseInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBusinessLicense, @NonNull LinearLayout lyBusinessLicense,
      @NonNull LinearLayout lyImgBusinessLicense, @NonNull LinearLayout lyLicenseEmpty,
      @NonNull LinearLayout lyLicenseLayout, @NonNull LinearLayout lyLicenseOnEmpty,
      @NonNull LinearLayout lyLicenseResult, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLicenseEmpty, @NonNull TextView tvLicenseEmptyTitle,
      @NonNull TextView tvLyBusinessLicense) {
    this.rootView = rootView;
    this.imgBusinessLicense = imgBusinessLicense;
    this.lyBusinessLicense = lyBusinessLicense;
    this.lyImgBusinessLicense = lyImgBusinessLicense;
    this.lyLicenseEmpty = lyLicenseEmpty;
    this.lyLicenseLayout = lyLicenseLayout;
    this.lyLicenseOnEmpty = lyLicenseOnEmpty;
    this.lyLicenseResult = lyLicenseResult;
    this.tvCompanyName = tvCompanyName;
    this.tvLicenseEmpty = tvLicenseEmpty;
    this.tvLicenseEmptyTitle = tvLicenseEmptyTitle;
    this.tvLyBusinessLicense = tvLyBusinessLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLicenseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLicenseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_license_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLicenseInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id always holds the ID that was
    // last tried, which is the one reported if the block is left early. For example, if
    // ly_license_empty is absent, the fourth lookup breaks out and the message ends with that
    // resource's full name.
    missingId: {
      id = R.id.img_business_license;
      ImageView imgBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ly_business_license;
      LinearLayout lyBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lyBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ly_img_business_license;
      LinearLayout lyImgBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lyImgBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ly_license_empty;
      LinearLayout lyLicenseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyLicenseEmpty == null) {
        break missingId;
      }

      // No lookup for this field: the root itself fills it. The layout's top-level element must
      // therefore be a LinearLayout, or this cast throws ClassCastException before any later
      // lookup runs.
      LinearLayout lyLicenseLayout = (LinearLayout) rootView;

      id = R.id.ly_license_on_empty;
      LinearLayout lyLicenseOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyLicenseOnEmpty == null) {
        break missingId;
      }

      id = R.id.ly_license_result;
      LinearLayout lyLicenseResult = ViewBindings.findChildViewById(rootView, id);
      if (lyLicenseResult == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_license_empty;
      TextView tvLicenseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseEmpty == null) {
        break missingId;
      }

      id = R.id.tv_license_empty_title;
      TextView tvLicenseEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_ly_business_license;
      TextView tvLyBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLyBusinessLicense == null) {
        break missingId;
      }

      return new IncludeLicenseInformationBinding((LinearLayout) rootView, imgBusinessLicense,
          lyBusinessLicense, lyImgBusinessLicense, lyLicenseEmpty, lyLicenseLayout,
          lyLicenseOnEmpty, lyLicenseResult, tvCompanyName, tvLicenseEmpty, tvLicenseEmptyTitle,
          tvLyBusinessLicense);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and the NullPointerException carries it so a layout mismatch can be
    // traced from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
