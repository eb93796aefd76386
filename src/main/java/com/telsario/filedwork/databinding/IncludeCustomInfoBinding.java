/*
 * Gives typed access to include_custom_info, whose root is a RelativeLayout holding nine views
 * found by id. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each child in field order and stops at the first one absent; otherwise it fills every final
 * field at once. A returned binding therefore never has a null field, and it only holds references
 * to views that stay in the hierarchy they were inflated into.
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

public final class IncludeCustomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fyHead;

  @NonNull
  public final ImageView ivCertify;

  @NonNull
  public final LinearLayout ll;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout ryCustomInfo;

  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private IncludeCustomInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fyHead,
      @NonNull ImageView ivCertify, @NonNull LinearLayout ll,
      @NonNull RelativeLayout ryCustomInfo, @NonNull ShapedImageView shapeIv,
      @NonNull TextView tvAddress, @NonNull TextView tvContacts, @NonNull TextView tvLabel,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fyHead = fyHead;
    this.ivCertify = ivCertify;
    this.ll = ll;
    this.ryCustomInfo = ryCustomInfo;
    this.shapeIv = shapeIv;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static IncludeCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's own root, which bind needs; with
    // attach true it would return the parent. The optional addView below keeps the parent's layout
    // params.
    View root = inflater.inflate(R.layout.include_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if only tv_contacts is absent, id holds R.id.tv_contacts at the break, tv_label
      // and later views are never searched, and the exception names tv_contacts.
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

      // The root is cast here without a lookup, so this step sets no id and cannot break; a root
      // of another type throws ClassCastException.
      RelativeLayout ryCustomInfo = (RelativeLayout) rootView;

      id = R.id.shape_iv;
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

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new IncludeCustomInfoBinding((RelativeLayout) rootView, fyHead, ivCertify, ll,
          ryCustomInfo, shapeIv, tvAddress, tvContacts, tvLabel, tvLevel, tvName);
    }
    // This runs only after a break, since the success path returns inside the block;
    // getResourceName expands the int id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
