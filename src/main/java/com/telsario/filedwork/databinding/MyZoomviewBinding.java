/*
 * Binds my_zoomview, whose root is a single ImageView with no children, so the binding holds that
 * one view twice: as the private root and as the public ivZoom field.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

/**
 * A view Bindings class for the layout file {@code R.layout.my_zoomview}.
 */
public final class MyZoomviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivZoom;

  private MyZoomviewBinding(@NonNull ImageView rootView, @NonNull ImageView ivZoom) {
    this.rootView = rootView;
    this.ivZoom = ivZoom;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyZoomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyZoomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_zoomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyZoomviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivZoom is the root itself; a root of any other class throws ClassCastException here.
    ImageView ivZoom = (ImageView) rootView;

    return new MyZoomviewBinding((ImageView) rootView, ivZoom);
  }
}
