/*
 * Binds the dialog_sales_billing layout. bind takes the LinearLayout root as llRoot and finds
 * three text views by id, then returns them together with the root. A missing id throws, so every
 * field of a returned object is non-null, and llRoot and getRoot return the same view.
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

public final class DialogSalesBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvCommit;

  private DialogSalesBillingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAccount, @NonNull TextView tvBuyAmount,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvAccount = tvAccount;
    this.tvBuyAmount = tvBuyAmount;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false gives bind the layout root rather than parent; addView below attaches it only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sales_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This cast comes before any id is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when all three ids are present.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups then go tv_account, tv_buy_amount, tv_commit; the first one missing is named in
      // the message.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy_amount;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root fills both the rootView and llRoot slots.
      return new DialogSalesBillingBinding((LinearLayout) rootView, llRoot, tvAccount, tvBuyAmount,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
