/*
 * Binds the include_communicate_container_toolbar_open layout: a RelativeLayout root plus three
 * required text views. bind searches the root's children for tv_del_unread_open, tv_open_search
 * and tv_title in that order and throws on the first one absent. Both inflate overloads finish in
 * bind, and bgHead and getRoot return the same view.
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

public final class IncludeCommunicateContainerToolbarOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHead;

  @NonNull
  public final TextView tvDelUnreadOpen;

  @NonNull
  public final TextView tvOpenSearch;

  @NonNull
  public final TextView tvTitle;

  private IncludeCommunicateContainerToolbarOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHead, @NonNull TextView tvDelUnreadOpen,
      @NonNull TextView tvOpenSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.tvDelUnreadOpen = tvDelUnreadOpen;
    this.tvOpenSearch = tvOpenSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarOpenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to obtain layout params. Attaching happens below through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_communicate_container_toolbar_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      // bgHead is the root view cast to RelativeLayout, taken without a lookup, so a root of
      // another type throws ClassCastException before the text views are searched.
      RelativeLayout bgHead = (RelativeLayout) rootView;

      id = R.id.tv_del_unread_open;
      TextView tvDelUnreadOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDelUnreadOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_search;
      TextView tvOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeCommunicateContainerToolbarOpenBinding((RelativeLayout) rootView, bgHead,
          tvDelUnreadOpen, tvOpenSearch, tvTitle);
    }
    // Reached only through break, with id holding the last value assigned. For example, it holds
    // R.id.tv_open_search when tv_del_unread_open was found but that second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
