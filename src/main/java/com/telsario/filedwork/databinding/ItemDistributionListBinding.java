/*
 * Binds the six TextViews of the item_distribution_list layout, all children of a LinearLayout
 * root. Construction goes only through bind, reached directly or via inflate, which stops at the
 * first id with no matching view and throws NullPointerException naming it; otherwise every field
 * is non-null.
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

public final class ItemDistributionListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed LinearLayout because bind casts the incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaybillNumber;

  private ItemDistributionListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand so the view
    // passed to bind is always the inflated item, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_distribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom and each reassigns id before searching. For example, if
    // tv_order_id is missing, id is R.id.tv_order_id when the break leaves the block, and
    // tv_status, the tvTime view and tv_waybill_number are never looked up.
    missingId: {
      // A literal integer id, as is the one used for tvTime; both are searched and reported like
      // the R.id constants.
      id = 2131298382;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = 2131299156;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      return new ItemDistributionListBinding((LinearLayout) rootView, tvAddress, tvName, tvOrderId,
          tvStatus, tvTime, tvWaybillNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
