/*
 * Binds the fragment_menu_comomunication layout to twenty typed child fields under a LinearLayout
 * root. The fields cover a header, a search row with text entry, two radio buttons in the app's
 * radio group with their rows and number labels, a toolbar with several text labels, and a frame
 * container. inflate produces the tree and passes it to bind. bind looks up each child by id in
 * declaration order and either builds the object through the private constructor or throws for the
 * first id that is absent. The fields are final and public, so callers read them directly after
 * binding.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.TelsarioRadioGroup;

public final class FragmentMenuComomunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHead;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbNotification;

  /**
   * Typed as the app's own TelsarioRadioGroup, so callers can use that class's members on it
   * without casting.
   */
  @NonNull
  public final TelsarioRadioGroup rg;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvNotificationNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twenty children in the same order bind finds them. Since bind is the only
   * caller, every field is non-null once this returns. Adding a view to the layout means a new
   * field, a new parameter here and a new lookup in bind, all kept in the same order.
   */
  private FragmentMenuComomunicationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHead, @NonNull EditText etContent,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClear, @NonNull ImageView ivScan,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbNotification,
      @NonNull TelsarioRadioGroup rg, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlSearch,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvLeft,
      @NonNull TextView tvMsgNumber, @NonNull TextView tvNetworkStatus,
      @NonNull TextView tvNotificationNumber, @NonNull TextView tvRight, @NonNull TextView tvRight2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.rbMsg = rbMsg;
    this.rbNotification = rbNotification;
    this.rg = rg;
    this.rlMsg = rlMsg;
    this.rlNotification = rlNotification;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvLeft = tvLeft;
    this.tvMsgNumber = tvMsgNumber;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNotificationNumber = tvNotificationNumber;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuComomunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuComomunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout params. Attaching is left to
    // the explicit addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_menu_comomunication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuComomunicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // Lookups run in declaration order, bg_head first and tv_title last, and the chain stops at
      // the first miss. If iv_scan and tv_title are both absent, only iv_scan is reported.
      id = R.id.bg_head;
      RelativeLayout bgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      RadioButton rbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rb_notification;
      RadioButton rbNotification = ViewBindings.findChildViewById(rootView, id);
      if (rbNotification == null) {
        break missingId;
      }

      // The view found under rg must be a TelsarioRadioGroup; a different class with this id would
      // fail at the assignment with ClassCastException, not with the missing-view error.
      id = R.id.rg;
      TelsarioRadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Same id name as the toolbar in the know_new binding. Each binding resolves it only within
      // its own root view, so the two do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg_number;
      TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      TextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_number;
      TextView tvNotificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Looked up separately from tv_right, and each can fail on its own. If tv_right is found but
      // tv_right2 is not, the error names tv_right2.
      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Neighbouring
      // parameters share types (several TextViews, RelativeLayouts and RadioButtons in a row), so
      // a swap would still compile but would bind the wrong views to fields. The cast needs a
      // LinearLayout root.
      return new FragmentMenuComomunicationBinding((LinearLayout) rootView, bgHead, etContent,
          flContainer, ivClear, ivScan, rbMsg, rbNotification, rg, rlMsg, rlNotification, rlSearch,
          toolbar, tvCancel, tvLeft, tvMsgNumber, tvNetworkStatus, tvNotificationNumber, tvRight,
          tvRight2, tvTitle);
    }
    // getResourceName turns the int still held in id into its full name. A missing rb_msg, for
    // example, yields a message ending in package:id/rb_msg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
