/*
 * Binds the popup_address_type layout: a LinearLayout root holding three TextViews for cancel,
 * different and same choices. Callers either inflate through this class or pass an already
 * inflated root to bind. bind checks the three ids in a fixed order and throws on the first one it
 * cannot find, so every public field is set once construction succeeds.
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

public final class PopupAddressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressCancel;

  @NonNull
  public final TextView tvAddressDifferent;

  @NonNull
  public final TextView tvAddressSame;

  private PopupAddressTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressCancel, @NonNull TextView tvAddressDifferent,
      @NonNull TextView tvAddressSame) {
    this.rootView = rootView;
    this.tvAddressCancel = tvAddressCancel;
    this.tvAddressDifferent = tvAddressDifferent;
    this.tvAddressSame = tvAddressSame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent. The
    // optional attach happens explicitly, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.popup_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then different, then same. If only tv_address_same is missing, the first
    // two succeed and id still holds the tv_address_same id at the break.
    missingId: {
      id = R.id.tv_address_cancel;
      TextView tvAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCancel == null) {
        break missingId;
      }

      id = R.id.tv_address_different;
      TextView tvAddressDifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDifferent == null) {
        break missingId;
      }

      id = R.id.tv_address_same;
      TextView tvAddressSame = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSame == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type getRoot returns.
      return new PopupAddressTypeBinding((LinearLayout) rootView, tvAddressCancel,
          tvAddressDifferent, tvAddressSame);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing tv_address_same yields a name ending in id/tv_address_same.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
