/*
 * Binds include_customdetail_authentication_result, a LinearLayout root holding ten TextViews.
 * inflate creates the tree from that layout and passes it to bind. bind casts the root first, then
 * resolves the TextViews one by one in field order. It leaves the labeled block at the first
 * absent id and throws with that id's resource name. A binding is therefore only constructed with
 * every field non-null, and it neither reads nor sets any text itself.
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

public final class IncludeCustomdetailAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView, because bind assigns the root rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout lyLlicenseInformation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments follow the order in which bind resolves them. Since all ten are TextViews, swapping
   * two at the call site would still compile, so this order must stay aligned with the fields.
   */
  private IncludeCustomdetailAuthenticationResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyLlicenseInformation, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessHours, @NonNull TextView tvInformationTitle,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLicenseNumber,
      @NonNull TextView tvName, @NonNull TextView tvRegisteredCapital,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvRegistrationNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lyLlicenseInformation = lyLlicenseInformation;
    this.tvAddress = tvAddress;
    this.tvBusinessHours = tvBusinessHours;
    this.tvInformationTitle = tvInformationTitle;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvName = tvName;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * In the single-argument form there is no parent, so the root gets no container layout params
   * and no attachment.
   */
  @NonNull
  public static IncludeCustomdetailAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomdetailAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this layout's own root, which bind needs;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_customdetail_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomdetailAuthenticationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout lyLlicenseInformation = (LinearLayout) rootView;

      // Example: if tv_name and tv_type are both absent, the block breaks at tv_name because it is
      // checked first, so only tv_name is reported.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_license_number;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so on a break id names the view that failed,
      // never one found earlier.
      id = R.id.tv_registered_capital;
      TextView tvRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.tv_registration_date;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the root is passed both as rootView
      // and as lyLlicenseInformation.
      return new IncludeCustomdetailAuthenticationResultBinding((LinearLayout) rootView,
          lyLlicenseInformation, tvAddress, tvBusinessHours, tvInformationTitle, tvLegalPerson,
          tvLicenseNumber, tvName, tvRegisteredCapital, tvRegistrationDate, tvRegistrationNumber,
          tvType);
    }
    // getResourceName expands the int id into a package:type/entry string; it runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
