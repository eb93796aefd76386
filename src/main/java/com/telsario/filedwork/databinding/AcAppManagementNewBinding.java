/*
 * Inflates the ac_app_management_new layout and holds its LinearLayout root together with a drag
 * grid, a list and a name label. The inflate methods build the view tree and hand it to bind,
 * which requires all three children to exist before it constructs the holder. The holder carries
 * no listeners or state of its own; it only saves callers repeated findViewById calls.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.DragGridView;

public final class AcAppManagementNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGridView gvMyapp;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvName;

  private AcAppManagementNewBinding(@NonNull LinearLayout rootView,
      @NonNull DragGridView gvMyapp, @NonNull ListView lv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gvMyapp = gvMyapp;
    this.lv = lv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppManagementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppManagementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation, and attaching happens
    // separately below. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_app_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppManagementNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.gv_myapp;
      DragGridView gvMyapp = ViewBindings.findChildViewById(rootView, id);
      if (gvMyapp == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views. The cast throws if the
      // layout's root element is not a LinearLayout.
      return new AcAppManagementNewBinding((LinearLayout) rootView, gvMyapp, lv, tvName);
    }
    // Lookups run in the order gv_myapp, lv, tv_name. If both lv and tv_name are missing, the
    // message names lv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
