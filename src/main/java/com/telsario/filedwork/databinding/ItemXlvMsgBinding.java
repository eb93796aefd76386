/*
 * Binds the item_xlv_msg layout: a RelativeLayout root with a BGABadgeImageView, a ShapedImageView
 * and two TextViews, each kept as a final field. Callers either inflate through one of the two
 * inflate overloads or bind a view that already exists. Both paths end in bind, which returns a
 * binding only when all four views are present and otherwise throws.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.ShapedImageView;

/**
 * A view Bindings class for the layout file {@code R.layout.item_xlv_msg}.
 */
public final class ItemXlvMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABadgeImageView bivMainNormal;

  @NonNull
  public final ShapedImageView sivMsg;

  @NonNull
  public final TextView tvMsgText;

  @NonNull
  public final TextView tvName;

  private ItemXlvMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABadgeImageView bivMainNormal, @NonNull ShapedImageView sivMsg,
      @NonNull TextView tvMsgText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bivMainNormal = bivMainNormal;
    this.sivMsg = sivMsg;
    this.tvMsgText = tvMsgText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXlvMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXlvMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached on the next line, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_xlv_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXlvMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is set before each search, so the
    // exception below names exactly that view.
    missingId: {
      id = R.id.biv_main_normal;
      // findChildViewById is generic, so the result is cast to the variable's type. A view with
      // this id but of another class fails with ClassCastException instead of returning null.
      BGABadgeImageView bivMainNormal = ViewBindings.findChildViewById(rootView, id);
      if (bivMainNormal == null) {
        break missingId;
      }

      id = R.id.siv_msg;
      ShapedImageView sivMsg = ViewBindings.findChildViewById(rootView, id);
      if (sivMsg == null) {
        break missingId;
      }

      id = R.id.tv_msgText;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemXlvMsgBinding((RelativeLayout) rootView, bivMainNormal, sivMsg, tvMsgText,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
