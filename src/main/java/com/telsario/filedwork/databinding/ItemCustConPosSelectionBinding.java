/*
 * Binds the item_cust_con_pos_selection layout, where the LinearLayout root doubles as the public
 * llRootRole field and two TextView children, tv_position and tv_selected, are required. The
 * inflate overloads build the tree and call bind, which casts the root first and then looks up the
 * children in order. The first missing child raises a NullPointerException naming its ID;
 * otherwise all four references go to the private constructor.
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

public final class ItemCustConPosSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootRole;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSelected;

  private ItemCustConPosSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootRole, @NonNull TextView tvPosition,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llRootRole = llRootRole;
    this.tvPosition = tvPosition;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustConPosSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustConPosSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item itself is returned and bound, and attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.item_cust_con_pos_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when both children exist.
   */
  @NonNull
  public static ItemCustConPosSelectionBinding bind(@NonNull View rootView) {
    // The root layout itself is the llRootRole view
    LinearLayout llRootRole = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_position is looked up before tv_selected, so if both are absent the message names
      // tv_position.
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView and llRootRole are the same object, so getRoot() and llRootRole return one view.
      return new ItemCustConPosSelectionBinding((LinearLayout) rootView, llRootRole, tvPosition,
          tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
