/*
 * Binds the return-order money layout: a root LinearLayout plus seven text views for order
 * figures, totals and a copy action. Both inflate overloads end in bind, which finds each text
 * view under the root in a fixed order. The first lookup that returns null stops the search and
 * produces a NullPointerException naming that view's resource id, so a returned binding never
 * holds a null view.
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

public final class IncludeReturnOrderMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderFour;

  @NonNull
  public final TextView tvOrderOne;

  @NonNull
  public final TextView tvOrderThree;

  @NonNull
  public final TextView tvOrderTwo;

  @NonNull
  public final TextView tvTotalOne;

  @NonNull
  public final TextView tvTotalTwo;

  private IncludeReturnOrderMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderFour, @NonNull TextView tvOrderOne, @NonNull TextView tvOrderThree,
      @NonNull TextView tvOrderTwo, @NonNull TextView tvTotalOne, @NonNull TextView tvTotalTwo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvOrderFour = tvOrderFour;
    this.tvOrderOne = tvOrderOne;
    this.tvOrderThree = tvOrderThree;
    this.tvOrderTwo = tvOrderTwo;
    this.tvTotalOne = tvTotalOne;
    this.tvTotalTwo = tvTotalTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static IncludeReturnOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReturnOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_return_order_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReturnOrderMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block runs the lookups one after another, and any break exits to the throw below with id
    // set to the failed lookup.
    missingId: {
      // Checks run in alphabetical order of field name. If tv_order_one and tv_order_four are both
      // absent, tv_order_four is checked first and is the one reported.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_four;
      TextView tvOrderFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFour == null) {
        break missingId;
      }

      id = R.id.tv_order_one;
      TextView tvOrderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOne == null) {
        break missingId;
      }

      id = R.id.tv_order_three;
      TextView tvOrderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderThree == null) {
        break missingId;
      }

      id = R.id.tv_order_two;
      TextView tvOrderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTwo == null) {
        break missingId;
      }

      id = R.id.tv_total_one;
      TextView tvTotalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOne == null) {
        break missingId;
      }

      id = R.id.tv_total_two;
      TextView tvTotalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeReturnOrderMoneyBinding((LinearLayout) rootView, tvCopy, tvOrderFour,
          tvOrderOne, tvOrderThree, tvOrderTwo, tvTotalOne, tvTotalTwo);
    }
    // Only reachable through a break. The numeric id is turned into its package:id/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
