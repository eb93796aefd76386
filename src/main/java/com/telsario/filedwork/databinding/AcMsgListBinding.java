/*
 * Gives typed access to the three views of the ac_msg_list layout: two TextViews and an XListView.
 * inflate creates the views, and bind finds each one by id. bind returns a binding only when all
 * three exist and otherwise throws for the first absent id.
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
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcMsgListBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. The layout's top element must be a
   * LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final XListView xlvMsgList;

  private AcMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty,
      @NonNull TextView tvTips, @NonNull XListView xlvMsgList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
    this.xlvMsgList = xlvMsgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects.
    // parent, if given, still supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ac_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMsgListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is tv_empty, tv_tips, xlv_msg_list. A layout missing only xlv_msg_list
    // fails after both TextViews were found, and the message ends in id/xlv_msg_list.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xlv_msg_list;
      XListView xlvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (xlvMsgList == null) {
        break missingId;
      }

      return new AcMsgListBinding((LinearLayout) rootView, tvEmpty, tvTips, xlvMsgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
