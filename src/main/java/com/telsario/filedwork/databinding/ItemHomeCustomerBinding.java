/*
 * Binds the item_home_customer layout, rooted at a RelativeLayout, to an object with eight typed
 * child fields: a FrameLayout, an ImageView, a LinearLayout, a ShapedImageView and four TextViews.
 * inflate produces the tree and passes it to bind, which checks each id in order. It either builds
 * the binding with all eight found or throws a NullPointerException naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

public final class ItemHomeCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fyHead;

  @NonNull
  public final ImageView ivCertify;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemHomeCustomerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fyHead,
      @NonNull ImageView ivCertify, @NonNull LinearLayout ll, @NonNull ShapedImageView shapeIv,
      @NonNull TextView tvAddress, @NonNull TextView tvContacts, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fyHead = fyHead;
    this.ivCertify = ivCertify;
    this.ll = ll;
    this.shapeIv = shapeIv;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached solely by the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of lookups is fixed: fy_head, iv_certify, ll, shape_iv, then the four TextViews.
    // Only the first failure is reported.
    missingId: {
      id = R.id.fy_head;
      FrameLayout fyHead = ViewBindings.findChildViewById(rootView, id);
      if (fyHead == null) {
        break missingId;
      }

      id = R.id.iv_certify;
      ImageView ivCertify = ViewBindings.findChildViewById(rootView, id);
      if (ivCertify == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      // The assignment casts the generic lookup result, so a view of another type at shape_iv
      // throws ClassCastException instead of returning null.
      ShapedImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. A root of any other type
      // fails here with ClassCastException.
      return new ItemHomeCustomerBinding((RelativeLayout) rootView, fyHead, ivCertify, ll, shapeIv,
          tvAddress, tvContacts, tvLabel, tvName);
    }
    // For example, with iv_certify missing, id holds R.id.iv_certify and the remaining six lookups
    // are skipped. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
