/*
 * Holds typed references to sixteen views of the ac_sales_history layout: four sets of menu views
 * with one LinearLayout, ImageView and TextView per number, plus ll_root_menu, a loading
 * container, a pull-to-refresh container and a RecyclerView. The inflate methods build the tree
 * and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind finds every view
 * before it calls the private constructor, so each public field of a returned binding is non-null.
 * getRoot returns the LinearLayout at the top of the tree.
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

public final class AcSalesHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuFour;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  /**
   * Typed as LoadingLayout from the imported com.weavey.loading.lib package, so the ll_loading
   * element must be that class or a subclass.
   */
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
   * SmartRefreshLayout from the imported com.scwang.smartrefresh.layout package; its id is
   * refreshLayout, matching the field name, unlike the snake_case ids used by the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  private AcSalesHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuFour,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuFour,
      @NonNull LinearLayout llMenuOne, @NonNull LinearLayout llMenuThree,
      @NonNull LinearLayout llMenuTwo, @NonNull LinearLayout llRootMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory,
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
    this.rvHistory = rvHistory;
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
  public static AcSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned for bind; parent, when
    // non-null, only provides layout parameters until the manual addView.
    View root = inflater.inflate(R.layout.ac_sales_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSalesHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in alphabetical order of their ids, so menu four comes before menu one;
    // the first null result breaks out with id left on that view's id, and only that view is
    // reported.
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

      id = R.id.ll_root_menu;
      LinearLayout llRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (llRootMenu == null) {
        break missingId;
      }

      // The refresh container is searched before rv_history, so if both are absent the error names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      // The LinearLayout cast runs only after all sixteen lookups succeed; a root of another type
      // throws ClassCastException here.
      return new AcSalesHistoryBinding((LinearLayout) rootView, ivMenuFour, ivMenuOne, ivMenuThree,
          ivMenuTwo, llLoading, llMenuFour, llMenuOne, llMenuThree, llMenuTwo, llRootMenu,
          refreshLayout, rvHistory, tvMenuFour, tvMenuOne, tvMenuThree, tvMenuTwo);
    }
    // Reached only by a break, so id is the id of the first view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
