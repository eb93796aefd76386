/*
 * Binds the item_myfunction layout, a LinearLayout root holding a NoScrollGridView and a title
 * text view, to typed fields. Inflation goes through bind, which finds gv_function and then
 * tv_name, and throws naming the first one it cannot find.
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

public final class ItemMyfunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction. The view with id gv_function must be a NoScrollGridView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gvFunction;

  @NonNull
  public final TextView tvName;

  private ItemMyfunctionBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gvFunction,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gvFunction = gvFunction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater only uses the parent for
    // layout params.
    View root = inflater.inflate(R.layout.item_myfunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfunctionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // gv_function is tried before tv_name; if both are missing, gv_function is the one reported.
    missingId: {
      id = R.id.gv_function;
      NoScrollGridView gvFunction = ViewBindings.findChildViewById(rootView, id);
      if (gvFunction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyfunctionBinding((LinearLayout) rootView, gvFunction, tvName);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
