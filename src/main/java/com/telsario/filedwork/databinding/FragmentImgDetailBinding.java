/*
 * Wraps the fragment_img_detail layout, whose root is a FrameLayout, in a holder object exposing
 * an ImageView and a ProgressBar. The inflate overloads build the tree and pass it to bind. bind
 * finds both views by id, or throws a NullPointerException naming the first one missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class FragmentImgDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  private FragmentImgDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root is returned; parent only supplies layout
    // params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_img_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // image is checked before loading, so if both are absent only the image id appears in the
      // message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Cast to FrameLayout only after both children are found; a different root class throws
      // ClassCastException.
      return new FragmentImgDetailBinding((FrameLayout) rootView, image, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
