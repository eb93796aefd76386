/*
 * Binds the views of the ac_addcustom layout to final, typed fields so callers reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up 32
 * ids in a fixed order and builds the object through the private constructor only once every
 * lookup has found its view. The first absent id ends the lookups and is reported in a
 * NullPointerException. The root must itself be a LinearLayout, because bind casts it to that
 * type.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

/**
 * Instances come only from bind, since the constructor is private, so each public field refers to
 * a view that bind found under its id inside this root.
 */
public final class AcAddcustomBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, typed as LinearLayout so callers can use
   * LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type fixes what its id must resolve to. bind assigns every lookup to a local of
   * that same type, so a view of another class under btn_cancel fails with a ClassCastException
   * inside bind rather than later at first use.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Like the NoScrollGridView and MyListView fields, this holds an app widget as found; nothing in
   * this class calls methods on it or configures it.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText edWorkstationName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etOfficeAddressDetail;

  @NonNull
  public final NoScrollGridView gvCard;

  @NonNull
  public final NoScrollGridView gvLabels;

  @NonNull
  public final NoScrollGridView gvLegalIdentityCard;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCustLabel;

  @NonNull
  public final LinearLayout llDirectshop;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLegalIdentityCard;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llOfficeAddress;

  @NonNull
  public final LinearLayout llWorkstationName;

  @NonNull
  public final MyListView lvLogisticsAddress;

  @NonNull
  public final MyListView mlvContacts;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDirectshop;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvWorkstationName;

  /**
   * Stores each argument unchanged. Many parameters share a type, so the order here must match
   * bind's single call exactly; a swapped pair of EditText or LinearLayout arguments would still
   * compile but wire views to the wrong fields.
   */
  private AcAddcustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull CircleImageView civHead, @NonNull EditText edWorkstationName,
      @NonNull EditText etName, @NonNull EditText etNickname,
      @NonNull EditText etOfficeAddressDetail, @NonNull NoScrollGridView gvCard,
      @NonNull NoScrollGridView gvLabels, @NonNull NoScrollGridView gvLegalIdentityCard,
      @NonNull ImageView ivLicense, @NonNull LinearLayout llAddContact, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llCustLabel, @NonNull LinearLayout llDirectshop,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llLegalIdentityCard,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llOfficeAddress, @NonNull LinearLayout llWorkstationName,
      @NonNull MyListView lvLogisticsAddress, @NonNull MyListView mlvContacts,
      @NonNull TextView tvArea, @NonNull TextView tvCategory, @NonNull TextView tvDirectshop,
      @NonNull TextView tvIdentityCard, @NonNull TextView tvLicense, @NonNull TextView tvOfficeAddress,
      @NonNull TextView tvWorkstationName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.civHead = civHead;
    this.edWorkstationName = edWorkstationName;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etOfficeAddressDetail = etOfficeAddressDetail;
    this.gvCard = gvCard;
    this.gvLabels = gvLabels;
    this.gvLegalIdentityCard = gvLegalIdentityCard;
    this.ivLicense = ivLicense;
    this.llAddContact = llAddContact;
    this.llArea = llArea;
    this.llCard = llCard;
    this.llCategory = llCategory;
    this.llCustLabel = llCustLabel;
    this.llDirectshop = llDirectshop;
    this.llHead = llHead;
    this.llLegalIdentityCard = llLegalIdentityCard;
    this.llLicense = llLicense;
    this.llLogistics = llLogistics;
    this.llOfficeAddress = llOfficeAddress;
    this.llWorkstationName = llWorkstationName;
    this.lvLogisticsAddress = lvLogisticsAddress;
    this.mlvContacts = mlvContacts;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvDirectshop = tvDirectshop;
    this.tvIdentityCard = tvIdentityCard;
    this.tvLicense = tvLicense;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvWorkstationName = tvWorkstationName;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a window or container shows all
   * the views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root belongs to no container until
   * the caller places it.
   */
  @NonNull
  public static AcAddcustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the layout's root, and bind needs the layout's root. parent is still passed so
    // the root gets its layout params from it.
    View root = inflater.inflate(R.layout.ac_addcustom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root, whether it comes from inflate or from elsewhere. It succeeds only
   * if each of the 32 ids resolves below rootView to a view of the declared type and rootView is a
   * LinearLayout.
   */
  @NonNull
  public static AcAddcustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block can end in only two ways: the return after the last lookup, or a break. A break
    // jumps to the code after the block, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btn_cancel and
      // btn_save exist but civ_head does not, the third check breaks with id set to R.id.civ_head.
      // Only that name appears in the message, even if later views are missing too.
      id = R.id.btn_cancel;
      // findChildViewById returns null when no view with this id is found under rootView; that
      // null is what sends control to the throw.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ed_workstationName;
      EditText edWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (edWorkstationName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_office_address_detail;
      EditText etOfficeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeAddressDetail == null) {
        break missingId;
      }

      id = R.id.gv_card;
      NoScrollGridView gvCard = ViewBindings.findChildViewById(rootView, id);
      if (gvCard == null) {
        break missingId;
      }

      id = R.id.gv_labels;
      NoScrollGridView gvLabels = ViewBindings.findChildViewById(rootView, id);
      if (gvLabels == null) {
        break missingId;
      }

      id = R.id.gv_legal_identity_card;
      NoScrollGridView gvLegalIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (gvLegalIdentityCard == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_add_contact;
      LinearLayout llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_cust_label;
      LinearLayout llCustLabel = ViewBindings.findChildViewById(rootView, id);
      if (llCustLabel == null) {
        break missingId;
      }

      id = R.id.ll_directshop;
      LinearLayout llDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (llDirectshop == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_legal_identity_card;
      LinearLayout llLegalIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (llLegalIdentityCard == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_office_address;
      LinearLayout llOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeAddress == null) {
        break missingId;
      }

      id = R.id.ll_workstationName;
      LinearLayout llWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (llWorkstationName == null) {
        break missingId;
      }

      id = R.id.lv_logistics_address;
      MyListView lvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.mlv_contacts;
      MyListView mlvContacts = ViewBindings.findChildViewById(rootView, id);
      if (mlvContacts == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_directshop;
      TextView tvDirectshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectshop == null) {
        break missingId;
      }

      id = R.id.tv_identity_card;
      TextView tvIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCard == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      // Last of the 32 checks. Getting past it means every field's view was found, so only the
      // root's type is still unchecked.
      id = R.id.tv_workstationName;
      TextView tvWorkstationName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkstationName == null) {
        break missingId;
      }

      // The cast checks the root's type after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new AcAddcustomBinding((LinearLayout) rootView, btnCancel, btnSave, civHead,
          edWorkstationName, etName, etNickname, etOfficeAddressDetail, gvCard, gvLabels, gvLegalIdentityCard,
          ivLicense, llAddContact, llArea, llCard, llCategory, llCustLabel, llDirectshop, llHead,
          llLegalIdentityCard, llLicense, llLogistics, llOfficeAddress, llWorkstationName, lvLogisticsAddress,
          mlvContacts, tvArea, tvCategory, tvDirectshop, tvIdentityCard, tvLicense, tvOfficeAddress,
          tvWorkstationName);
    }
    // Reached only through a break. getResourceName converts the numeric id held in id into its
    // resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with an unset field;
    // the failure surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
