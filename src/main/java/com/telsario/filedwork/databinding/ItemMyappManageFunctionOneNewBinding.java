/*
 * Binds the item_myapp_manage_function_one_new layout, a LinearLayout root holding a
 * NoScrollGridView and a text view, to typed fields. Both inflate overloads hand the new tree to
 * bind. bind finds the grid first and the title second, and throws on the first one it cannot
 * find.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemMyappManageFunctionOneNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's NoScrollGridView. The view with id gv must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gv;

  @NonNull
  public final TextView tvName;

  private ItemMyappManageFunctionOneNewBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gv = gv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyappManageFunctionOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyappManageFunctionOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_myapp_manage_function_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyappManageFunctionOneNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // gv is checked before tv_name, so when both are missing the message names gv.
    missingId: {
      id = R.id.gv;
      NoScrollGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this fails with ClassCastException if bind is handed
      // the root of another layout type.
      return new ItemMyappManageFunctionOneNewBinding((LinearLayout) rootView, gv, tvName);
    }
    // getResourceName turns the id that failed into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
