/*
 * Binds the item_myapp_manage_function_two layout, whose root is a FrameLayout, to typed fields
 * for two image views and a text view. flHead is the root itself, cast in bind, rather than a
 * child found by id. The inflate overloads feed bind, which checks the three children in order and
 * throws, naming the first missing one.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMyappManageFunctionTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private ItemMyappManageFunctionTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView imgAdd, @NonNull ImageView imgIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.imgAdd = imgAdd;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyappManageFunctionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyappManageFunctionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The root is attached later by addView, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.item_myapp_manage_function_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyappManageFunctionTwoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    FrameLayout flHead = (FrameLayout) rootView;

    // flHead needs no lookup and no null check, because it was taken from the root just before
    // this block.
    int id;
    missingId: {
      // img_add is checked first, then img_icon, then tv_name; that order decides which id is
      // reported when several are missing.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A second cast of the same rootView, so getRoot and flHead return one object.
      return new ItemMyappManageFunctionTwoBinding((FrameLayout) rootView, flHead, imgAdd, imgIcon,
          tvName);
    }
    // id still holds the first id that could not be found, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
