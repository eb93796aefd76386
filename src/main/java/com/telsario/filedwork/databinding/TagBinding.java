/*
 * Binds the tag layout, whose root is the app's TagView, and exposes it only through getRoot().
 * The layout has no child fields, so bind just checks for null and casts.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.tagview.TagView;

public final class TagBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private TagBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. It is added to parent
    // afterwards only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagBinding((TagView) rootView);
  }
}
