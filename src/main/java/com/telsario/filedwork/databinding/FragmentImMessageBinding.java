/*
 * Wraps the fragment_im_message layout, whose root is a LinearLayout, in a holder object exposing
 * a loading layout, a refresh layout and an EaseConversationList. The inflate overloads build the
 * tree and pass it to bind. bind finds each of the three children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentImMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final EaseConversationList lvMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentImMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull EaseConversationList lvMessage,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvMessage = lvMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, is returned; attaching happens by hand,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_im_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order of checks is ll_loading, lv_message, refreshLayout; if more than one is absent, the
      // earliest in that order is the one reported.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_message;
      // The typed lookup requires the view with lv_message to be an EaseConversationList in the
      // layout.
      EaseConversationList lvMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentImMessageBinding((LinearLayout) rootView, llLoading, lvMessage,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
