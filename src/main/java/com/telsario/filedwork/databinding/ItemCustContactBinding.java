/*
 * Binds the item_cust_contact layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves four TextView children by id and hands them, with the
 * LinearLayout root, to the private constructor. Callers that already hold an inflated root can
 * call bind directly. Each field is set once there and never reassigned.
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

public final class ItemCustContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvIsopen;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPosition;

  private ItemCustContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustname,
      @NonNull TextView tvIsopen, @NonNull TextView tvMobile, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvCustname = tvCustname;
    this.tvIsopen = tvIsopen;
    this.tvMobile = tvMobile;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view comes back detached, and the inflater has no parent from which
    // to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, and attaching is done by hand below, so the value handed to
    // bind is this layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cust_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustContactBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the first child found
    // missing. Lookups run in the order tv_custname, tv_isopen, tv_mobile, tv_position.
    missingId: {
      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
        break missingId;
      }

      id = R.id.tv_isopen;
      TextView tvIsopen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsopen == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemCustContactBinding((LinearLayout) rootView, tvCustname, tvIsopen, tvMobile,
          tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
