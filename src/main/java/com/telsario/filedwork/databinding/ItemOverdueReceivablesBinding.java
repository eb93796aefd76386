/*
 * Binds the item_overdue_receivables layout, whose LinearLayout root is itself exposed as lyCust
 * alongside seven TextViews found below it. inflate builds the view tree from the layout and
 * passes it to bind. bind takes the root as lyCust, then looks up each TextView by ID in a fixed
 * order. The binding is built only when all seven are found; otherwise a NullPointerException
 * names the first ID that was missing.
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

public final class ItemOverdueReceivablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * getRoot returns this same instance, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout lyCust;

  @NonNull
  public final TextView tvCstCategory;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingAccount;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSurplusAmount;

  @NonNull
  public final TextView tvType;

  private ItemOverdueReceivablesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyCust, @NonNull TextView tvCstCategory,
      @NonNull TextView tvGradeName, @NonNull TextView tvName,
      @NonNull TextView tvRemainingAccount, @NonNull TextView tvStoreName,
      @NonNull TextView tvSurplusAmount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lyCust = lyCust;
    this.tvCstCategory = tvCstCategory;
    this.tvGradeName = tvGradeName;
    this.tvName = tvName;
    this.tvRemainingAccount = tvRemainingAccount;
    this.tvStoreName = tvStoreName;
    this.tvSurplusAmount = tvSurplusAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverdueReceivablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters. The root joins parent through addView,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ItemOverdueReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overdue_receivables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdueReceivablesBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup and without a null check. A root that is not a
    // LinearLayout therefore throws ClassCastException at once and never reaches the missing-ID
    // path.
    missingId: {
      // The root layout itself is the lyCust view.
      LinearLayout lyCust = (LinearLayout) rootView;

      // findChildViewById searches below rootView, not rootView itself, so the root cannot be
      // found by ID and is taken directly above instead.
      id = R.id.tv_cst_category;
      TextView tvCstCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCstCategory == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_account;
      TextView tvRemainingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAccount == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_surplus_amount;
      TextView tvSurplusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusAmount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All seven TextViews are non-null here, and rootView fills both the root and the lyCust
      // parameters.
      return new ItemOverdueReceivablesBinding((LinearLayout) rootView, lyCust, tvCstCategory,
          tvGradeName, tvName, tvRemainingAccount, tvStoreName, tvSurplusAmount, tvType);
    }
    // On a break, id holds the failed lookup's ID; for example, R.id.tv_name if that view is
    // absent. getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
