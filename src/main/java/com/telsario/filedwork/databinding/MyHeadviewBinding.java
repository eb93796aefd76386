/*
 * Binds my_headview: a LinearLayout root holding a CircleImageView and three TextViews. The root
 * also appears as the public layoutView field, so getRoot and layoutView return the same object.
 * bind looks up the four children in order and stops at the first one that is missing.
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
import com.telsario.filedwork.widget.CircleImageView;

/**
 * A view Bindings class for the layout file {@code R.layout.my_headview}.
 */
public final class MyHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the civ_head view to be a CircleImageView from the app's widget package, or the
   * assignment from the generic lookup fails.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvHandEnter;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvUsername;

  private MyHeadviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull LinearLayout layoutView, @NonNull TextView tvHandEnter, @NonNull TextView tvStore,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.layoutView = layoutView;
    this.tvHandEnter = tvHandEnter;
    this.tvStore = tvStore;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only beneath the root.
      // Because this sits between lookups, a non-LinearLayout root fails with ClassCastException
      // after civ_head is found but before tv_hand_enter is checked.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.tv_hand_enter;
      TextView tvHandEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvHandEnter == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // For example, if civ_head, tv_hand_enter and tv_store exist but tv_username does not, id
      // ends as R.id.tv_username and the exception message names that id.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // layoutView and the cast root are the same view, so one layout fills two fields.
      return new MyHeadviewBinding((LinearLayout) rootView, civHead, layoutView, tvHandEnter,
          tvStore, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
