/*
 * Binds the layout R.layout.include_addcustom_address_info to a typed holder whose public final
 * fields point at twenty-three views found by id below a LinearLayout root. Callers either use one
 * of the two inflate overloads, both of which end in bind, or call bind directly on a view tree
 * they already have. bind looks the ids up one at a time in a fixed order. If every lookup
 * succeeds it builds the holder through the private constructor; otherwise it throws a
 * NullPointerException naming the first id it could not find. The holder keeps no state besides
 * these view references.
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
import com.telsario.filedwork.widget.AutoClearEditText;

public final class IncludeAddcustomAddressInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled in bind from the id with the matching snake_case name, e.g.
   * etConsignee from R.id.et_consignee; the declared type is what the generic lookup result is
   * cast to, so the layout must use this type or a subclass for that id.
   */
  @NonNull
  public final AutoClearEditText etConsignee;

  @NonNull
  public final AutoClearEditText etConsigneePhone;

  @NonNull
  public final AutoClearEditText etLogisticsDetailed;

  @NonNull
  public final AutoClearEditText etLogisticsProvinces;

  @NonNull
  public final AutoClearEditText etOfficeDetailed;

  @NonNull
  public final AutoClearEditText etOfficeProvinces;

  @NonNull
  public final AutoClearEditText etSameAddressDetailed;

  @NonNull
  public final AutoClearEditText etSameAddressProvinces;

  @NonNull
  public final LinearLayout llAddressConsignee;

  @NonNull
  public final LinearLayout llAddressConsigneePhone;

  @NonNull
  public final LinearLayout llAddressType;

  @NonNull
  public final LinearLayout llDifferentAddress;

  @NonNull
  public final LinearLayout llLogisticsArea;

  @NonNull
  public final LinearLayout llOfficeArea;

  @NonNull
  public final LinearLayout llSameAddress;

  @NonNull
  public final LinearLayout llSameAddressArea;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvLogisticsArea;

  @NonNull
  public final TextView tvOfficeArea;

  @NonNull
  public final TextView tvSameAddressArea;

  /**
   * Declared as plain View, so any view class in the layout satisfies these three lookups; callers
   * who need more than View methods must cast for themselves.
   */
  @NonNull
  public final View viewLogisticsProvinces;

  @NonNull
  public final View viewOfficeProvinces;

  @NonNull
  public final View viewSameAddressProvinces;

  /**
   * Private, so bind is the only way to build a holder, and it only stores references; its
   * parameter order must match the argument order of the call at the end of bind, because many
   * parameters share a type and a swap would compile but wire the wrong views.
   */
  private IncludeAddcustomAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etConsignee, @NonNull AutoClearEditText etConsigneePhone,
      @NonNull AutoClearEditText etLogisticsDetailed,
      @NonNull AutoClearEditText etLogisticsProvinces,
      @NonNull AutoClearEditText etOfficeDetailed,
      @NonNull AutoClearEditText etOfficeProvinces,
      @NonNull AutoClearEditText etSameAddressDetailed,
      @NonNull AutoClearEditText etSameAddressProvinces,
      @NonNull LinearLayout llAddressConsignee, @NonNull LinearLayout llAddressConsigneePhone,
      @NonNull LinearLayout llAddressType, @NonNull LinearLayout llDifferentAddress,
      @NonNull LinearLayout llLogisticsArea, @NonNull LinearLayout llOfficeArea,
      @NonNull LinearLayout llSameAddress, @NonNull LinearLayout llSameAddressArea,
      @NonNull TextView tvAddressType, @NonNull TextView tvLogisticsArea,
      @NonNull TextView tvOfficeArea, @NonNull TextView tvSameAddressArea,
      @NonNull View viewLogisticsProvinces, @NonNull View viewOfficeProvinces,
      @NonNull View viewSameAddressProvinces) {
    this.rootView = rootView;
    this.etConsignee = etConsignee;
    this.etConsigneePhone = etConsigneePhone;
    this.etLogisticsDetailed = etLogisticsDetailed;
    this.etLogisticsProvinces = etLogisticsProvinces;
    this.etOfficeDetailed = etOfficeDetailed;
    this.etOfficeProvinces = etOfficeProvinces;
    this.etSameAddressDetailed = etSameAddressDetailed;
    this.etSameAddressProvinces = etSameAddressProvinces;
    this.llAddressConsignee = llAddressConsignee;
    this.llAddressConsigneePhone = llAddressConsigneePhone;
    this.llAddressType = llAddressType;
    this.llDifferentAddress = llDifferentAddress;
    this.llLogisticsArea = llLogisticsArea;
    this.llOfficeArea = llOfficeArea;
    this.llSameAddress = llSameAddress;
    this.llSameAddressArea = llSameAddressArea;
    this.tvAddressType = tvAddressType;
    this.tvLogisticsArea = tvLogisticsArea;
    this.tvOfficeArea = tvOfficeArea;
    this.tvSameAddressArea = tvSameAddressArea;
    this.viewLogisticsProvinces = viewLogisticsProvinces;
    this.viewOfficeProvinces = viewOfficeProvinces;
    this.viewSameAddressProvinces = viewSameAddressProvinces;
  }

  /**
   * Returns the same root that bind received, which is the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to be resolved against, and the
   * root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static IncludeAddcustomAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddcustomAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params for the root; attaching, when asked for, is
    // done separately with addView.
    View root = inflater.inflate(R.layout.include_addcustom_address_info, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup throws, the root is already in the parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it expects a tree built from this layout whose root is a LinearLayout and
   * which contains every id listed below.
   */
  @NonNull
  public static IncludeAddcustomAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns any failed lookup into a jump past the return; the label missingId
    // and the later String of the same name do not clash, because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      // Lookups stop at the first miss, so if both ll_address_type and tv_office_area are absent,
      // only ll_address_type is reported, because it is checked earlier.
      id = R.id.et_consignee;
      // A view that has this id but an incompatible type fails here with a ClassCastException, not
      // through the missing-id path.
      AutoClearEditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_consignee_phone;
      AutoClearEditText etConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (etConsigneePhone == null) {
        break missingId;
      }

      id = R.id.et_logistics_detailed;
      AutoClearEditText etLogisticsDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsDetailed == null) {
        break missingId;
      }

      id = R.id.et_logistics_provinces;
      AutoClearEditText etLogisticsProvinces = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsProvinces == null) {
        break missingId;
      }

      id = R.id.et_office_detailed;
      AutoClearEditText etOfficeDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeDetailed == null) {
        break missingId;
      }

      id = R.id.et_office_provinces;
      AutoClearEditText etOfficeProvinces = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeProvinces == null) {
        break missingId;
      }

      id = R.id.et_same_address_detailed;
      AutoClearEditText etSameAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etSameAddressDetailed == null) {
        break missingId;
      }

      id = R.id.et_same_address_provinces;
      AutoClearEditText etSameAddressProvinces = ViewBindings.findChildViewById(rootView, id);
      if (etSameAddressProvinces == null) {
        break missingId;
      }

      id = R.id.ll_address_consignee;
      LinearLayout llAddressConsignee = ViewBindings.findChildViewById(rootView, id);
      if (llAddressConsignee == null) {
        break missingId;
      }

      id = R.id.ll_address_consignee_phone;
      LinearLayout llAddressConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (llAddressConsigneePhone == null) {
        break missingId;
      }

      id = R.id.ll_address_type;
      LinearLayout llAddressType = ViewBindings.findChildViewById(rootView, id);
      if (llAddressType == null) {
        break missingId;
      }

      id = R.id.ll_different_address;
      LinearLayout llDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDifferentAddress == null) {
        break missingId;
      }

      id = R.id.ll_logistics_area;
      LinearLayout llLogisticsArea = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsArea == null) {
        break missingId;
      }

      id = R.id.ll_office_area;
      LinearLayout llOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeArea == null) {
        break missingId;
      }

      id = R.id.ll_same_address;
      LinearLayout llSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSameAddress == null) {
        break missingId;
      }

      id = R.id.ll_same_address_area;
      LinearLayout llSameAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (llSameAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_logistics_area;
      TextView tvLogisticsArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsArea == null) {
        break missingId;
      }

      id = R.id.tv_office_area;
      TextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tv_same_address_area;
      TextView tvSameAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSameAddressArea == null) {
        break missingId;
      }

      id = R.id.view_logistics_provinces;
      View viewLogisticsProvinces = ViewBindings.findChildViewById(rootView, id);
      if (viewLogisticsProvinces == null) {
        break missingId;
      }

      id = R.id.view_office_provinces;
      View viewOfficeProvinces = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficeProvinces == null) {
        break missingId;
      }

      id = R.id.view_same_address_provinces;
      View viewSameAddressProvinces = ViewBindings.findChildViewById(rootView, id);
      if (viewSameAddressProvinces == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new IncludeAddcustomAddressInfoBinding((LinearLayout) rootView, etConsignee,
          etConsigneePhone, etLogisticsDetailed, etLogisticsProvinces, etOfficeDetailed,
          etOfficeProvinces, etSameAddressDetailed, etSameAddressProvinces, llAddressConsignee,
          llAddressConsigneePhone, llAddressType, llDifferentAddress, llLogisticsArea,
          llOfficeArea, llSameAddress, llSameAddressArea, tvAddressType, tvLogisticsArea,
          tvOfficeArea, tvSameAddressArea, viewLogisticsProvinces, viewOfficeProvinces,
          viewSameAddressProvinces);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; e.g. a
    // missing et_office_detailed yields a resource name of the form package:id/et_office_detailed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull result true for every normal
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
