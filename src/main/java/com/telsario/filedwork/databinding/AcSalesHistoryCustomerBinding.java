/*
 * Ties the ac_sales_history_customer layout to typed references for its root LinearLayout and
 * fourteen descendant views. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated view to bind. Both routes end in bind, which looks up every
 * child by ID and builds an instance only if all of them are found. Once built, the object holds
 * final references, and getRoot returns the same LinearLayout for its whole life.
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

public final class AcSalesHistoryCustomerBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it with the root view cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuOne;

  @NonNull
  public final ImageView ivMenuThree;

  @NonNull
  public final ImageView ivMenuTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final LinearLayout llRootMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore comes from a
   * successful lookup. The argument order must match the call in bind: neighbouring parameters
   * share types, so a swap would compile but bind the wrong view to a field.
   */
  private AcSalesHistoryCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuOne,
      @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull LinearLayout llRootMenu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvCustname, @NonNull TextView tvMenuOne,
      @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.llLoading = llLoading;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.tvCustname = tvCustname;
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
  public static AcSalesHistoryCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSalesHistoryCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the explicit addView below. Passing attachToParent as true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_sales_history_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any expected ID makes bind throw here instead of returning a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static AcSalesHistoryCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. Reaching the return inside the block means all fourteen views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported. For example, if rv_history is absent, id holds R.id.rv_history, the four lookups
      // after it are skipped, and the message names that entry.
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

      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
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

      // The cast throws ClassCastException if the root view is not a LinearLayout; it runs only
      // after every child lookup has succeeded.
      return new AcSalesHistoryCustomerBinding((LinearLayout) rootView, ivMenuOne, ivMenuThree,
          ivMenuTwo, llLoading, llMenuOne, llMenuThree, llMenuTwo, llRootMenu, refreshLayout,
          rvHistory, tvCustname, tvMenuOne, tvMenuThree, tvMenuTwo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
