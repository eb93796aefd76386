/*
 * Binds one month row from item_upgrade_sales_month: an editable target amount plus two TextViews.
 * inflate inflates the layout and hands its root to bind. bind finds all three ids before building
 * the binding, so each field is non-null, and otherwise throws naming the first missing id. The
 * root must be a LinearLayout.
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

public final class ItemUpgradeSalesMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this row; its text is whatever the user typed, and nothing here
   * parses or checks it.
   */
  @NonNull
  public final EditText etTargetSalesAmount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only through bind, once all three views exist.
   */
  private ItemUpgradeSalesMonthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTargetSalesAmount, @NonNull TextView tvLevel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etTargetSalesAmount = etTargetSalesAmount;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeSalesMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSalesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root because attachToRoot is false; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_upgrade_sales_month, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSalesMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A root missing both et_target_sales_amount and tv_time is reported as missing
    // et_target_sales_amount, the first id checked.
    missingId: {
      id = R.id.et_target_sales_amount;
      EditText etTargetSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTargetSalesAmount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemUpgradeSalesMonthBinding((LinearLayout) rootView, etTargetSalesAmount, tvLevel,
          tvTime);
    }
    // Names the missing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
