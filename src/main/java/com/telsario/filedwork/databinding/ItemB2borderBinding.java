/*
 * Holds typed references to the views of the item_b2border layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind, which finds ten required children by ID and hands them, with the root cast to
 * LinearLayout, to the private constructor. bind also works on a tree inflated elsewhere, as long
 * as every required ID is present under the root. All fields are final, so a binding always points
 * at the views found when it was made.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemB2borderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OrderAmount;

  @NonNull
  public final Button btnReceivables;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout layoutReceivables;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemB2borderBinding(@NonNull LinearLayout rootView, @NonNull TextView OrderAmount,
      @NonNull Button btnReceivables, @NonNull TextView createTime,
      @NonNull TextView customerName, @NonNull LinearLayout layoutReceivables,
      @NonNull TextView orderId, @NonNull TextView orderStatus, @NonNull TextView payStatus,
      @NonNull TextView payType, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.OrderAmount = OrderAmount;
    this.btnReceivables = btnReceivables;
    this.createTime = createTime;
    this.customerName = customerName;
    this.layoutReceivables = layoutReceivables;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.payStatus = payStatus;
    this.payType = payType;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemB2borderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemB2borderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return parent
    // instead of the inflated view; parent still supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_b2border, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemB2borderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the block it still holds the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.OrderAmount;
      // findChildViewById searches the children of rootView, not rootView itself; a view with this
      // ID but an unrelated class fails with ClassCastException at this assignment rather than
      // giving null.
      TextView OrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (OrderAmount == null) {
        break missingId;
      }

      id = R.id.btn_receivables;
      Button btnReceivables = ViewBindings.findChildViewById(rootView, id);
      if (btnReceivables == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.layout_receivables;
      LinearLayout layoutReceivables = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivables == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemB2borderBinding((LinearLayout) rootView, OrderAmount, btnReceivables,
          createTime, customerName, layoutReceivables, orderId, orderStatus, payStatus, payType,
          tvOrderType);
    }
    // Only the first missing view is reported: if orderId and payType are both absent, the orderId
    // lookup breaks first, so the message names orderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
