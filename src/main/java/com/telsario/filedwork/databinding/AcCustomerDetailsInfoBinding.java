/*
 * Holds typed references to the views of the ac_customer_details_info layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates that layout and passes its
 * root to bind, or from bind directly with a root they inflated themselves. bind looks up each
 * required child id in a fixed order. When every lookup succeeds, it passes the views to the
 * private constructor, which stores them in final fields. A single missing view aborts binding
 * with a NullPointerException naming its id, and no instance is created.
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
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * The fields are public and final, so callers reach views directly, for example
 * binding.tvArea.setText(...), without their own findViewById calls. None of them can be null once
 * bind has returned.
 */
public final class AcCustomerDetailsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so it is the same
   * object the caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.civ_head, the first id bind checks. When that view and others are missing
   * together, it is the one reported.
   */
  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final NoScrollGridView gvImgCorporateGod;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final ImageView imgCompact;

  /**
   * Bound from R.id.ll_loading and typed as the library's LoadingLayout. The element with that id
   * in the layout must be of that class; otherwise the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llYesLicense;

  /**
   * lvAddress and lvContacts share the MyListView type and are bound from lv_address and
   * lv_contacts respectively.
   */
  @NonNull
  public final MyListView lvAddress;

  @NonNull
  public final MyListView lvContacts;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final LinearLayout lyBusinessLicense;

  @NonNull
  public final LinearLayout lyCertificateOnEmpty;

  @NonNull
  public final LinearLayout lyCompact;

  @NonNull
  public final LinearLayout lyContactInfor;

  @NonNull
  public final LinearLayout lyCorporateGod;

  @NonNull
  public final LinearLayout lyInformation;

  @NonNull
  public final LinearLayout lyOpenClose;

  @NonNull
  public final ObservableScrollView scroller;

  @NonNull
  public final TextView tvAddBranchstore;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBusinessLevel;

  @NonNull
  public final TextView tvBusinessLevelValue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDetailTips;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvErpLevel;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScaleValue;

  @NonNull
  public final TextView tvStatus0;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  /**
   * Bound from R.id.tv_warehouse, the last id bind checks. It is looked up only after the 37
   * lookups before it have succeeded.
   */
  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so instances are only made inside this class; the one call shown is at the end of
   * bind. Many parameters share a type, such as the 19 TextViews. Swapping two arguments would
   * still compile but would bind fields to the wrong views.
   */
  private AcCustomerDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView civHead, @NonNull NoScrollGridView gvImgCorporateGod,
      @NonNull ImageView imgBg, @NonNull ImageView imgBusinessLicense,
      @NonNull ImageView imgCompact, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llYesLicense, @NonNull MyListView lvAddress,
      @NonNull MyListView lvContacts, @NonNull LinearLayout lyAddress,
      @NonNull LinearLayout lyBottomBtn, @NonNull LinearLayout lyBusinessLicense,
      @NonNull LinearLayout lyCertificateOnEmpty, @NonNull LinearLayout lyCompact,
      @NonNull LinearLayout lyContactInfor, @NonNull LinearLayout lyCorporateGod,
      @NonNull LinearLayout lyInformation, @NonNull LinearLayout lyOpenClose,
      @NonNull ObservableScrollView scroller, @NonNull TextView tvAddBranchstore,
      @NonNull TextView tvAddContact, @NonNull TextView tvArea, @NonNull TextView tvBusinessLevel,
      @NonNull TextView tvBusinessLevelValue, @NonNull TextView tvCategory,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDetailTips,
      @NonNull TextView tvEmpName, @NonNull TextView tvErpLevel, @NonNull TextView tvName0,
      @NonNull TextView tvName1, @NonNull TextView tvOpenClose, @NonNull TextView tvScale,
      @NonNull TextView tvScaleValue, @NonNull TextView tvStatus0, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvWarehouse) {
    // Plain copies with no checks of their own; the non-null guarantee comes from the lookups in
    // bind.
    this.rootView = rootView;
    this.civHead = civHead;
    this.gvImgCorporateGod = gvImgCorporateGod;
    this.imgBg = imgBg;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgCompact = imgCompact;
    this.llLoading = llLoading;
    this.llYesLicense = llYesLicense;
    this.lvAddress = lvAddress;
    this.lvContacts = lvContacts;
    this.lyAddress = lyAddress;
    this.lyBottomBtn = lyBottomBtn;
    this.lyBusinessLicense = lyBusinessLicense;
    this.lyCertificateOnEmpty = lyCertificateOnEmpty;
    this.lyCompact = lyCompact;
    this.lyContactInfor = lyContactInfor;
    this.lyCorporateGod = lyCorporateGod;
    this.lyInformation = lyInformation;
    this.lyOpenClose = lyOpenClose;
    this.scroller = scroller;
    this.tvAddBranchstore = tvAddBranchstore;
    this.tvAddContact = tvAddContact;
    this.tvArea = tvArea;
    this.tvBusinessLevel = tvBusinessLevel;
    this.tvBusinessLevelValue = tvBusinessLevelValue;
    this.tvCategory = tvCategory;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDetailTips = tvDetailTips;
    this.tvEmpName = tvEmpName;
    this.tvErpLevel = tvErpLevel;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvOpenClose = tvOpenClose;
    this.tvScale = tvScale;
    this.tvScaleValue = tvScaleValue;
    this.tvStatus0 = tvStatus0;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as that
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * container to turn into LayoutParams, and the root is not attached anywhere. The caller must
   * add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static AcCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater so the root's layout_ attributes become
   * LayoutParams suited to that parent. Attaching is done separately below.
   */
  @NonNull
  public static AcCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, the inflater would return
    // the parent instead of the layout root, and bind needs the root LinearLayout itself.
    View root = inflater.inflate(R.layout.ac_customer_details_info, parent, false);
    // Setting attachToParent to true with a null parent makes parent.addView throw
    // NullPointerException. A parent is therefore required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout; the final cast throws
   * ClassCastException for any other view type. Each call returns a new object, so binding the
   * same root twice gives two bindings that refer to the same views.
   */
  @NonNull
  public static AcCustomerDetailsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives one exit for all failures. Each break skips the return and falls
    // through to the code after the block, with id still holding the id that was just looked up
    // and not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both tv_area and
      // tv_warehouse are absent, the message names tv_area, and tv_warehouse is never looked up.
      id = R.id.civ_head;
      // findChildViewById returns null when nothing under rootView carries the id. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
      ShapeableImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.gv_img_corporate_god;
      NoScrollGridView gvImgCorporateGod = ViewBindings.findChildViewById(rootView, id);
      if (gvImgCorporateGod == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_business_license;
      ImageView imgBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessLicense == null) {
        break missingId;
      }

      id = R.id.img_compact;
      ImageView imgCompact = ViewBindings.findChildViewById(rootView, id);
      if (imgCompact == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_yes_license;
      LinearLayout llYesLicense = ViewBindings.findChildViewById(rootView, id);
      if (llYesLicense == null) {
        break missingId;
      }

      id = R.id.lv_address;
      MyListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.lv_contacts;
      MyListView lvContacts = ViewBindings.findChildViewById(rootView, id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.ly_address;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_bottom_btn;
      LinearLayout lyBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBtn == null) {
        break missingId;
      }

      id = R.id.ly_business_license;
      LinearLayout lyBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lyBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ly_certificate_on_empty;
      LinearLayout lyCertificateOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyCertificateOnEmpty == null) {
        break missingId;
      }

      id = R.id.ly_compact;
      LinearLayout lyCompact = ViewBindings.findChildViewById(rootView, id);
      if (lyCompact == null) {
        break missingId;
      }

      id = R.id.ly_contact_infor;
      LinearLayout lyContactInfor = ViewBindings.findChildViewById(rootView, id);
      if (lyContactInfor == null) {
        break missingId;
      }

      id = R.id.ly_corporate_god;
      LinearLayout lyCorporateGod = ViewBindings.findChildViewById(rootView, id);
      if (lyCorporateGod == null) {
        break missingId;
      }

      id = R.id.ly_information;
      LinearLayout lyInformation = ViewBindings.findChildViewById(rootView, id);
      if (lyInformation == null) {
        break missingId;
      }

      id = R.id.ly_open_close;
      LinearLayout lyOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (lyOpenClose == null) {
        break missingId;
      }

      id = R.id.scroller;
      ObservableScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tv_add_branchstore;
      TextView tvAddBranchstore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBranchstore == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_business_level;
      TextView tvBusinessLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLevel == null) {
        break missingId;
      }

      id = R.id.tv_business_level_value;
      TextView tvBusinessLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_detail_tips;
      TextView tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_erp_level;
      TextView tvErpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvErpLevel == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_scale_value;
      TextView tvScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue == null) {
        break missingId;
      }

      id = R.id.tv_status0;
      TextView tvStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only after all 38 lookups have succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new AcCustomerDetailsInfoBinding((LinearLayout) rootView, civHead, gvImgCorporateGod,
          imgBg, imgBusinessLicense, imgCompact, llLoading, llYesLicense, lvAddress, lvContacts,
          lyAddress, lyBottomBtn, lyBusinessLicense, lyCertificateOnEmpty, lyCompact, lyContactInfor,
          lyCorporateGod, lyInformation, lyOpenClose, scroller, tvAddBranchstore, tvAddContact,
          tvArea, tvBusinessLevel, tvBusinessLevelValue, tvCategory, tvDepartmentName, tvDetailTips,
          tvEmpName, tvErpLevel, tvName0, tvName1, tvOpenClose, tvScale, tvScaleValue, tvStatus0,
          tvStatus1, tvStatus2, tvWarehouse);
    }
    // getResourceName turns the numeric id into its resource name, in package:type/entry form,
    // such as one ending in id/tv_area. The message then names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate passes this exception on unchanged. A layout that lacks any of the 38 ids therefore
    // fails at inflate or bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
