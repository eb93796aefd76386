/*
 * Binds the item_msg_last_list layout, a LinearLayout root with a head ImageView, a divider View
 * and TextViews for name, subhead, time and unread count. bind runs six lookups in order,
 * reassigning id before each, and breaks out of the labeled block at the first null. The shared
 * code after the block turns that id into a resource name for the exception. Both inflate methods
 * end in bind, so every instance they return has all six children resolved.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMsgLastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Held as a plain View, so the divider needs no particular widget class.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadNum;

  private ItemMsgLastListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull View tvDivider, @NonNull TextView tvName, @NonNull TextView tvSubhead,
      @NonNull TextView tvTime, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDivider = tvDivider;
    this.tvName = tvName;
    this.tvSubhead = tvSubhead;
    this.tvTime = tvTime;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_last_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind checks apply whether or not the root was attached. If attachToParent was true,
    // a failure throws after addView has already added the root to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMsgLastListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the other five views were all found.
      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters exactly, since four of them
      // are TextViews and a swap would still compile.
      return new ItemMsgLastListBinding((LinearLayout) rootView, imgHead, tvDivider, tvName,
          tvSubhead, tvTime, tvUnreadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
