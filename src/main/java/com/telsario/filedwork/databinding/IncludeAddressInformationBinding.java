/*
 * Binds the include_address_information layout. It inflates the layout or accepts an existing root
 * view, then finds the address list and the add-address text among the root's children and keeps
 * them in final fields. Both inflate overloads finish in bind. As a result, every instance comes
 * from bind, which either returns a fully populated binding or throws.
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
import com.telsario.filedwork.widget.MyListView;

public final class IncludeAddressInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvAddress;

  @NonNull
  public final TextView tvAddAddress;

  private IncludeAddressInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvAddress, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.lvAddress = lvAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddressInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false makes the
    // call return the layout's own root, which bind needs. Attaching is done by hand below, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_address_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddressInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_address;
      MyListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new IncludeAddressInformationBinding((LinearLayout) rootView, lvAddress, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
