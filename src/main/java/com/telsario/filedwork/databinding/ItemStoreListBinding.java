/*
 * Exposes the item_store_list layout as a binding over a RelativeLayout root with three text
 * views. Either inflate overload creates the tree and delegates to bind. bind casts the root,
 * finds the three text views by id and constructs the binding, throwing if any of them is absent.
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

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. bind sets it from a cast of the root rather than an id
   * search, so it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlStoreRoot;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreScore;

  private ItemStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStoreRoot, @NonNull TextView tvFollow,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreScore) {
    this.rootView = rootView;
    this.rlStoreRoot = rlStoreRoot;
    this.tvFollow = tvFollow;
    this.tvStoreName = tvStoreName;
    this.tvStoreScore = tvStoreScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the item root itself, which is
    // what bind expects. Attaching happens afterwards, only when asked.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout rlStoreRoot = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      return new ItemStoreListBinding((RelativeLayout) rootView, rlStoreRoot, tvFollow,
          tvStoreName, tvStoreScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
