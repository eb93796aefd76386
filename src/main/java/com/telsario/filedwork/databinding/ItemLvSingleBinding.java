/*
 * Binds the item_lv_single layout, two text views under a LinearLayout root, to typed fields.
 * inflate produces the tree and bind checks both children by ID. bind returns the binding or
 * throws with the name of the absent child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemLvSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvValue;

  private ItemLvSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelect,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result even when a parent is supplied, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.item_lv_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvSingleBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit: tv_select is tried first, then tv_value. id is overwritten
    // before each, so the error names whichever failed first.
    missingId: {
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the root type of the layout.
      return new ItemLvSingleBinding((LinearLayout) rootView, tvSelect, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
