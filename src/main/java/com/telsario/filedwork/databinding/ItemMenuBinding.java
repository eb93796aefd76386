/*
 * Wraps the item_menu layout, whose whole tree is a single TextView, so the root and tvValue are
 * the same object. inflate builds that view and passes it to bind, which wraps it without any
 * child lookup.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private ItemMenuBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the argument, rather than a
    // failure later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the layout's root is itself the value view; a root of any other
    // type fails here with ClassCastException.
    TextView tvValue = (TextView) rootView;

    return new ItemMenuBinding((TextView) rootView, tvValue);
  }
}
