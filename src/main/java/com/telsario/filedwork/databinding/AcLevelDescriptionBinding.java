/*
 * Binds the ac_level_description layout: a LinearLayout root with a ListView lv and a TextView
 * tv_level_content. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind builds the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcLevelDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvLevelContent;

  private AcLevelDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull TextView tvLevelContent) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvLevelContent = tvLevelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLevelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so inflate returns the new root, not the
    // parent.
    View root = inflater.inflate(R.layout.ac_level_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLevelDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The ID lv also appears in other bindings; the lookup searches only under rootView, so those
    // other layouts do not affect it. If lv is missing, tv_level_content is never checked.
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_level_content;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a LinearLayout throws a ClassCastException.
      return new AcLevelDescriptionBinding((LinearLayout) rootView, lv, tvLevelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
