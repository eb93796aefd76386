/*
 * Binds the item_sc_billdetail_product layout, whose root is a LinearLayout, to six required
 * TextView children held in final public fields. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. Both paths go through bind, which
 * either returns a complete binding or throws.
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

public final class ItemScBilldetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActualNum;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvKzSkuCode;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRecommendCabinet;

  private ItemScBilldetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActualNum, @NonNull TextView tvItemName, @NonNull TextView tvKzSkuCode,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductNum,
      @NonNull TextView tvRecommendCabinet) {
    this.rootView = rootView;
    this.tvActualNum = tvActualNum;
    this.tvItemName = tvItemName;
    this.tvKzSkuCode = tvKzSkuCode;
    this.tvProductCode = tvProductCode;
    this.tvProductNum = tvProductNum;
    this.tvRecommendCabinet = tvRecommendCabinet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScBilldetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScBilldetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the item root that bind expects.
    // Attachment, when asked for, is a separate addView on the given parent.
    View root = inflater.inflate(R.layout.item_sc_billdetail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScBilldetailProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, tv_actual_num through tv_recommend_cabinet, and stop at the
    // first miss. With all six present the labeled block ends in the return, and the throw below
    // is never reached.
    missingId: {
      id = R.id.tv_actual_num;
      TextView tvActualNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActualNum == null) {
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

      id = R.id.tv_recommend_cabinet;
      TextView tvRecommendCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCabinet == null) {
        break missingId;
      }

      return new ItemScBilldetailProductBinding((LinearLayout) rootView, tvActualNum, tvItemName,
          tvKzSkuCode, tvProductCode, tvProductNum, tvRecommendCabinet);
    }
    // Only reached after a break, when id still holds the id of the missing view. The result is
    // thrown as a NullPointerException naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
