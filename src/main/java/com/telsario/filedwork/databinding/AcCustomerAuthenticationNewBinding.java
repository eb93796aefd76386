/*
 * Binds the ac_customer_authentication_new layout to typed references. The static inflate methods
 * turn the layout resource into a view tree and pass its root to bind. bind looks up every
 * required child by id and hands them all to the private constructor. Callers then reach the
 * widgets through the public final fields, and the root through getRoot. Each field is set once,
 * at construction, so an instance mirrors exactly one inflated tree. If any required id is absent,
 * bind throws rather than returning a partly filled object.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

/**
 * Being final with only a private constructor, instances can come only from inflate or bind, so
 * every field is known to be non-null once an object exists.
 */
public final class AcCustomerAuthenticationNewBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the root to this type, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two radio buttons looked up independently by their own ids; nothing here ties them to
   * rgLicense, so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton cbNo;

  @NonNull
  public final RadioButton cbYes;

  /**
   * Plain EditText fields; a layout that declares a subclass at these ids still binds, because the
   * lookup only needs the view to be assignable to EditText.
   */
  @NonNull
  public final EditText etNoCode;

  @NonNull
  public final EditText etNoPhone;

  /**
   * Typed as AutoClearEditText rather than EditText, so the view at et_registration_number must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoClearEditText etRegistrationNumber;

  /**
   * Image views are bound only as ImageView; the code here sets no drawable or listener on them.
   */
  @NonNull
  public final ImageView imgCustAuther;

  @NonNull
  public final ImageView imgDoor;

  @NonNull
  public final ImageView imgLanguageEntry;

  @NonNull
  public final ImageView imgNoOne;

  @NonNull
  public final ImageView imgNoThree;

  @NonNull
  public final ImageView imgNoTwo;

  /**
   * Layout containers; ly_license_information is bound the same way as the ll_ ones despite its
   * different prefix.
   */
  @NonNull
  public final LinearLayout llBranch;

  @NonNull
  public final LinearLayout llLicenseNo;

  @NonNull
  public final LinearLayout llLicenseYes;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout lyLicenseInformation;

  /**
   * The radio group is bound as a separate view, distinct from the cbNo and cbYes fields.
   */
  @NonNull
  public final RadioGroup rgLicense;

  /**
   * The text views from here on are each looked up by their own id in bind, in the same order as
   * these declarations.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDetailTips;

  @NonNull
  public final TextView tvDoorTips;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLicenseInformation;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvNoFind;

  @NonNull
  public final TextView tvNoTips1;

  @NonNull
  public final TextView tvNoTips2;

  @NonNull
  public final TextView tvNoTips3;

  @NonNull
  public final TextView tvRegisterTempCustomer;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvRegistrationDate;

  /**
   * A TextView with its own id, tv_registration_number, separate from etRegistrationNumber; the
   * two are distinct views and must not be swapped.
   */
  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null contract on each
   * parameter holds.
   */
  private AcCustomerAuthenticationNewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbNo, @NonNull RadioButton cbYes, @NonNull EditText etNoCode,
      @NonNull EditText etNoPhone, @NonNull AutoClearEditText etRegistrationNumber,
      @NonNull ImageView imgCustAuther, @NonNull ImageView imgDoor,
      @NonNull ImageView imgLanguageEntry, @NonNull ImageView imgNoOne,
      @NonNull ImageView imgNoThree, @NonNull ImageView imgNoTwo, @NonNull LinearLayout llBranch,
      @NonNull LinearLayout llLicenseNo, @NonNull LinearLayout llLicenseYes,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
      @NonNull LinearLayout lyLicenseInformation, @NonNull RadioGroup rgLicense,
      @NonNull TextView tvAddress, @NonNull TextView tvBranchName, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvCommit, @NonNull TextView tvDel, @NonNull TextView tvDetailTips,
      @NonNull TextView tvDoorTips, @NonNull TextView tvInformationTitle,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLicenseInformation,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvName, @NonNull TextView tvNoCard,
      @NonNull TextView tvNoCode, @NonNull TextView tvNoFind, @NonNull TextView tvNoTips1,
      @NonNull TextView tvNoTips2, @NonNull TextView tvNoTips3,
      @NonNull TextView tvRegisterTempCustomer, @NonNull TextView tvRegisteredCapital,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvRegistrationNumber,
      @NonNull TextView tvTips, @NonNull TextView tvType) {
    // Plain field assignments with no checks; the null checks already happened in bind before this
    // runs.
    this.rootView = rootView;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.etNoCode = etNoCode;
    this.etNoPhone = etNoPhone;
    this.etRegistrationNumber = etRegistrationNumber;
    this.imgCustAuther = imgCustAuther;
    this.imgDoor = imgDoor;
    this.imgLanguageEntry = imgLanguageEntry;
    this.imgNoOne = imgNoOne;
    this.imgNoThree = imgNoThree;
    this.imgNoTwo = imgNoTwo;
    this.llBranch = llBranch;
    this.llLicenseNo = llLicenseNo;
    this.llLicenseYes = llLicenseYes;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.lyLicenseInformation = lyLicenseInformation;
    this.rgLicense = rgLicense;
    this.tvAddress = tvAddress;
    this.tvBranchName = tvBranchName;
    this.tvBusinessHours = tvBusinessHours;
    this.tvCommit = tvCommit;
    this.tvDel = tvDel;
    this.tvDetailTips = tvDetailTips;
    this.tvDoorTips = tvDoorTips;
    this.tvInformationTitle = tvInformationTitle;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLicenseInformation = tvLicenseInformation;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvName = tvName;
    this.tvNoCard = tvNoCard;
    this.tvNoCode = tvNoCode;
    this.tvNoFind = tvNoFind;
    this.tvNoTips1 = tvNoTips1;
    this.tvNoTips2 = tvNoTips2;
    this.tvNoTips3 = tvNoTips3;
    this.tvRegisterTempCustomer = tvRegisterTempCustomer;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  /**
   * Fulfils the ViewBinding contract with a covariant LinearLayout return, so callers can use the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AcCustomerAuthenticationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * addView on it directly.
   */
  @NonNull
  public static AcCustomerAuthenticationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet; the attach step below is done by hand so the root view, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.ac_customer_authentication_new, parent, false);
    // Adds the root as the last child of parent, using the layout params produced by the inflate
    // call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the new root whether or not it was attached, so both paths produce the same
    // binding.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and either returns a full binding
   * or throws; a ClassCastException also occurs if rootView is not a LinearLayout or a child has
   * an unexpected type.
   */
  @NonNull
  public static AcCustomerAuthenticationNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a shared exit: any failed lookup breaks out to the throw below,
    // while id still holds the id that failed.
    missingId: {
      // The lookups run in declaration order and stop at the first miss, so if several views are
      // absent only the first in this sequence is reported.
      id = R.id.cb_no;
      RadioButton cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      RadioButton cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.et_no_code;
      EditText etNoCode = ViewBindings.findChildViewById(rootView, id);
      if (etNoCode == null) {
        break missingId;
      }

      id = R.id.et_no_phone;
      EditText etNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNoPhone == null) {
        break missingId;
      }

      // findChildViewById is generic, so the AutoClearEditText type check happens at this
      // assignment; a view of another class here throws ClassCastException, not the missing-view
      // error.
      id = R.id.et_registration_number;
      AutoClearEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.img_cust_auther;
      ImageView imgCustAuther = ViewBindings.findChildViewById(rootView, id);
      if (imgCustAuther == null) {
        break missingId;
      }

      id = R.id.img_door;
      ImageView imgDoor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoor == null) {
        break missingId;
      }

      id = R.id.img_language_entry;
      ImageView imgLanguageEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageEntry == null) {
        break missingId;
      }

      id = R.id.img_no_one;
      ImageView imgNoOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNoOne == null) {
        break missingId;
      }

      id = R.id.img_no_three;
      ImageView imgNoThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNoThree == null) {
        break missingId;
      }

      id = R.id.img_no_two;
      ImageView imgNoTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTwo == null) {
        break missingId;
      }

      id = R.id.ll_branch;
      LinearLayout llBranch = ViewBindings.findChildViewById(rootView, id);
      if (llBranch == null) {
        break missingId;
      }

      id = R.id.ll_license_no;
      LinearLayout llLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseNo == null) {
        break missingId;
      }

      id = R.id.ll_license_yes;
      LinearLayout llLicenseYes = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseYes == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ly_license_information;
      LinearLayout lyLicenseInformation = ViewBindings.findChildViewById(rootView, id);
      if (lyLicenseInformation == null) {
        break missingId;
      }

      id = R.id.rg_license;
      RadioGroup rgLicense = ViewBindings.findChildViewById(rootView, id);
      if (rgLicense == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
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

      id = R.id.tv_door_tips;
      TextView tvDoorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorTips == null) {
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

      id = R.id.tv_license_information;
      TextView tvLicenseInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseInformation == null) {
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

      id = R.id.tv_no_card;
      TextView tvNoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      // Example: if tv_no_find is absent, id is left at R.id.tv_no_find when the break runs, and
      // the message names that id; the lookups after it never execute.
      id = R.id.tv_no_find;
      TextView tvNoFind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFind == null) {
        break missingId;
      }

      id = R.id.tv_no_tips1;
      TextView tvNoTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips1 == null) {
        break missingId;
      }

      id = R.id.tv_no_tips2;
      TextView tvNoTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips2 == null) {
        break missingId;
      }

      id = R.id.tv_no_tips3;
      TextView tvNoTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips3 == null) {
        break missingId;
      }

      id = R.id.tv_register_temp_customer;
      TextView tvRegisterTempCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTempCustomer == null) {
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

      // Reached only when all lookups succeeded; the LinearLayout cast is where a root of any
      // other type fails.
      return new AcCustomerAuthenticationNewBinding((LinearLayout) rootView, cbNo, cbYes, etNoCode,
          etNoPhone, etRegistrationNumber, imgCustAuther, imgDoor, imgLanguageEntry, imgNoOne,
          imgNoThree, imgNoTwo, llBranch, llLicenseNo, llLicenseYes, llType1, llType2,
          lyLicenseInformation, rgLicense, tvAddress, tvBranchName, tvBusinessHours, tvCommit,
          tvDel, tvDetailTips, tvDoorTips, tvInformationTitle, tvLegalPerson, tvLicenseInformation,
          tvLicenseNumber, tvName, tvNoCard, tvNoCode, tvNoFind, tvNoTips1, tvNoTips2, tvNoTips3,
          tvRegisterTempCustomer, tvRegisteredCapital, tvRegistrationDate, tvRegistrationNumber,
          tvTips, tvType);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a missing view shows up as a null-reference failure
    // at bind time, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
