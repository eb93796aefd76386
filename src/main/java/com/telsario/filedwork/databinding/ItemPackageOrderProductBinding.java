/*
 * Binds the item_package_order_product layout: a LinearLayout root with code, name and quantity
 * TextViews and a deleteProduct ImageView. inflate creates the tree and passes it to bind. bind
 * finds the four children by ID and returns a binding only if every one is present. The first
 * absent child triggers a NullPointerException that carries its resource name.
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

public final class ItemPackageOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  private ItemPackageOrderProductBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView deleteProduct, @NonNull TextView name, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.code = code;
    this.deleteProduct = deleteProduct;
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent just for the root's layout parameters. The root is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemPackageOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run code, deleteProduct, name, quantity. A null result breaks out with id still
    // holding that view's ID, and the views after it are not searched.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.deleteProduct;
      ImageView deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ItemPackageOrderProductBinding((LinearLayout) rootView, code, deleteProduct, name,
          quantity);
    }
    // The message is built from the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
