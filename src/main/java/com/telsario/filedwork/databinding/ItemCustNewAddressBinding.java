/*
 * Binds item_cust_new_address: a LinearLayout root holding a nested LinearLayout,
 * lyLogisticsAddress, and four TextViews. inflate builds the tree, optionally adds it to parent,
 * and passes the root to bind. bind resolves the five children in a fixed order and constructs the
 * binding, failing on the first one it does not find. The public final fields let callers read the
 * views directly once bind returns.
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

public final class ItemCustNewAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyLogisticsAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUsernamePhone;

  private ItemCustNewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyLogisticsAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvLogisticsAddress, @NonNull TextView tvNext,
      @NonNull TextView tvUsernamePhone) {
    this.rootView = rootView;
    this.lyLogisticsAddress = lyLogisticsAddress;
    this.tvAddressName = tvAddressName;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvNext = tvNext;
    this.tvUsernamePhone = tvUsernamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no parent-derived layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the returned root is this layout's own; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cust_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustNewAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ly_logistics_address, tv_address_name, tv_logistics_address,
    // tv_next, tv_username_phone. id holds the current one, so if tv_next and tv_username_phone
    // are both missing, the exception names tv_next.
    missingId: {
      id = R.id.ly_logistics_address;
      LinearLayout lyLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_address;
      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_username_phone;
      TextView tvUsernamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernamePhone == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemCustNewAddressBinding((LinearLayout) rootView, lyLogisticsAddress,
          tvAddressName, tvLogisticsAddress, tvNext, tvUsernamePhone);
    }
    // Only reached by a break; the id's resource name is looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
