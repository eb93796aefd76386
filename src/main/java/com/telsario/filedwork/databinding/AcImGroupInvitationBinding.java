/*
 * Binds the ac_im_group_invitation layout to a LoadingLayout, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. Either inflate method creates the tree and passes its
 * root to bind, which looks the three ids up in that order. bind returns a binding only when all
 * three are found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcImGroupInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvitation;

  private AcImGroupInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvInvitation) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvInvitation = rvInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcImGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached, and the caller must place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcImGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the inflated view itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_im_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcImGroupInvitationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // If ll_loading is missing, the later lookups never run, so a layout lacking all three views
      // reports only ll_loading.
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_invitation;
      RecyclerView rvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type throws
      // ClassCastException here instead of the missing-view message.
      return new AcImGroupInvitationBinding((LinearLayout) rootView, llLoading, refreshLayout,
          rvInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
