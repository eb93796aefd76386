/*
 * Binds the views of the ac_customer_authentication_details layout to typed final fields, giving
 * callers direct references to sixteen child views and the root. Either inflate overload inflates
 * the layout and passes its root to bind, which is the only way to reach the private constructor.
 * bind resolves each id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Many of its ids also appear in AcCustomerAuthenticationBinding, but each binding
 * searches only under its own root, so the shared names never cross.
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

public final class AcCustomerAuthenticationDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, available through getRoot. It is typed LinearLayout because bind casts the
   * root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCustAuther;

  /**
   * A LinearLayout nested under the root and found by its own id, distinct from the root field.
   */
  @NonNull
  public final LinearLayout lyLicenseInformation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDetailTips;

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
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private AcCustomerAuthenticationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCustAuther, @NonNull LinearLayout lyLicenseInformation,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessHours, @NonNull TextView tvCustName,
      @NonNull TextView tvDel, @NonNull TextView tvDetailTips, @NonNull TextView tvInformationTitle,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLicenseNumber, @NonNull TextView tvName,
      @NonNull TextView tvRegisteredCapital, @NonNull TextView tvRegistrationDate,
      @NonNull TextView tvRegistrationNumber, @NonNull TextView tvTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgCustAuther = imgCustAuther;
    this.lyLicenseInformation = lyLicenseInformation;
    this.tvAddress = tvAddress;
    this.tvBusinessHours = tvBusinessHours;
    this.tvCustName = tvCustName;
    this.tvDel = tvDel;
    this.tvDetailTips = tvDetailTips;
    this.tvInformationTitle = tvInformationTitle;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvName = tvName;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  /**
   * Returns the view bind received, which is unattached after an inflate call with attachToParent
   * false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerAuthenticationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides the LayoutParams type for the inflated root. Attaching is done
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AcCustomerAuthenticationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_customer_authentication_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomerAuthenticationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // id is set before each search, so after a break it names the failing view. Lookups halt at
    // the first miss, so any later gaps go unreported.
    missingId: {
      id = R.id.img_cust_auther;
      // The search runs below rootView. A view with this id but a different class causes a
      // ClassCastException at this assignment instead of a break.
      ImageView imgCustAuther = ViewBindings.findChildViewById(rootView, id);
      if (imgCustAuther == null) {
        break missingId;
      }

      id = R.id.ly_license_information;
      LinearLayout lyLicenseInformation = ViewBindings.findChildViewById(rootView, id);
      if (lyLicenseInformation == null) {
        break missingId;
      }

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

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_detail_tips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new AcCustomerAuthenticationDetailsBinding((LinearLayout) rootView, imgCustAuther,
          lyLicenseInformation, tvAddress, tvBusinessHours, tvCustName, tvDel, tvDetailTips,
          tvInformationTitle, tvLegalPerson, tvLicenseNumber, tvName, tvRegisteredCapital,
          tvRegistrationDate, tvRegistrationNumber, tvTips, tvType);
    }
    // Reached only via a break. For example, if tv_cust_name is missing, the first four lookups
    // succeed and the fifth breaks with id set to R.id.tv_cust_name. That id becomes the
    // package:id/tv_cust_name name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
