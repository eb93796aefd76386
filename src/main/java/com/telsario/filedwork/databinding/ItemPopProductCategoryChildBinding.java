/*
 * Binds item_pop_product_category_child, a LinearLayout root with one TextView, tv_category_child.
 * inflate inflates the layout and hands the root to bind. bind returns a new instance if that
 * TextView is found and otherwise throws a NullPointerException naming its id.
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

public final class ItemPopProductCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryChild;

  /**
   * Private; bind creates instances only after tv_category_child has been found.
   */
  private ItemPopProductCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryChild) {
    this.rootView = rootView;
    this.tvCategoryChild = tvCategoryChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopProductCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent used for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopProductCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_pop_product_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopProductCategoryChildBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, this breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_category_child;
      TextView tvCategoryChild = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryChild == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPopProductCategoryChildBinding((LinearLayout) rootView, tvCategoryChild);
    }
    // There is only one lookup, so on this path id is always tv_category_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
