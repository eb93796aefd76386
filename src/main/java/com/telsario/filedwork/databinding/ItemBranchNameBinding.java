/*
 * Binds the item_branch_name layout: the inflate overloads build the view tree and call bind,
 * which requires two TextView children, tv_authentication and tv_name, under a LinearLayout root.
 * If either child is missing, bind throws a NullPointerException that names the missing ID instead
 * of returning a binding.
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

public final class ItemBranchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvName;

  private ItemBranchNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthentication, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAuthentication = tvAuthentication;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while the return value stays
    // the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_branch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBranchNameBinding((LinearLayout) rootView, tvAuthentication, tvName);
    }
    // The resource name comes from the ID last assigned before the break, so it is
    // tv_authentication if that lookup failed and tv_name otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
