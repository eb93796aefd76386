/*
 * Gives typed access to the toolbar_home layout, rooted at a RelativeLayout: a RelativeLayout
 * child, three TextViews and a plain View. inflate builds the tree and forwards its root to bind.
 * bind looks each child up by id in declaration order and constructs the binding only once all
 * five are found. The binding keeps no other state, and each field is final and fixed at
 * construction. Callers holding an already-inflated toolbar can call bind directly.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vToolbarHomeMask;

  private ToolbarHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvScan, @NonNull TextView tvTitle,
      @NonNull View vToolbarHomeMask) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvLeft = tvLeft;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.vToolbarHomeMask = vToolbarHomeMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the toolbar root. When attachToParent is true,
    // addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar_home_mask;
      // Bound as a plain View, so a view of any type with this id satisfies the lookup.
      View vToolbarHomeMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarHomeMask == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((RelativeLayout) rootView, rlTitle, tvLeft, tvScan, tvTitle,
          vToolbarHomeMask);
    }
    // Builds the message from id's resource name. For example, if tv_left and tv_scan are present
    // but tv_title is not, it names tv_title, and v_toolbar_home_mask is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
