/*
 * Holds typed references to the include_waybill_info layout: its LinearLayout root and four
 * TextViews for channel, label, original shop and waybill number. inflate builds the views and
 * passes the root to bind. bind fetches the four TextViews by id and throws a NullPointerException
 * naming the first one it cannot find. Nothing is set on the views here; callers write the texts
 * through the public fields.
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

public final class IncludeWaybillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llWaybillInfo;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOriginalShop;

  @NonNull
  public final TextView tvWaybillNo;

  private IncludeWaybillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWaybillInfo, @NonNull TextView tvChannel, @NonNull TextView tvLabel,
      @NonNull TextView tvOriginalShop, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.llWaybillInfo = llWaybillInfo;
    this.tvChannel = tvChannel;
    this.tvLabel = tvLabel;
    this.tvOriginalShop = tvOriginalShop;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaybillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaybillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.include_waybill_info, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaybillInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not looked up by id, so no check can fail for it. If the root is not a
      // LinearLayout, the cast throws a ClassCastException here, before any child lookup.
      LinearLayout llWaybillInfo = (LinearLayout) rootView;

      // The four lookups run in this order, and only the first missing id is reported.
      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_shop;
      TextView tvOriginalShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalShop == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      return new IncludeWaybillInfoBinding((LinearLayout) rootView, llWaybillInfo, tvChannel,
          tvLabel, tvOriginalShop, tvWaybillNo);
    }
    // id still holds the failing lookup's value, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
