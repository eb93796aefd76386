/*
 * Binds item_pop_product_category_group, a LinearLayout root holding an ImageView and two
 * TextViews, to typed fields. inflate produces the view tree and passes its root to bind, which
 * resolves iv_logo, tv_arrow and tv_category_group in that order. The private constructor runs
 * only once all three are found. The first missing one is reported through a NullPointerException
 * carrying its resource name.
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

public final class ItemPopProductCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView from R.id.iv_logo; tvArrow and tvCategoryGroup are TextViews from tv_arrow and
   * tv_category_group.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCategoryGroup;

  private ItemPopProductCategoryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvArrow, @NonNull TextView tvCategoryGroup) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvArrow = tvArrow;
    this.tvCategoryGroup = tvCategoryGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopProductCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopProductCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns this layout's root. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_product_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopProductCategoryGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // iv_logo is looked up first, so if it and tv_arrow are both missing, the error names iv_logo.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_category_group;
      TextView tvCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPopProductCategoryGroupBinding((LinearLayout) rootView, ivLogo, tvArrow,
          tvCategoryGroup);
    }
    // getResourceName converts the failing int id into the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
