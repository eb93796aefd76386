/*
 * Inflates the R.layout.ac_edit_logistics_address resource and holds typed references to thirteen
 * of its views, with the root LinearLayout kept apart. Both inflate overloads end in bind. bind
 * looks up each required view by id under the root and throws if any one is absent, so a built
 * instance never has a null field. Callers usually inflate once, pass getRoot() to the screen and
 * then reach the child views through the public final fields, which never change after
 * construction.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

/**
 * The instance is immutable: every reference is fixed in the private constructor, and only bind
 * calls that constructor.
 */
public final class AcEditLogisticsAddressBinding implements ViewBinding {
  /**
   * The top view of the layout itself, not found by id. getRoot returns it, and bind casts the
   * given root view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etAddressDetail;

  @NonNull
  public final AutoClearEditText etAddressProvinces;

  @NonNull
  public final AutoClearEditText etConsignee;

  @NonNull
  public final AutoClearEditText etMobile;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelAddress;

  @NonNull
  public final LinearLayout lyContactInformation;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelAddress;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so the only way to get an instance is through bind, which passes a checked non-null
   * view for every parameter.
   */
  private AcEditLogisticsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etAddressDetail, @NonNull AutoClearEditText etAddressProvinces,
      @NonNull AutoClearEditText etConsignee, @NonNull AutoClearEditText etMobile,
      @NonNull View line, @NonNull LinearLayout llSelAddress,
      @NonNull LinearLayout lyContactInformation, @NonNull ScrollView scrollView4,
      @NonNull TextView tvAddressName, @NonNull TextView tvDelete, @NonNull TextView tvSave,
      @NonNull TextView tvSelAddress, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etAddressProvinces = etAddressProvinces;
    this.etConsignee = etConsignee;
    this.etMobile = etMobile;
    this.line = line;
    this.llSelAddress = llSelAddress;
    this.lyContactInformation = lyContactInformation;
    this.scrollView4 = scrollView4;
    this.tvAddressName = tvAddressName;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvSelAddress = tvSelAddress;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so XML
    // layout_* attributes on the root may be dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params built from the
    // parent, while attaching is left to the next line. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_edit_logistics_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach step runs before bind, so a missing child view fails only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AcEditLogisticsAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only that one is
    // reported. For example, if et_address_detail is found but et_address_provinces is not, id
    // still holds R.id.et_address_provinces when the block is left.
    missingId: {
      id = R.id.et_address_detail;
      AutoClearEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_provinces;
      AutoClearEditText etAddressProvinces = ViewBindings.findChildViewById(rootView, id);
      if (etAddressProvinces == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      AutoClearEditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AutoClearEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_sel_address;
      LinearLayout llSelAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelAddress == null) {
        break missingId;
      }

      id = R.id.ly_contact_information;
      LinearLayout lyContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (lyContactInformation == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sel_address;
      TextView tvSelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAddress == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout, even though every child was found.
      return new AcEditLogisticsAddressBinding((LinearLayout) rootView, etAddressDetail,
          etAddressProvinces, etConsignee, etMobile, line, llSelAddress, lyContactInformation,
          scrollView4, tvAddressName, tvDelete, tvSave, tvSelAddress, viewLine1);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_save gives a
    // message ending in id/tv_save. It can throw Resources.NotFoundException if the id is unknown
    // to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
