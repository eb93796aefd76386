/*
 * Gives typed access to the views of the item_knowlist layout: an image view, the relative layout
 * around it and three text views. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID in field order. It either returns a binding holding
 * them all or throws naming the first ID that is absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemKnowlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvLearners;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvView;

  private ItemKnowlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvLearners, @NonNull TextView tvName,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlImg = rlImg;
    this.tvLearners = tvLearners;
    this.tvName = tvName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params, and attaching, if asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_knowlist, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly. The
    // one-argument overload passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowlistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching. Breaking out of this block therefore
    // leaves id set to the first missing view, for example R.id.rl_img when only the image was
    // found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_learners;
      TextView tvLearners = ViewBindings.findChildViewById(rootView, id);
      if (tvLearners == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type ends in ClassCastException.
      return new ItemKnowlistBinding((LinearLayout) rootView, iv, rlImg, tvLearners, tvName, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
