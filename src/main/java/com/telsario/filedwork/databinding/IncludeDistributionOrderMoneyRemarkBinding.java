/*
 * Binds the include_distribution_order_money_remark layout: a LinearLayout root and eleven text
 * views whose names fall into goods, order and remark groups. Either inflate overload creates the
 * tree from the layout resource and passes its root to bind. bind resolves each text view by id.
 * It then either builds the binding with final references or throws, naming the first id it could
 * not find.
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

public final class IncludeDistributionOrderMoneyRemarkBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsFour;

  @NonNull
  public final TextView tvGoodsOne;

  @NonNull
  public final TextView tvGoodsThree;

  @NonNull
  public final TextView tvGoodsTwo;

  @NonNull
  public final TextView tvOrderFive;

  @NonNull
  public final TextView tvOrderFour;

  @NonNull
  public final TextView tvOrderOne;

  @NonNull
  public final TextView tvOrderSix;

  @NonNull
  public final TextView tvOrderThree;

  @NonNull
  public final TextView tvOrderTwo;

  @NonNull
  public final TextView tvRemark;

  /**
   * bind is the sole caller, so each field is non-null once an instance exists.
   */
  private IncludeDistributionOrderMoneyRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsFour, @NonNull TextView tvGoodsOne, @NonNull TextView tvGoodsThree,
      @NonNull TextView tvGoodsTwo, @NonNull TextView tvOrderFive, @NonNull TextView tvOrderFour,
      @NonNull TextView tvOrderOne, @NonNull TextView tvOrderSix, @NonNull TextView tvOrderThree,
      @NonNull TextView tvOrderTwo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvGoodsFour = tvGoodsFour;
    this.tvGoodsOne = tvGoodsOne;
    this.tvGoodsThree = tvGoodsThree;
    this.tvGoodsTwo = tvGoodsTwo;
    this.tvOrderFive = tvOrderFive;
    this.tvOrderFour = tvOrderFour;
    this.tvOrderOne = tvOrderOne;
    this.tvOrderSix = tvOrderSix;
    this.tvOrderThree = tvOrderThree;
    this.tvOrderTwo = tvOrderTwo;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without parent layout params and
   * stays detached.
   */
  @NonNull
  public static IncludeDistributionOrderMoneyRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDistributionOrderMoneyRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned View is the layout root, the argument bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_distribution_order_money_remark, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDistributionOrderMoneyRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block leaves the missing
    // view's id for the message below.
    missingId: {
      // Order is alphabetical by id, not numeric: goods four, one, three, two, then order five,
      // four, one, six, three, two, then remark.
      id = R.id.tv_goods_four;
      TextView tvGoodsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFour == null) {
        break missingId;
      }

      id = R.id.tv_goods_one;
      TextView tvGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOne == null) {
        break missingId;
      }

      id = R.id.tv_goods_three;
      TextView tvGoodsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsThree == null) {
        break missingId;
      }

      id = R.id.tv_goods_two;
      TextView tvGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTwo == null) {
        break missingId;
      }

      id = R.id.tv_order_five;
      TextView tvOrderFive = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFive == null) {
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

      id = R.id.tv_order_six;
      TextView tvOrderSix = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSix == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast requires a LinearLayout root, and any other root type
      // throws ClassCastException.
      return new IncludeDistributionOrderMoneyRemarkBinding((LinearLayout) rootView, tvGoodsFour,
          tvGoodsOne, tvGoodsThree, tvGoodsTwo, tvOrderFive, tvOrderFour, tvOrderOne, tvOrderSix,
          tvOrderThree, tvOrderTwo, tvRemark);
    }
    // Example: a layout lacking tv_remark passes ten lookups and breaks on the eleventh, and the
    // message ends with id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
