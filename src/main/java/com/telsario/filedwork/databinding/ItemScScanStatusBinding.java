/*
 * Holds references to the nine required views of the item_sc_scan_status layout: an
 * IconFontTextView, a nested LinearLayout and seven TextViews, all under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind, and bind can also be called directly on
 * a view created some other way. Either path yields a binding whose fields are all non-null, or a
 * NullPointerException naming the first view that could not be found.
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
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;

public final class ItemScScanStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iftvIcon;

  /**
   * A LinearLayout nested under the root and separate from rootView. Both are LinearLayouts, so
   * getRoot and llScanOrCancel must not be confused.
   */
  @NonNull
  public final LinearLayout llScanOrCancel;

  @NonNull
  public final TextView tvCabinet;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvKzSkuCode;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final TextView tvScanOrCancel;

  private ItemScScanStatusBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iftvIcon, @NonNull LinearLayout llScanOrCancel,
      @NonNull TextView tvCabinet, @NonNull TextView tvItemName, @NonNull TextView tvKzSkuCode,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductNum,
      @NonNull TextView tvScanNum, @NonNull TextView tvScanOrCancel) {
    this.rootView = rootView;
    this.iftvIcon = iftvIcon;
    this.llScanOrCancel = llScanOrCancel;
    this.tvCabinet = tvCabinet;
    this.tvItemName = tvItemName;
    this.tvKzSkuCode = tvKzSkuCode;
    this.tvProductCode = tvProductCode;
    this.tvProductNum = tvProductNum;
    this.tvScanNum = tvScanNum;
    this.tvScanOrCancel = tvScanOrCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScScanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone row: no parent is supplied, so nothing provides layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScScanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_sc_scan_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true would fail on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScScanStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in a fixed order. For instance, if the first eight resolve but
    // tv_scan_or_cancel is absent, id is R.id.tv_scan_or_cancel when the block is left.
    missingId: {
      id = R.id.iftv_icon;
      IconFontTextView iftvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iftvIcon == null) {
        break missingId;
      }

      id = R.id.ll_scan_or_cancel;
      LinearLayout llScanOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (llScanOrCancel == null) {
        break missingId;
      }

      id = R.id.tv_cabinet;
      TextView tvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinet == null) {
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

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_scan_num;
      TextView tvScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNum == null) {
        break missingId;
      }

      id = R.id.tv_scan_or_cancel;
      TextView tvScanOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanOrCancel == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout.
      return new ItemScScanStatusBinding((LinearLayout) rootView, iftvIcon, llScanOrCancel,
          tvCabinet, tvItemName, tvKzSkuCode, tvProductCode, tvProductNum, tvScanNum,
          tvScanOrCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
