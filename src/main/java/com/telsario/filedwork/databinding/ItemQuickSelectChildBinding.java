/*
 * Holds typed references to the views of the item_quick_select_child layout so callers can reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up the
 * three child views by id and fails with a NullPointerException naming the first id it cannot
 * find. Otherwise it hands them, along with the root cast to LinearLayout, to the private
 * constructor.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemQuickSelectChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChildSelect;

  @NonNull
  public final LinearLayout llChildSelect;

  @NonNull
  public final TextView tvChildName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and the final
   * fields are never null afterwards.
   */
  private ItemQuickSelectChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChildSelect, @NonNull LinearLayout llChildSelect,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivChildSelect = ivChildSelect;
    this.llChildSelect = llChildSelect;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than the parent. The
    // parent only supplies layout params, and attaching is done by hand just below. If
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_quick_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSelectChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_child_select;
      // findChildViewById returns null when no view under rootView has this id. A view of another
      // class under it fails with ClassCastException at this assignment instead.
      ImageView ivChildSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSelect == null) {
        break missingId;
      }

      id = R.id.ll_child_select;
      LinearLayout llChildSelect = ViewBindings.findChildViewById(rootView, id);
      if (llChildSelect == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemQuickSelectChildBinding((LinearLayout) rootView, ivChildSelect, llChildSelect,
          tvChildName);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
