/*
 * Binds the ac_order_success layout to a holder exposing six required TextViews beneath a
 * LinearLayout root. Either inflate overload inflates the layout detached, adds it to parent if
 * asked, and calls bind; bind can also be used on a root inflated elsewhere. A successful bind
 * guarantees every field is non-null and the root is a LinearLayout. Otherwise it throws either a
 * NullPointerException naming the first missing id or a ClassCastException from the root cast.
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

public final class AcOrderSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReturnHome;

  private AcOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvDetails, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayment,
      @NonNull TextView tvReturnHome) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDetails = tvDetails;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayment = tvPayment;
    this.tvReturnHome = tvReturnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent without adding it; the explicit addView below then attaches it once.
    View root = inflater.inflate(R.layout.ac_order_success, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if tv_copy and tv_payment were both missing,
      // the exception would name tv_copy and the later lookups would not run.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_return_home;
      TextView tvReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHome == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new AcOrderSuccessBinding((LinearLayout) rootView, tvCopy, tvDetails, tvOrderAmount,
          tvOrderNumber, tvPayment, tvReturnHome);
    }
    // getResourceName yields the full resource name, so the message is "Missing required view with
    // ID: " followed by a name such as one ending in id/tv_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
