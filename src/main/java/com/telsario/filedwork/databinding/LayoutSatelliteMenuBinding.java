/*
 * Binds the layout_satellite_menu layout, whose RelativeLayout root is exposed twice: privately
 * through getRoot and publicly as the rootView field, both holding the same object. bind checks
 * that ivAdd and viewMenuItem exist below the root and throws if either is missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view Bindings class for the layout file {@code R.layout.layout_satellite_menu}.
 */
public final class LayoutSatelliteMenuBinding implements ViewBinding {
  /**
   * Has a trailing underscore because the public field rootView already takes that name; getRoot
   * returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The same RelativeLayout instance as rootView_, set from the cast in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewMenuItem;

  private LayoutSatelliteMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rootView1, @NonNull RelativeLayout viewMenuItem) {
    this.rootView_ = rootView;
    this.ivAdd = ivAdd;
    this.rootView = rootView1;
    this.viewMenuItem = viewMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutSatelliteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSatelliteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_satellite_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSatelliteMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and would never match the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, before viewMenuItem is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.viewMenuItem;
      RelativeLayout viewMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItem == null) {
        break missingId;
      }

      // The first and third arguments are the same object, so getRoot and the public rootView
      // field return one layout.
      return new LayoutSatelliteMenuBinding((RelativeLayout) rootView, ivAdd, rootView1,
          viewMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
