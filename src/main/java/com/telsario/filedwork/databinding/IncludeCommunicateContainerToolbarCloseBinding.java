/*
 * Binds the include_communicate_container_toolbar_close layout: a RelativeLayout root with one
 * image, three RelativeLayout rows and four text views, all required. Both inflate overloads
 * delegate to bind, which resolves the eight children one id at a time in declaration order. It
 * throws NullPointerException naming the first absent id, so a caller never receives a binding
 * with a null field. The root is reachable both through getRoot and through bgHead, which refer to
 * the same view.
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

import com.telsario.filedwork.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeCommunicateContainerToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHead;

  /**
   * If the view at iv_sys_notice_close has a class other than RoundedImageView, the generic
   * lookup's implicit cast throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView ivSysNoticeClose;

  @NonNull
  public final RelativeLayout rlCloseMsgContact;

  @NonNull
  public final RelativeLayout rlCloseMsgGroup;

  @NonNull
  public final RelativeLayout rlCloseSysNotice;

  @NonNull
  public final TextView tvCloseSearch;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvDelUnreadClose;

  @NonNull
  public final TextView tvNoticeNumClose;

  private IncludeCommunicateContainerToolbarCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHead, @NonNull RoundedImageView ivSysNoticeClose,
      @NonNull RelativeLayout rlCloseMsgContact, @NonNull RelativeLayout rlCloseMsgGroup,
      @NonNull RelativeLayout rlCloseSysNotice, @NonNull TextView tvCloseSearch,
      @NonNull TextView tvCloseTitle, @NonNull TextView tvDelUnreadClose,
      @NonNull TextView tvNoticeNumClose) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.ivSysNoticeClose = ivSysNoticeClose;
    this.rlCloseMsgContact = rlCloseMsgContact;
    this.rlCloseMsgGroup = rlCloseMsgGroup;
    this.rlCloseSysNotice = rlCloseSysNotice;
    this.tvCloseSearch = tvCloseSearch;
    this.tvCloseTitle = tvCloseTitle;
    this.tvDelUnreadClose = tvDelUnreadClose;
    this.tvNoticeNumClose = tvNoticeNumClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarCloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarCloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_communicate_container_toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommunicateContainerToolbarCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      // bgHead is the root itself, cast before any lookup, so it needs no search and cannot be
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any id
      // is checked.
      RelativeLayout bgHead = (RelativeLayout) rootView;

      // If the layout lost only tv_notice_num_close, all seven earlier lookups succeed and the
      // exception names that last id.
      id = R.id.iv_sys_notice_close;
      RoundedImageView ivSysNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSysNoticeClose == null) {
        break missingId;
      }

      id = R.id.rl_close_msg_contact;
      RelativeLayout rlCloseMsgContact = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseMsgContact == null) {
        break missingId;
      }

      id = R.id.rl_close_msg_group;
      RelativeLayout rlCloseMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseMsgGroup == null) {
        break missingId;
      }

      id = R.id.rl_close_sys_notice;
      RelativeLayout rlCloseSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseSysNotice == null) {
        break missingId;
      }

      id = R.id.tv_close_search;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      id = R.id.tv_close_title;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_del_unread_close;
      TextView tvDelUnreadClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDelUnreadClose == null) {
        break missingId;
      }

      id = R.id.tv_notice_num_close;
      TextView tvNoticeNumClose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNumClose == null) {
        break missingId;
      }

      return new IncludeCommunicateContainerToolbarCloseBinding((RelativeLayout) rootView, bgHead,
          ivSysNoticeClose, rlCloseMsgContact, rlCloseMsgGroup, rlCloseSysNotice, tvCloseSearch,
          tvCloseTitle, tvDelUnreadClose, tvNoticeNumClose);
    }
    // id still holds the value set just before the failed lookup, so the name reported is exactly
    // the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
