/*
 * Binds the item_search_customer layout to three required TextViews under a LinearLayout root.
 * inflate creates the tree and forwards its root to bind. bind resolves the views in the order
 * tv_authentication, tv_nickname, tv_value and throws at the first one it cannot find.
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

public final class ItemSearchCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvValue;

  private ItemSearchCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthentication, @NonNull TextView tvNickname, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvAuthentication = tvAuthentication;
    this.tvNickname = tvNickname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent from becoming the returned view. When attachToParent is
    // true, the non-null parent receives the root through addView instead.
    View root = inflater.inflate(R.layout.item_search_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so at the break it identifies the view that was null.
    missingId: {
      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSearchCustomerBinding((LinearLayout) rootView, tvAuthentication, tvNickname,
          tvValue);
    }
    // A failed lookup therefore surfaces as a NullPointerException with the resource name in its
    // message, not as a null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
