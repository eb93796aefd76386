/*
 * Wraps one inflated order-list layout so callers reach its image, text, linear-layout, loading,
 * refresh and recycler views through typed fields instead of repeated lookups. Either inflate
 * overload inflates the layout and passes the root to bind, which resolves each child by id and
 * hands them all to the private constructor. bind can also be called directly on a view already
 * inflated from the same layout. All fields are final and set once, so a binding describes one
 * view tree for its whole lifetime. A missing child fails the whole bind with an exception naming
 * the absent id, and no partial binding is returned.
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

public final class AcB2bOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the view it was given here after casting it to LinearLayout,
   * so the layout's top element must be that type or bind throws ClassCastException.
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

  @NonNull
  public final LinearLayout layoutCustname;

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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvMenuFour;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  /**
   * Private and called only from bind after every lookup succeeded, so each field it sets is
   * non-null, as the annotations state.
   */
  private AcB2bOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuFour,
      @NonNull ImageView ivMenuOne, @NonNull ImageView ivMenuThree, @NonNull ImageView ivMenuTwo,
      @NonNull LinearLayout layoutCustname, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llMenuFour, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull LinearLayout llRootMenu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvCustname, @NonNull TextView tvMenuFour,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.ivMenuFour = ivMenuFour;
    this.ivMenuOne = ivMenuOne;
    this.ivMenuThree = ivMenuThree;
    this.ivMenuTwo = ivMenuTwo;
    this.layoutCustname = layoutCustname;
    this.llLoading = llLoading;
    this.llMenuFour = llMenuFour;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.llRootMenu = llRootMenu;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.tvCustname = tvCustname;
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
  public static AcB2bOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes have no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcB2bOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the layout root that bind needs. The parent is
    // still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.ac_b2b_order_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcB2bOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break past the return to the error path below, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest one in this order is reported.
      id = R.id.iv_menu_four;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that carries this id but is another class throws ClassCastException rather than
      // reaching the null check.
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

      id = R.id.layout_custname;
      LinearLayout layoutCustname = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustname == null) {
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

      // Reached only when every lookup returned a view. The root is cast only here, so a root of
      // the wrong type fails after all the children were found.
      return new AcB2bOrderListBinding((LinearLayout) rootView, ivMenuFour, ivMenuOne, ivMenuThree,
          ivMenuTwo, layoutCustname, llLoading, llMenuFour, llMenuOne, llMenuThree, llMenuTwo,
          llRootMenu, refreshLayout, rvHistory, tvCustname, tvMenuFour, tvMenuOne, tvMenuThree,
          tvMenuTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout lacking
    // ll_loading yields a message ending in id/ll_loading instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
