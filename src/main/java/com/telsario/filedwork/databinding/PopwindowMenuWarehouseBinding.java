/*
 * Gives typed access to the views of the popwindow_menu_warehouse layout. inflate builds the view
 * tree and hands its root to bind, which looks up four children by id and returns an object
 * holding them alongside the LinearLayout root. Callers can also skip inflate and pass a root
 * inflated elsewhere straight to bind. Every field is final and set once in the private
 * constructor, so an instance keeps referring to the same views. If any child is missing, bind
 * throws rather than returning a partial binding.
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

public final class PopwindowMenuWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutCustomerDirectShop;

  @NonNull
  public final TextView otherShop;

  @NonNull
  public final TextView tvCustomerDirectShop;

  private PopwindowMenuWarehouseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutCustomerDirectShop, @NonNull TextView otherShop,
      @NonNull TextView tvCustomerDirectShop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutCustomerDirectShop = layoutCustomerDirectShop;
    this.otherShop = otherShop;
    this.tvCustomerDirectShop = tvCustomerDirectShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMenuWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMenuWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view. The explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_menu_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMenuWarehouseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDirectShop;
      LinearLayout layoutCustomerDirectShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDirectShop == null) {
        break missingId;
      }

      id = R.id.otherShop;
      TextView otherShop = ViewBindings.findChildViewById(rootView, id);
      if (otherShop == null) {
        break missingId;
      }

      id = R.id.tvCustomerDirectShop;
      TextView tvCustomerDirectShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDirectShop == null) {
        break missingId;
      }

      return new PopwindowMenuWarehouseBinding((LinearLayout) rootView, cancel,
          layoutCustomerDirectShop, otherShop, tvCustomerDirectShop);
    }
    // id still holds the lookup that failed. For example, if cancel and layoutCustomerDirectShop
    // are found but otherShop is not, the message names otherShop's resource and
    // tvCustomerDirectShop is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
