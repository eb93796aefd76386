/*
 * Binds item_po_product, a LinearLayout row of four TextViews, to public typed fields. inflate
 * builds the tree from the layout and passes its root to bind; bind may also be called directly on
 * a view inflated elsewhere. bind looks up tv_brand_name, tv_delete, tv_position and
 * tv_product_name in that order. It builds the instance only if all four are present, and
 * otherwise throws a NullPointerException naming the first absent id.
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

public final class ItemPoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only bind calls this, so the four TextViews are non-null on any instance.
   */
  private ItemPoProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrandName,
      @NonNull TextView tvDelete, @NonNull TextView tvPosition, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvDelete = tvDelete;
    this.tvPosition = tvPosition;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is this layout's root. A true attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_po_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With tv_brand_name present but tv_position and tv_product_name missing, the check stops at
    // tv_position, and that is the id reported.
    missingId: {
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a LinearLayout.
      return new ItemPoProductBinding((LinearLayout) rootView, tvBrandName, tvDelete, tvPosition,
          tvProductName);
    }
    // getResourceName produces the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
