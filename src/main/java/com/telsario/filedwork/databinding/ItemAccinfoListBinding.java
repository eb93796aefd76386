/*
 * Turns the item_accinfo_list layout into an object holding its inner LinearLayout, shaped image
 * and four text views, with a RelativeLayout as root. The inflate overloads end in bind, which
 * resolves each child by id in declaration order. It builds the binding only when all six are
 * present and otherwise throws, naming the first absent id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemAccinfoListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSupplierCode;

  private ItemAccinfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ShapedImageView shapeIv,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvSupplierCode) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.shapeIv = shapeIv;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSupplierCode = tvSupplierCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout parameters for the root from a container,
    // so callers that need them should pass a parent through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accinfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccinfoListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      ShapedImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_supplier_code;
      TextView tvSupplierCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind must
      // receive the root of this layout, not one of its children.
      return new ItemAccinfoListBinding((RelativeLayout) rootView, linearLayout2, shapeIv, tvName,
          tvPrice, tvQuantity, tvSupplierCode);
    }
    // getResourceName yields the package:type/entry form of the id, for example a name ending in
    // id/tv_price when tv_price is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
