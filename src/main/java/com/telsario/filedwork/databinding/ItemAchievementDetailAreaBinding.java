/*
 * Binds the item_achievement_detail_area layout, a LinearLayout root holding a plain View named
 * line and two text views. inflate creates the view tree, and bind finds the three children by id
 * and returns a binding only when all of them are present.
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

public final class ItemAchievementDetailAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so a view of any class carrying the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSaleAmount;

  private ItemAchievementDetailAreaBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvArea, @NonNull TextView tvSaleAmount) {
    this.rootView = rootView;
    this.line = line;
    this.tvArea = tvArea;
    this.tvSaleAmount = tvSaleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementDetailAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementDetailAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_achievement_detail_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementDetailAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      return new ItemAchievementDetailAreaBinding((LinearLayout) rootView, line, tvArea,
          tvSaleAmount);
    }
    // Reached only through a break. With three lookups, id is then line, tv_area or
    // tv_sale_amount, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
