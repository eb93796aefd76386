/*
 * Holds the views of one item_orderdetail_discountinfo row: a LinearLayout root with three
 * TextViews and a divider view. inflate builds the tree from the layout and passes it to bind.
 * bind finds each child by ID in a fixed order and builds the binding only when all four exist. A
 * missing child stops the search and raises a NullPointerException whose message gives that
 * child's resource name.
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

public final class ItemOrderdetailDiscountinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountRealCost;

  @NonNull
  public final TextView tvDiscountType;

  /**
   * Typed as plain View, so any view class under tv_divider is accepted.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvUnit;

  private ItemOrderdetailDiscountinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountRealCost, @NonNull TextView tvDiscountType,
      @NonNull View tvDivider, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvDiscountRealCost = tvDiscountRealCost;
    this.tvDiscountType = tvDiscountType;
    this.tvDivider = tvDivider;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters only. Adding to parent happens just below, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemOrderdetailDiscountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orderdetail_discountinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailDiscountinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go discount cost, discount type, divider, unit. id keeps the last one tried, so on a
    // break the error names the first absent child, and the ones after it are not checked.
    missingId: {
      id = R.id.tv_discount_real_cost;
      TextView tvDiscountRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRealCost == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after every lookup, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new ItemOrderdetailDiscountinfoBinding((LinearLayout) rootView, tvDiscountRealCost,
          tvDiscountType, tvDivider, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
