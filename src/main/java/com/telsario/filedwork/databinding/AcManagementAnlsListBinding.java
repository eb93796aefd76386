/*
 * Binds the ac_management_anls_list layout to typed references for ten child views: image, text
 * and container views, a loading layout, a SmartRefreshLayout and a RecyclerView. inflate creates
 * the tree and passes its root to bind. bind resolves each id in a fixed order and builds the
 * binding through a private constructor only when every view is found. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcManagementAnlsListBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot hands it back as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvManagement;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Reachable only from bind, which has already checked every argument for null; the constructor
   * just stores the views.
   */
  private AcManagementAnlsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuTwo, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuTwo,
      @NonNull LinearLayout llRootMenu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvManagement, @NonNull TextView tvMenuOne,
      @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuTwo = ivMenuTwo;
    this.llLoading = llLoading;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.refreshLayout = refreshLayout;
    this.rvManagement = rvManagement;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuTwo = tvMenuTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcManagementAnlsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcManagementAnlsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root without
    // adding it. Attaching happens below only when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_management_anls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, the root is already inside parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static AcManagementAnlsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id naming the view just looked up, and all later lookups are
    // skipped. For example, if refreshLayout is absent, the six lookups before it pass and the
    // three after it never run.
    missingId: {
      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_two;
      ImageView ivMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
        break missingId;
      }

      id = R.id.ll_root_menu;
      // Because findChildViewById searches below rootView only, ll_root_menu must be a descendant;
      // the root LinearLayout itself would not match.
      LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRootMenu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_management;
      RecyclerView rvManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvManagement == null) {
        break missingId;
      }

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      // Cast to LinearLayout: a layout with another root type fails here with a
      // ClassCastException.
      return new AcManagementAnlsListBinding((LinearLayout) rootView, ivMenuOne, ivMenuTwo,
          llLoading, llMenuOne, llMenuTwo, llRootMenu, refreshLayout, rvManagement, tvMenuOne,
          tvMenuTwo);
    }
    // id holds the first failed lookup; getResourceName renders it as package:id/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
