/*
 * Binds the ac_store_list layout, which holds four menu groups (each a LinearLayout with an
 * ImageView and a TextView), a container LinearLayout, a LoadingLayout, a SmartRefreshLayout and a
 * RecyclerView. Callers obtain an instance from inflate or bind; inflate always finishes in bind.
 * bind resolves all sixteen children in a fixed order and either returns a fully populated binding
 * or throws naming the first absent id. Every field is final and non-null once construction
 * succeeds, so callers can wire listeners without null checks.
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

public final class AcStoreListBinding implements ViewBinding {
  /**
   * Returned from getRoot and typed as LinearLayout, which bind enforces by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Menu views are grouped by kind (ImageViews, then LinearLayouts, then TextViews), and within
   * each kind by the words four, one, three, two, matching the lookup order in bind.
   */
  @NonNull
  public final ImageView ivMenuFour;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuFour;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  /**
   * SmartRefreshLayout and RecyclerView are both resolved like any other child; rvStore is not
   * assumed to be nested inside refreshLayout by this code.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  private AcStoreListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuFour,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuFour,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStore,
      @NonNull TextView tvMenuFour, @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree,
      @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.ivMenuFour = ivMenuFour;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llLoading = llLoading;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.refreshLayout = refreshLayout;
    this.rvStore = rvStore;
    this.tvMenuFour = tvMenuFour;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.ac_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the failing lookup. The
    // order is iv_menu_four, iv_menu_one, iv_menu_three, iv_menu_two, then ll_loading and the
    // layouts, then refreshLayout, rv_store and the TextViews; if only tv_menu_one and rv_store
    // are absent, rv_store is the one reported because it comes first.
    missingId: {
      id = R.id.iv_menu_four;
      ImageView ivMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFour == null) {
        break missingId;
      }

      id = R.id.iv_menu_one;
      ImageView ivMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOne == null) {
        break missingId;
      }

      id = R.id.iv_menu_three;
      ImageView ivMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuThree == null) {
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

      id = R.id.ll_menu_four;
      LinearLayout llMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFour == null) {
        break missingId;
      }

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
        break missingId;
      }

      // Resolved separately from the four menu LinearLayouts; this code does not check which views
      // it contains.
      id = R.id.ll_root_menu;
      LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRootMenu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tv_menu_four;
      TextView tvMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFour == null) {
        break missingId;
      }

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list exactly, since many
      // parameters share a type and the compiler cannot catch a swap between, say, two TextViews.
      return new AcStoreListBinding((LinearLayout) rootView, ivMenuFour, ivMenuOne, ivMenuThree,
          ivMenuTwo, llLoading, llMenuFour, llMenuOne, llMenuThree, llMenuTwo, llRootMenu,
          refreshLayout, rvStore, tvMenuFour, tvMenuOne, tvMenuThree, tvMenuTwo);
    }
    // Only reached through a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
