/*
 * Binds item_achievement_detail_one, whose LinearLayout root holds two CustomCircle views and four
 * text views. Callers get an instance either from inflate, which creates the tree and then
 * delegates, or from bind on an existing root. bind resolves the six ids one after another and
 * constructs the binding only when none is missing, so every public field is set and final.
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
import com.telsario.filedwork.widget.CustomCircle;

public final class ItemAchievementDetailOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomCircle is a widget class from the app's own widget package, and bind requires the view
   * under this id to be an instance of it.
   */
  @NonNull
  public final CustomCircle progressComplatescale;

  @NonNull
  public final CustomCircle progressOilProfitScale;

  @NonNull
  public final TextView tvTargetmonthGrossProfit;

  @NonNull
  public final TextView tvTargetmonthSaleAmount;

  @NonNull
  public final TextView tvTotalGrossProfit;

  @NonNull
  public final TextView tvTotalSaleAmount;

  private ItemAchievementDetailOneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircle progressComplatescale,
      @NonNull CustomCircle progressOilProfitScale, @NonNull TextView tvTargetmonthGrossProfit,
      @NonNull TextView tvTargetmonthSaleAmount, @NonNull TextView tvTotalGrossProfit,
      @NonNull TextView tvTotalSaleAmount) {
    this.rootView = rootView;
    this.progressComplatescale = progressComplatescale;
    this.progressOilProfitScale = progressOilProfitScale;
    this.tvTargetmonthGrossProfit = tvTargetmonthGrossProfit;
    this.tvTargetmonthSaleAmount = tvTargetmonthSaleAmount;
    this.tvTotalGrossProfit = tvTotalGrossProfit;
    this.tvTotalSaleAmount = tvTotalSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout
    // parameters for the root from the parent's type without adding it. The add happens on the
    // next line, and only when requested.
    View root = inflater.inflate(R.layout.item_achievement_detail_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDetailOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.progress_complatescale;
      CustomCircle progressComplatescale = ViewBindings.findChildViewById(rootView, id);
      if (progressComplatescale == null) {
        break missingId;
      }

      id = R.id.progress_oilProfitScale;
      CustomCircle progressOilProfitScale = ViewBindings.findChildViewById(rootView, id);
      if (progressOilProfitScale == null) {
        break missingId;
      }

      id = R.id.tv_targetmonth_gross_profit;
      TextView tvTargetmonthGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetmonthGrossProfit == null) {
        break missingId;
      }

      id = R.id.tv_targetmonth_sale_amount;
      TextView tvTargetmonthSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetmonthSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_gross_profit;
      TextView tvTotalGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGrossProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_sale_amount;
      TextView tvTotalSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaleAmount == null) {
        break missingId;
      }

      return new ItemAchievementDetailOneBinding((LinearLayout) rootView, progressComplatescale,
          progressOilProfitScale, tvTargetmonthGrossProfit, tvTargetmonthSaleAmount,
          tvTotalGrossProfit, tvTotalSaleAmount);
    }
    // Only runs after a break, when id still holds the failed lookup. For instance, if
    // tv_total_gross_profit is absent, the exception text is the fixed prefix followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
