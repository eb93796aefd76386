/*
 * Binds the item_description layout: inflate builds the view tree, bind fetches nine child views
 * by id in a fixed order, and the private constructor stores them in final fields for direct
 * access. A missing child stops the lookup at the first gap and raises NullPointerException naming
 * that id, so a layout change that drops or renames a view fails at bind time instead of when the
 * field is used.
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

public final class ItemDescriptionBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the passed root to that type; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStyle1;

  @NonNull
  public final LinearLayout llStyle2;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final TextView tvFLevel;

  @NonNull
  public final TextView tvFMonthAmount;

  @NonNull
  public final TextView tvFYearAmount;

  @NonNull
  public final TextView tvTLevel;

  @NonNull
  public final TextView tvTMonthScale;

  private ItemDescriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStyle1,
      @NonNull LinearLayout llStyle2, @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull TextView tvFLevel, @NonNull TextView tvFMonthAmount, @NonNull TextView tvFYearAmount,
      @NonNull TextView tvTLevel, @NonNull TextView tvTMonthScale) {
    this.rootView = rootView;
    this.llStyle1 = llStyle1;
    this.llStyle2 = llStyle2;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.tvFLevel = tvFLevel;
    this.tvFMonthAmount = tvFMonthAmount;
    this.tvFYearAmount = tvFYearAmount;
    this.tvTLevel = tvTLevel;
    this.tvTMonthScale = tvTMonthScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. The false flag keeps the inflater from adding the
    // root, which the next lines do when asked, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When every view is present, control reaches the return and the code after the block never
    // runs. For example, if only ll_title2 is absent, the first three lookups succeed, id is
    // R.id.ll_title2 at the break, and the five lookups after it are skipped.
    missingId: {
      id = R.id.ll_style1;
      LinearLayout llStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llStyle1 == null) {
        break missingId;
      }

      id = R.id.ll_style2;
      LinearLayout llStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llStyle2 == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_f_level;
      TextView tvFLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFLevel == null) {
        break missingId;
      }

      id = R.id.tv_f_month_amount;
      TextView tvFMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_f_year_amount;
      TextView tvFYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFYearAmount == null) {
        break missingId;
      }

      id = R.id.tv_t_level;
      TextView tvTLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTLevel == null) {
        break missingId;
      }

      id = R.id.tv_t_month_scale;
      TextView tvTMonthScale = ViewBindings.findChildViewById(rootView, id);
      if (tvTMonthScale == null) {
        break missingId;
      }

      // The constructor's parameters are positional, and the four LinearLayouts and five TextViews
      // share types, so reordering these arguments would still compile but wire fields to the
      // wrong views.
      return new ItemDescriptionBinding((LinearLayout) rootView, llStyle1, llStyle2, llTitle1,
          llTitle2, tvFLevel, tvFMonthAmount, tvFYearAmount, tvTLevel, tvTMonthScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
