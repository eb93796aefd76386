/*
 * Binds the item_order_product_img layout, a LinearLayout root holding one ShapedImageView, so
 * callers get the image view without searching for it. inflate creates the tree and passes it to
 * bind. If siv_product is absent, bind throws a NullPointerException naming that ID instead of
 * returning.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemOrderProductImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedImageView sivProduct;

  private ItemOrderProductImgBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedImageView sivProduct) {
    this.rootView = rootView;
    this.sivProduct = sivProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; addView attaches the root, and only
   * when attachToParent is true.
   */
  @NonNull
  public static ItemOrderProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductImgBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labelled block breaks only when siv_product is missing, and id
    // still holds that ID for the message below.
    missingId: {
      id = R.id.siv_product;
      ShapedImageView sivProduct = ViewBindings.findChildViewById(rootView, id);
      if (sivProduct == null) {
        break missingId;
      }

      return new ItemOrderProductImgBinding((LinearLayout) rootView, sivProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
