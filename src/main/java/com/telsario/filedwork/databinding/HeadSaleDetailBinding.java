/*
 * Binds the head_sale_detail layout, rooted in a LinearLayout, to three TextViews and a
 * NumberRollingView. inflate creates the view tree and passes its root to bind. bind resolves the
 * four IDs in a fixed order and builds the binding only when all are found; otherwise it throws
 * for the first one that is missing.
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
import com.telsario.filedwork.widget.NumberRollingView;

public final class HeadSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  /**
   * The lookup result is cast to NumberRollingView on assignment. A view of another class under
   * tv_commission therefore throws ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final NumberRollingView tvCommission;

  @NonNull
  public final TextView tvSalemen;

  @NonNull
  public final TextView tvTime;

  private HeadSaleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull NumberRollingView tvCommission, @NonNull TextView tvSalemen,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvCommission = tvCommission;
    this.tvSalemen = tvSalemen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSaleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_area, tv_commission, tv_salemen, then tv_time. If the first two exist but
    // tv_salemen does not, id still holds tv_salemen's ID when the block is left, and that is the
    // name reported.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      NumberRollingView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_salemen;
      TextView tvSalemen = ViewBindings.findChildViewById(rootView, id);
      if (tvSalemen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HeadSaleDetailBinding((LinearLayout) rootView, tvArea, tvCommission, tvSalemen,
          tvTime);
    }
    // Reached only through a break, so id is always set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
