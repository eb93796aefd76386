/*
 * Inflates the ac_app_center layout and exposes its root and five child views as typed final
 * fields. Both inflate overloads funnel into bind, which looks up each child by id in a fixed
 * order and throws on the first one it cannot find. A binding object therefore exists only when
 * every field is non-null, so callers can read the fields directly without checks.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcAppCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView rv;

  @NonNull
  public final RecyclerView rvMyapp;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private AcAppCenterBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull MyListView rv, @NonNull RecyclerView rvMyapp, @NonNull TextView tvEdit,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rv = rv;
    this.rvMyapp = rvMyapp;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes have no container to be resolved
    // against, so the caller must give the returned root its own layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: parent only supplies layout params here, and the
    // explicit addView below does any attaching. A caller passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ac_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      MyListView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_myapp;
      RecyclerView rvMyapp = ViewBindings.findChildViewById(rootView, id);
      if (rvMyapp == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new AcAppCenterBinding((LinearLayout) rootView, llLoading, rv, rvMyapp, tvEdit,
          tvEmpty);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_edit produces a message
    // ending in "id/tv_edit". Because the lookups stop at the first null, only one missing view is
    // ever named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
