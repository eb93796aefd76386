/*
 * Binds the item_refusal_sign layout, exposing a CheckBox and a TextView on a LinearLayout root.
 * Inflation always passes through bind. bind resolves cb_two, then tv_one, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemRefusalSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final TextView tvOne;

  /**
   * Private, so bind is the only way to obtain an instance and both fields are non-null by
   * construction.
   */
  private ItemRefusalSignBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTwo,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.cbTwo = cbTwo;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefusalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefusalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent is required. The root is added with addView after
    // inflating, so the returned binding still wraps the layout root.
    View root = inflater.inflate(R.layout.item_refusal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefusalSignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.cb_two;
      // A view under cb_two that is not a CheckBox causes ClassCastException at this assignment
      // instead of the missing-id error.
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise the cast throws.
      return new ItemRefusalSignBinding((LinearLayout) rootView, cbTwo, tvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
