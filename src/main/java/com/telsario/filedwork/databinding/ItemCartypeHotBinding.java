/*
 * Binds the item_cartype_hot layout: three children of different types (a TextView, an ImageView
 * and a RelativeLayout) are found by ID under a LinearLayout root. The inflate overloads build the
 * tree and hand its root to bind, which checks each child in turn and builds the binding only when
 * all three exist. A missing child ends the lookups early and raises a NullPointerException that
 * carries its resource name.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemCartypeHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNameHot;

  @NonNull
  public final ImageView carTypeLogoHot;

  @NonNull
  public final RelativeLayout rlHotItem;

  private ItemCartypeHotBinding(@NonNull LinearLayout rootView, @NonNull TextView carNameHot,
      @NonNull ImageView carTypeLogoHot, @NonNull RelativeLayout rlHotItem) {
    this.rootView = rootView;
    this.carNameHot = carNameHot;
    this.carTypeLogoHot = carTypeLogoHot;
    this.rlHotItem = rlHotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartypeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartypeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item is returned rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_cartype_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartypeHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_name_hot;
      TextView carNameHot = ViewBindings.findChildViewById(rootView, id);
      if (carNameHot == null) {
        break missingId;
      }

      id = R.id.car_type_logo_hot;
      // The lookup result is typed ImageView, so a view with this ID that is not an ImageView
      // fails with ClassCastException here rather than being treated as missing.
      ImageView carTypeLogoHot = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLogoHot == null) {
        break missingId;
      }

      id = R.id.rl_hot_item;
      // rlHotItem is a container child found like the others; its own children are not bound.
      RelativeLayout rlHotItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHotItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemCartypeHotBinding((LinearLayout) rootView, carNameHot, carTypeLogoHot,
          rlHotItem);
    }
    // If car_name_hot is present but car_type_logo_hot is absent, id holds car_type_logo_hot when
    // the block breaks, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
