/*
 * Binds the header_hot_type_cars layout, whose root is a FrameLayout, to a grid, a RelativeLayout
 * and a TextView. It also exposes the root a second time as flHeader. inflate creates the tree and
 * passes it to bind, which resolves the three child IDs in order and throws naming the first that
 * is missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class HeaderHotTypeCarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final NoScrollGridView headerGvHotType;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHotIndex;

  private HeaderHotTypeCarsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull NoScrollGridView headerGvHotType, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvHotIndex) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.headerGvHotType = headerGvHotType;
    this.rlHeader = rlHeader;
    this.tvHotIndex = tvHotIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotTypeCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotTypeCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hot_type_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotTypeCarsBinding bind(@NonNull View rootView) {
    // The root is taken directly instead of looked up, because findChildViewById searches only
    // below the root and would not return the root itself. This cast also throws
    // ClassCastException before any ID check if the root is not a FrameLayout.
    FrameLayout flHeader = (FrameLayout)rootView;

    int id;
    missingId: {
      id = R.id.header_gv_hot_type;
      NoScrollGridView headerGvHotType = ViewBindings.findChildViewById(rootView, id);
      if (headerGvHotType == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // tv_hot_index is checked last, so it is reported only when the grid and the RelativeLayout
      // were both found.
      id = R.id.tv_hot_index;
      TextView tvHotIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvHotIndex == null) {
        break missingId;
      }

      return new HeaderHotTypeCarsBinding((FrameLayout) rootView, flHeader, headerGvHotType,
          rlHeader, tvHotIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
