/*
 * Binds the item_cust_cardimage layout: a LinearLayout root holding a NoScrollGridView with ID
 * gv_img and a TextView with ID tv_img_title. inflate builds the tree and delegates to bind, which
 * returns a binding only when both children exist and otherwise throws a NullPointerException
 * naming the missing ID.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class ItemCustCardimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvImg;

  @NonNull
  public final TextView tvImgTitle;

  private ItemCustCardimageBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvImg, @NonNull TextView tvImgTitle) {
    this.rootView = rootView;
    this.gvImg = gvImg;
    this.tvImgTitle = tvImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustCardimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustCardimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root rather than parent.
    View root = inflater.inflate(R.layout.item_cust_cardimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustCardimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_img;
      // The result is typed NoScrollGridView, so the view with this ID must be that class or a
      // subclass; a plain view of another class throws ClassCastException here.
      NoScrollGridView gvImg = ViewBindings.findChildViewById(rootView, id);
      if (gvImg == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemCustCardimageBinding((LinearLayout) rootView, gvImg, tvImgTitle);
    }
    // If gv_img is present but tv_img_title is absent, id holds tv_img_title when the block
    // breaks, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
