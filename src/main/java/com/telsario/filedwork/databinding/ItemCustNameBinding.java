/*
 * Maps item_cust_name onto two TextView fields, tvAuthentication and tvName, beside its
 * LinearLayout root. inflate creates the tree, attaches it to parent only on request, and
 * delegates to bind. bind resolves both children in turn and builds the instance through the
 * private constructor, or throws naming the first missing id.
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

public final class ItemCustNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvName;

  private ItemCustNameBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_cust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the missing child. If
      // both children are absent, the message names tv_authentication, because the second lookup
      // never runs.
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

      return new ItemCustNameBinding((LinearLayout) rootView, tvAuthentication, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
