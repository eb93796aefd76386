/*
 * Binds the fragment_use_stores layout, a LinearLayout root with a LoadingLayout and a
 * RecyclerView, to typed fields. The inflate overloads create the tree and pass it to bind. bind
 * returns an instance only when both child ids resolve and throws otherwise.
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

public final class FragmentUseStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvStore;

  private FragmentUseStoresBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. Attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_use_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // ll_loading is searched first, so when both views are missing the message names ll_loading
    // rather than rv_store.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentUseStoresBinding((LinearLayout) rootView, llLoading, rvStore);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
