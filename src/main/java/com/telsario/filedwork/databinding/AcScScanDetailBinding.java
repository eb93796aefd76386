/*
 * Holds typed references to the views of the ac_sc_scan_detail layout: three EditText boxes,
 * LinearLayout groups, a LoadingLayout and TextViews, all found by id under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind, and both routes end in bind. bind looks up all sixteen ids in a fixed
 * order and builds the holder only when every one is found. A missing view fails the whole bind
 * with a NullPointerException naming that id, so an instance never exists with a null view field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Instances come only from bind, through the private constructor, so every field is set from one
 * successful lookup pass and never changes afterwards.
 */
public final class AcScScanDetailBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, cast to LinearLayout; getRoot returns it so the
   * holder's tree can be placed on screen or added to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etToCabinetcode1;

  @NonNull
  public final EditText etToCabinetcode2;

  @NonNull
  public final EditText etToCabinetcode3;

  @NonNull
  public final LinearLayout layoutBlueCode;

  @NonNull
  public final LinearLayout llCkLocation;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llRkRecommendCabinetCode;

  @NonNull
  public final LinearLayout llRkShelfonCabinetCode;

  @NonNull
  public final TextView tvBlueCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvKzSkuCode;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvRkRecommendCabinetCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToScanNum;

  @NonNull
  public final TextView tvWhereCabinetcode;

  private AcScScanDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etToCabinetcode1,
      @NonNull EditText etToCabinetcode2, @NonNull EditText etToCabinetcode3,
      @NonNull LinearLayout layoutBlueCode, @NonNull LinearLayout llCkLocation,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llRkRecommendCabinetCode,
      @NonNull LinearLayout llRkShelfonCabinetCode, @NonNull TextView tvBlueCode,
      @NonNull TextView tvItemName, @NonNull TextView tvKzSkuCode,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvRkRecommendCabinetCode,
      @NonNull TextView tvSave, @NonNull TextView tvToScanNum,
      @NonNull TextView tvWhereCabinetcode) {
    this.rootView = rootView;
    this.etToCabinetcode1 = etToCabinetcode1;
    this.etToCabinetcode2 = etToCabinetcode2;
    this.etToCabinetcode3 = etToCabinetcode3;
    this.layoutBlueCode = layoutBlueCode;
    this.llCkLocation = llCkLocation;
    this.llLoading = llLoading;
    this.llRkRecommendCabinetCode = llRkRecommendCabinetCode;
    this.llRkShelfonCabinetCode = llRkShelfonCabinetCode;
    this.tvBlueCode = tvBlueCode;
    this.tvItemName = tvItemName;
    this.tvKzSkuCode = tvKzSkuCode;
    this.tvProductBarcode = tvProductBarcode;
    this.tvRkRecommendCabinetCode = tvRkRecommendCabinetCode;
    this.tvSave = tvSave;
    this.tvToScanNum = tvToScanNum;
    this.tvWhereCabinetcode = tvWhereCabinetcode;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root is not measured against any
   * container's layout params and nothing is added anywhere.
   */
  @NonNull
  public static AcScScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because LayoutInflater returns the parent rather than
    // the inflated view when it attaches; attaching by hand below lets bind always receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.ac_sc_scan_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScScanDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and breaks out of the block,
    // it still holds the id of the view that was missing.
    int id;
    // The labeled block is left early at the first null lookup; its last statement returns, so
    // reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.et_to_cabinetcode1;
      // findChildViewById searches the views below rootView, and a null result means no view there
      // carries this id.
      EditText etToCabinetcode1 = ViewBindings.findChildViewById(rootView, id);
      if (etToCabinetcode1 == null) {
        break missingId;
      }

      id = R.id.et_to_cabinetcode2;
      EditText etToCabinetcode2 = ViewBindings.findChildViewById(rootView, id);
      if (etToCabinetcode2 == null) {
        break missingId;
      }

      id = R.id.et_to_cabinetcode3;
      EditText etToCabinetcode3 = ViewBindings.findChildViewById(rootView, id);
      if (etToCabinetcode3 == null) {
        break missingId;
      }

      id = R.id.layout_blue_code;
      LinearLayout layoutBlueCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueCode == null) {
        break missingId;
      }

      id = R.id.ll_ck_location;
      LinearLayout llCkLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCkLocation == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_rk_recommend_cabinet_code;
      LinearLayout llRkRecommendCabinetCode = ViewBindings.findChildViewById(rootView, id);
      if (llRkRecommendCabinetCode == null) {
        break missingId;
      }

      id = R.id.ll_rk_shelfon_cabinet_code;
      LinearLayout llRkShelfonCabinetCode = ViewBindings.findChildViewById(rootView, id);
      if (llRkShelfonCabinetCode == null) {
        break missingId;
      }

      id = R.id.tv_blue_code;
      TextView tvBlueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueCode == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_kz_sku_code;
      TextView tvKzSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvKzSkuCode == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_rk_recommend_cabinet_code;
      TextView tvRkRecommendCabinetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRkRecommendCabinetCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_to_scan_num;
      TextView tvToScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToScanNum == null) {
        break missingId;
      }

      id = R.id.tv_where_cabinetcode;
      TextView tvWhereCabinetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereCabinetcode == null) {
        break missingId;
      }

      // The cast assumes bind is given the LinearLayout root of this layout; any other root type
      // throws ClassCastException, and only after all sixteen lookups have succeeded.
      return new AcScScanDetailBinding((LinearLayout) rootView, etToCabinetcode1, etToCabinetcode2,
          etToCabinetcode3, layoutBlueCode, llCkLocation, llLoading, llRkRecommendCabinetCode,
          llRkShelfonCabinetCode, tvBlueCode, tvItemName, tvKzSkuCode, tvProductBarcode,
          tvRkRecommendCabinetCode, tvSave, tvToScanNum, tvWhereCabinetcode);
    }
    // Example: if tv_save is absent, id still holds R.id.tv_save and the message reads "Missing
    // required view with ID: " followed by the full package:id/tv_save resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
