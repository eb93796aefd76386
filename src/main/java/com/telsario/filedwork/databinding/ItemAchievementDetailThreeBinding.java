/*
 * Binds item_achievement_detail_three, whose LinearLayout root holds a CustomCircle and three text
 * views. Both inflate overloads hand the new tree to bind, which checks the four ids in order. It
 * either returns a fully populated binding or throws, naming the first absent one.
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

public final class ItemAchievementDetailThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under progress_completeper to be a CustomCircle; a view of a different
   * class fails at the assignment in bind.
   */
  @NonNull
  public final CustomCircle progressCompleteper;

  @NonNull
  public final TextView tvMonthOpenSingular;

  @NonNull
  public final TextView tvSalesCompletionRate;

  @NonNull
  public final TextView tvTodayOpenSingular;

  private ItemAchievementDetailThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircle progressCompleteper, @NonNull TextView tvMonthOpenSingular,
      @NonNull TextView tvSalesCompletionRate, @NonNull TextView tvTodayOpenSingular) {
    this.rootView = rootView;
    this.progressCompleteper = progressCompleteper;
    this.tvMonthOpenSingular = tvMonthOpenSingular;
    this.tvSalesCompletionRate = tvSalesCompletionRate;
    this.tvTodayOpenSingular = tvTodayOpenSingular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDetailThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so they stay
    // unset until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDetailThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because the add is done here by
    // addView.
    View root = inflater.inflate(R.layout.item_achievement_detail_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDetailThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.progress_completeper;
      CustomCircle progressCompleteper = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleteper == null) {
        break missingId;
      }

      id = R.id.tv_month_open_singular;
      TextView tvMonthOpenSingular = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOpenSingular == null) {
        break missingId;
      }

      id = R.id.tv_sales_completion_rate;
      TextView tvSalesCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_today_open_singular;
      TextView tvTodayOpenSingular = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpenSingular == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the cast then requires rootView itself
      // to be a LinearLayout.
      return new ItemAchievementDetailThreeBinding((LinearLayout) rootView, progressCompleteper,
          tvMonthOpenSingular, tvSalesCompletionRate, tvTodayOpenSingular);
    }
    // id still holds the last lookup tried, for example tv_sales_completion_rate when that is the
    // first absent view, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
