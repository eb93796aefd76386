/*
 * Binds the item_orderdetail_payinfo layout, keeping its LinearLayout root and seven children (six
 * TextViews and one plain View divider) in final public fields. inflate turns the layout into a
 * view tree and calls bind. bind looks up each child by ID and builds the instance only after all
 * seven are found. The first child not found ends binding with a NullPointerException naming its
 * ID, so a returned binding never holds a null view.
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

public final class ItemOrderdetailPayinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillNo;

  /**
   * Declared as View rather than TextView, so the lookup does not require any particular widget
   * class for tv_divider.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayChannelName;

  @NonNull
  public final TextView tvPayKindName;

  @NonNull
  public final TextView tvPayStatusName;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemOrderdetailPayinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillNo, @NonNull View tvDivider, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayChannelName, @NonNull TextView tvPayKindName,
      @NonNull TextView tvPayStatusName, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.tvBillNo = tvBillNo;
    this.tvDivider = tvDivider;
    this.tvPayAmount = tvPayAmount;
    this.tvPayChannelName = tvPayChannelName;
    this.tvPayKindName = tvPayKindName;
    this.tvPayStatusName = tvPayStatusName;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build the root's layout parameters. The root is attached by addView
   * only when attachToParent is true and stays detached otherwise.
   */
  @NonNull
  public static ItemOrderdetailPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orderdetail_payinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailPayinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bill number, divider, amount, channel, kind, status, time. A break leaves id on
    // the view that failed, which the message below reports, and later views are not searched.
    missingId: {
      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel_name;
      TextView tvPayChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannelName == null) {
        break missingId;
      }

      id = R.id.tv_pay_kind_name;
      TextView tvPayKindName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayKindName == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_name;
      TextView tvPayStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemOrderdetailPayinfoBinding((LinearLayout) rootView, tvBillNo, tvDivider,
          tvPayAmount, tvPayChannelName, tvPayKindName, tvPayStatusName, tvPayTime);
    }
    // getResourceName turns the integer ID into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
