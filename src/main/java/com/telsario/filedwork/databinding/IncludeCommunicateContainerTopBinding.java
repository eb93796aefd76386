/*
 * Binds the include_communicate_container_top layout. Its RelativeLayout root must contain a
 * circular notice icon, contact and group LinearLayouts, a notice RelativeLayout and a
 * notice-count text view. bind checks these five ids in a fixed order and either returns a binding
 * with every field set or throws NullPointerException naming the first absent id. Both inflate
 * overloads end in bind, so the same checks apply to freshly inflated and to existing views. No
 * field aliases the root, which is reachable only through getRoot.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;

public final class IncludeCommunicateContainerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at civ_icon_notice must be a CircleImageView; otherwise the implicit cast from the
   * generic lookup throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView civIconNotice;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout rlSysNotice;

  @NonNull
  public final TextView tvNoticeNumOpen;

  private IncludeCommunicateContainerTopBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIconNotice, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llGroup, @NonNull RelativeLayout rlSysNotice,
      @NonNull TextView tvNoticeNumOpen) {
    this.rootView = rootView;
    this.civIconNotice = civIconNotice;
    this.llContact = llContact;
    this.llGroup = llGroup;
    this.rlSysNotice = rlSysNotice;
    this.tvNoticeNumOpen = tvNoticeNumOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommunicateContainerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommunicateContainerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.include_communicate_container_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommunicateContainerTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.civ_icon_notice;
      CircleImageView civIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (civIconNotice == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rl_sys_notice;
      RelativeLayout rlSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlSysNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_num_open;
      TextView tvNoticeNumOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNumOpen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children were found, so a
      // wrong root type surfaces as ClassCastException only when no id is missing.
      return new IncludeCommunicateContainerTopBinding((RelativeLayout) rootView, civIconNotice,
          llContact, llGroup, rlSysNotice, tvNoticeNumOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
