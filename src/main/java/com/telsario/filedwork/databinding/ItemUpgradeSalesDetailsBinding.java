/*
 * Binds a sales-detail row from item_upgrade_sales_details, which holds a container and two
 * TextViews. inflate inflates the layout and passes the root to bind. bind resolves the three ids
 * in order and builds the binding only if all are found; otherwise it throws naming the first
 * missing id. The root must be a LinearLayout.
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

public final class ItemUpgradeSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  /**
   * Used only by bind, after all three lookups succeed.
   */
  private ItemUpgradeSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeadDesc, @NonNull TextView tvMoney, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.llHeadDesc = llHeadDesc;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the row root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_upgrade_sales_details, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSalesDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both tv_money and tv_month are missing, tv_money is checked first and is the id reported.
    missingId: {
      id = R.id.ll_head_desc;
      LinearLayout llHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (llHeadDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ItemUpgradeSalesDetailsBinding((LinearLayout) rootView, llHeadDesc, tvMoney,
          tvMonth);
    }
    // Gives the missing id as its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
