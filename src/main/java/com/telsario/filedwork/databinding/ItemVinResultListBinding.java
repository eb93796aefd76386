/*
 * Wraps the item_vin_result_list layout, a LinearLayout root with one nested LinearLayout and
 * three TextViews. The inflate overloads build the tree and hand it to bind. bind looks up
 * ly_vin_result_copy, tv_vin_result_copy, tv_vin_result_name and tv_vin_result_value in that
 * order. It returns the wrapper only when all four are present; otherwise it throws, naming the
 * first id it missed.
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

public final class ItemVinResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, separately from tvVinResultCopy. bind does not check whether one of these
   * views sits inside the other.
   */
  @NonNull
  public final LinearLayout lyVinResultCopy;

  @NonNull
  public final TextView tvVinResultCopy;

  @NonNull
  public final TextView tvVinResultName;

  @NonNull
  public final TextView tvVinResultValue;

  /**
   * Private so that the only way to obtain an instance is through bind, after every reference has
   * been checked for null.
   */
  private ItemVinResultListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyVinResultCopy, @NonNull TextView tvVinResultCopy,
      @NonNull TextView tvVinResultName, @NonNull TextView tvVinResultValue) {
    this.rootView = rootView;
    this.lyVinResultCopy = lyVinResultCopy;
    this.tvVinResultCopy = tvVinResultCopy;
    this.tvVinResultName = tvVinResultName;
    this.tvVinResultValue = tvVinResultValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVinResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching is done here with addView when requested,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemVinResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vin_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVinResultListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out leaves id set to the view that failed. If ly_vin_result_copy is absent, the
    // error names it, even when the other three are also missing.
    missingId: {
      id = R.id.ly_vin_result_copy;
      LinearLayout lyVinResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (lyVinResultCopy == null) {
        break missingId;
      }

      id = R.id.tv_vin_result_copy;
      TextView tvVinResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvVinResultCopy == null) {
        break missingId;
      }

      id = R.id.tv_vin_result_name;
      TextView tvVinResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvVinResultName == null) {
        break missingId;
      }

      id = R.id.tv_vin_result_value;
      TextView tvVinResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVinResultValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four children
      // were found.
      return new ItemVinResultListBinding((LinearLayout) rootView, lyVinResultCopy, tvVinResultCopy,
          tvVinResultName, tvVinResultValue);
    }
    // Resolves the numeric id to its resource name for the message, which assumes that the id
    // exists in the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
