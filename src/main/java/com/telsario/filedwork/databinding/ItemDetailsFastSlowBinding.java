/*
 * Gives typed access to the five TextViews of the item_details_fast_slow layout under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which looks each view up in
 * order and either builds the binding or throws with the first missing id.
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

public final class ItemDetailsFastSlowBinding implements ViewBinding {
  /**
   * The view getRoot returns; because bind casts to this type, the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStock;

  private ItemDetailsFastSlowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrandName, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvSale, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvSale = tvSale;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsFastSlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsFastSlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up LayoutParams from it.
    // addView below attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_fast_slow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsFastSlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the most recent lookup's id, so at a break it names the failing view. For
    // example, a layout lacking tv_money leaves id at R.id.tv_money, and tv_sale and tv_stock are
    // never searched.
    missingId: {
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemDetailsFastSlowBinding((LinearLayout) rootView, tvBrandName, tvDate, tvMoney,
          tvSale, tvStock);
    }
    // Resolves the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
