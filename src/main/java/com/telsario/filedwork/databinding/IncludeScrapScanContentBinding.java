/*
 * Inflates include_scrap_scan_content and collects twenty views under its LinearLayout root: a
 * price field, an image grid, a product image, five LinearLayout sections and twelve text views.
 * Both inflate overloads end in bind. bind looks the views up one by one in the same order as the
 * fields and throws with the resource name of the first id it does not find, so a returned binding
 * never holds a null view. Nothing is bound to data here; the class only hands out view references
 * set once by the private constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

public final class IncludeScrapScanContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id et_price must be an AutoCompleteTextView. The generic lookup in bind casts on
   * assignment, so any other type fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etPrice;

  /**
   * The grid and the product image use the app's own widget classes, so the layout must use these
   * types or subclasses of them for the casts in bind to succeed.
   */
  @NonNull
  public final NoScrollGridView gridImgs;

  @NonNull
  public final ShapedImageView ivProductImg;

  @NonNull
  public final LinearLayout llAftersale;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAftersaleNo;

  @NonNull
  public final TextView tvApplyCstname;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvContinueScanning;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvScannedNum;

  @NonNull
  public final TextView tvScrapHandle;

  @NonNull
  public final TextView tvSkuCode;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvThingQrcode;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * argument order matches the single call at the end of bind.
   */
  private IncludeScrapScanContentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etPrice, @NonNull NoScrollGridView gridImgs,
      @NonNull ShapedImageView ivProductImg, @NonNull LinearLayout llAftersale,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llError, @NonNull LinearLayout llImgs,
      @NonNull LinearLayout llPrice, @NonNull TextView tvAftersaleNo,
      @NonNull TextView tvApplyCstname, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyReason, @NonNull TextView tvContinueScanning,
      @NonNull TextView tvError, @NonNull TextView tvScannedNum, @NonNull TextView tvScrapHandle,
      @NonNull TextView tvSkuCode, @NonNull TextView tvSkuName, @NonNull TextView tvThingQrcode,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.gridImgs = gridImgs;
    this.ivProductImg = ivProductImg;
    this.llAftersale = llAftersale;
    this.llBottom = llBottom;
    this.llError = llError;
    this.llImgs = llImgs;
    this.llPrice = llPrice;
    this.tvAftersaleNo = tvAftersaleNo;
    this.tvApplyCstname = tvApplyCstname;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyReason = tvApplyReason;
    this.tvContinueScanning = tvContinueScanning;
    this.tvError = tvError;
    this.tvScannedNum = tvScannedNum;
    this.tvScrapHandle = tvScrapHandle;
    this.tvSkuCode = tvSkuCode;
    this.tvSkuName = tvSkuName;
    this.tvThingQrcode = tvThingQrcode;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScrapScanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScrapScanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, not the parent; below, it is
    // added to the parent only when asked.
    View root = inflater.inflate(R.layout.include_scrap_scan_content, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScrapScanContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in alphabetical order of id; that order only decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.et_price;
      AutoCompleteTextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.grid_imgs;
      NoScrollGridView gridImgs = ViewBindings.findChildViewById(rootView, id);
      if (gridImgs == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ShapedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_aftersale;
      LinearLayout llAftersale = ViewBindings.findChildViewById(rootView, id);
      if (llAftersale == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Each lookup searches the descendants of rootView, so a section and the views nested inside
      // it are found independently of each other.
      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_aftersale_no;
      TextView tvAftersaleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAftersaleNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_cstname;
      TextView tvApplyCstname = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCstname == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      TextView tvApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_continue_scanning;
      TextView tvContinueScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueScanning == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_scanned_num;
      TextView tvScannedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedNum == null) {
        break missingId;
      }

      id = R.id.tv_scrap_handle;
      TextView tvScrapHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapHandle == null) {
        break missingId;
      }

      id = R.id.tv_sku_code;
      TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCode == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_thing_qrcode;
      TextView tvThingQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvThingQrcode == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException even after all twenty lookups succeed.
      return new IncludeScrapScanContentBinding((LinearLayout) rootView, etPrice, gridImgs,
          ivProductImg, llAftersale, llBottom, llError, llImgs, llPrice, tvAftersaleNo,
          tvApplyCstname, tvApplyDate, tvApplyReason, tvContinueScanning, tvError, tvScannedNum,
          tvScrapHandle, tvSkuCode, tvSkuName, tvThingQrcode, tvWarehouseName);
    }
    // For example, if tv_sku_code and tv_warehouse_name are both missing, the sixteen earlier
    // lookups succeed, tv_sku_code fails first, and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
