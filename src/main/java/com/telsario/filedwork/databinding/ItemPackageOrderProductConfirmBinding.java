/*
 * Binds the item_package_order_product_confirm layout, whose root is a RelativeLayout holding a
 * LinearLayout, an ImageView and three TextViews. inflate makes the view tree from the layout and
 * hands it to bind. bind looks up the five children by ID in a fixed order and builds the binding
 * only after all are found. A missing child ends the search with a NullPointerException naming
 * that ID. getRoot returns the RelativeLayout root.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemPackageOrderProductConfirmBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView shapeIv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPackageOrderProductConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView shapeIv, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.shapeIv = shapeIv;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns RelativeLayout, a narrower type than the View declared by ViewBinding, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageOrderProductConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflater layout parameters only; addView attaches the root when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPackageOrderProductConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_order_product_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageOrderProductConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go linearLayout2, shape_iv, tv_count, tv_name, tv_price. On the first null, id keeps
    // that ID and control jumps past the return to the throw.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      ImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All five views are non-null here. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemPackageOrderProductConfirmBinding((RelativeLayout) rootView, linearLayout2,
          shapeIv, tvCount, tvName, tvPrice);
    }
    // getResourceName gives the failed ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
