/*
 * Wraps the item_level_desc layout, whose LinearLayout root holds three text views, in typed
 * fields. Callers obtain an instance from inflate, which inflates and then defers to bind, or from
 * bind directly on a view tree they already have. Either way, all three children must be present.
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

public final class ItemLevelDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMonthSalesAmount;

  @NonNull
  public final TextView tvYearSalesAmount;

  private ItemLevelDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
      @NonNull TextView tvMonthSalesAmount, @NonNull TextView tvYearSalesAmount) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvMonthSalesAmount = tvMonthSalesAmount;
    this.tvYearSalesAmount = tvYearSalesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: tv_level, tv_month_sales_amount, tv_year_sales_amount. id
      // always holds the one being tried, so the first absent ID is what the exception reports.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_month_sales_amount;
      TextView tvMonthSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSalesAmount == null) {
        break missingId;
      }

      id = R.id.tv_year_sales_amount;
      TextView tvYearSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSalesAmount == null) {
        break missingId;
      }

      return new ItemLevelDescBinding((LinearLayout) rootView, tvLevel, tvMonthSalesAmount,
          tvYearSalesAmount);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
