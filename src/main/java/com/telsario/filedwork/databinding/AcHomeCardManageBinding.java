/*
 * Binds the ac_home_card_manage layout, whose root is a LinearLayout, to typed fields for its
 * LoadingLayout and its RecyclerView. Callers can inflate through either inflate method or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public final class AcHomeCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rv;

  private AcHomeCardManageBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the returned root is not part of any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params,
    // and attaching is done by hand below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_home_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeCardManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout. Binding any other root throws
      // ClassCastException here.
      return new AcHomeCardManageBinding((LinearLayout) rootView, llLoading, rv);
    }
    // Example: if ll_loading is found but rv is not, id still holds R.id.rv, so the message ends
    // with that id's name in package:id/rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
