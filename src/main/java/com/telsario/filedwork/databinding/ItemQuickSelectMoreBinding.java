/*
 * Gives typed access to the item_quick_select_more layout: an arrow image, a RelativeLayout
 * container and a text view. Callers inflate the layout or pass an existing view to bind. bind
 * resolves the three ids in a fixed order and builds the binding only if all are present.
 * Otherwise it reports the first absent id through a NullPointerException.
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

public final class ItemQuickSelectMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Held as a RelativeLayout, so the view declared with id ll_namephone_more must be one, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNamephoneMore;

  @NonNull
  public final TextView tvNamephoneMore;

  private ItemQuickSelectMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llNamephoneMore, @NonNull TextView tvNamephoneMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llNamephoneMore = llNamephoneMore;
    this.tvNamephoneMore = tvNamephoneMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. The manual addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSelectMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_namephone_more;
      // The local's type fixes the generic return of findChildViewById. A view of another class
      // under this id therefore throws ClassCastException here rather than coming back as null.
      RelativeLayout llNamephoneMore = ViewBindings.findChildViewById(rootView, id);
      if (llNamephoneMore == null) {
        break missingId;
      }

      id = R.id.tv_namephone_more;
      TextView tvNamephoneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNamephoneMore == null) {
        break missingId;
      }

      return new ItemQuickSelectMoreBinding((LinearLayout) rootView, ivArrow, llNamephoneMore,
          tvNamephoneMore);
    }
    // Example: if both iv_arrow and tv_namephone_more are absent, the message names iv_arrow,
    // because the first failed lookup breaks out before the others run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
