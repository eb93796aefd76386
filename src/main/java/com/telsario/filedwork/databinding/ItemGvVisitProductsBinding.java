/*
 * Holds typed references to the three views of the item_gv_visit_products layout: an EditText and
 * two TextViews under a LinearLayout root. inflate builds the tree and defers to bind, which
 * checks each required id in turn and throws on the first one it cannot find. A returned binding
 * therefore always has every field set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemGvVisitProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edProductNum;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvProductName;

  private ItemGvVisitProductsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edProductNum, @NonNull TextView tvIsRequired,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.edProductNum = edProductNum;
    this.tvIsRequired = tvIsRequired;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvVisitProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvVisitProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater. Attaching,
    // if asked, is the explicit addView call.
    View root = inflater.inflate(R.layout.item_gv_visit_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvVisitProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order: ed_product_num, tv_isRequired, then tv_product_name. The first
    // one missing ends the search; if tv_isRequired is absent, tv_product_name is never looked up
    // and the message names tv_isRequired.
    missingId: {
      id = R.id.ed_product_num;
      EditText edProductNum = ViewBindings.findChildViewById(rootView, id);
      if (edProductNum == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemGvVisitProductsBinding((LinearLayout) rootView, edProductNum, tvIsRequired,
          tvProductName);
    }
    // id is the one assigned just before the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
