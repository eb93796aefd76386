/*
 * Binds one upgrade order row from the item_upgrade_sale layout: a container plus five TextViews.
 * inflate creates the layout and forwards its root to bind. bind finds all six ids, in order,
 * before building the object, so every field is set and non-null. A missing id ends binding with
 * an exception naming the first one absent, and the root must be a LinearLayout.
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

/**
 * 升级订单
 */
public final class ItemUpgradeSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ly_upgrade_sale, the first id bind checks, so its absence is reported before that
   * of any TextView.
   */
  @NonNull
  public final LinearLayout lyUpgradeSale;

  /**
   * 实际进销
   */
  @NonNull
  public final TextView tvActualSales;

  /**
   * 等级（原客户等级）
   */
  @NonNull
  public final TextView tvCustomerGrade;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 销售差额
   */
  @NonNull
  public final TextView tvDifferenceValue;

  /**
   * 目标进销
   */
  @NonNull
  public final TextView tvTargetSales;

  /**
   * Called only from bind, once all six views are found.
   */
  private ItemUpgradeSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyUpgradeSale, @NonNull TextView tvActualSales,
      @NonNull TextView tvCustomerGrade, @NonNull TextView tvDate,
      @NonNull TextView tvDifferenceValue, @NonNull TextView tvTargetSales) {
    this.rootView = rootView;
    this.lyUpgradeSale = lyUpgradeSale;
    this.tvActualSales = tvActualSales;
    this.tvCustomerGrade = tvCustomerGrade;
    this.tvDate = tvDate;
    this.tvDifferenceValue = tvDifferenceValue;
    this.tvTargetSales = tvTargetSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not parent, because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_upgrade_sale, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run top to bottom; for a root lacking both tv_date and tv_target_sales, the error
    // names tv_date.
    missingId: {
      id = R.id.ly_upgrade_sale;
      LinearLayout lyUpgradeSale = ViewBindings.findChildViewById(rootView, id);
      if (lyUpgradeSale == null) {
        break missingId;
      }

      id = R.id.tv_actual_sales;
      TextView tvActualSales = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSales == null) {
        break missingId;
      }

      id = R.id.tv_customer_grade;
      TextView tvCustomerGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerGrade == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_difference_value;
      TextView tvDifferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_target_sales;
      TextView tvTargetSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSales == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemUpgradeSaleBinding((LinearLayout) rootView, lyUpgradeSale, tvActualSales,
          tvCustomerGrade, tvDate, tvDifferenceValue, tvTargetSales);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
