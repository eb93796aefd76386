/*
 * Wraps the item_vin_history layout, a LinearLayout root holding four TextViews that callers reach
 * as fields. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * tv_copy, tv_name, tv_time and tv_vin_num in that order. It either returns the wrapper or throws,
 * naming the first id that is missing. The instance only holds references and keeps no other
 * state.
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

public final class ItemVinHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVinNum;

  private ItemVinHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVinNum) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVinNum = tvVinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Use the three-argument form with a container when
   * the root's layout params from the XML must take effect.
   */
  @NonNull
  public static ItemVinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. Instead, the root is added to parent here, so
   * parent must be non-null whenever the flag is true.
   */
  @NonNull
  public static ItemVinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVinHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id left at its current value, so the thrown message names
    // that view. For example, if tv_time and tv_vin_num were both missing, only tv_time is
    // reported, because the lookups stop at the first failure.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vin_num;
      TextView tvVinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNum == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemVinHistoryBinding((LinearLayout) rootView, tvCopy, tvName, tvTime, tvVinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
