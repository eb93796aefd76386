/*
 * Binds the item_myapp_manage layout, whose root is a FrameLayout, to typed fields for two image
 * views, a LinearLayout and a text view. flHead is not looked up by id: bind casts the root
 * itself, so flHead and getRoot return the same object. Inflation goes into bind, which checks the
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMyappManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ItemMyappManageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView imgAdd, @NonNull ImageView imgIcon, @NonNull LinearLayout llHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.imgAdd = imgAdd;
    this.imgIcon = imgIcon;
    this.llHead = llHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyappManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyappManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_myapp_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyappManageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    FrameLayout flHead = (FrameLayout) rootView;

    // flHead was taken from the cast root before this point and is never null-checked, so only the
    // four children below can cause the exception.
    int id;
    // Lookup order is img_add, img_icon, ll_head, tv_name; if both img_icon and tv_name are
    // absent, the message names img_icon.
    missingId: {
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

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both rootView and flHead hold the same
      // FrameLayout.
      return new ItemMyappManageBinding((FrameLayout) rootView, flHead, imgAdd, imgIcon, llHead,
          tvName);
    }
    // id is the first id whose lookup returned null. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
