/*
 * Wraps the fragment_home22 layout, whose root is a CoordinatorLayout, in a holder object so
 * callers reach its app bar, refresh layout, loading layout, list, bottom line and three included
 * sub-layouts through fields. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It resolves each required child and
 * throws on the first one that is absent, so a returned instance has no null fields.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentHome22Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablBar;

  /**
   * Holds a binding for an included layout rather than a View, so its children are reached one
   * level deeper through this object's own fields.
   */
  @NonNull
  public final ItemHomeGridviewThreeBinding homeGridviewThree;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolbarHomeBinding toolbarHome;

  @NonNull
  public final ToolbarHomeSmallBinding toolbarHomeSmall;

  private FragmentHome22Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablBar,
      @NonNull ItemHomeGridviewThreeBinding homeGridviewThree,
      @NonNull LinearLayout llBottomLine, @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull ToolbarHomeBinding toolbarHome, @NonNull ToolbarHomeSmallBinding toolbarHomeSmall) {
    this.rootView = rootView;
    this.ablBar = ablBar;
    this.homeGridviewThree = homeGridviewThree;
    this.llBottomLine = llBottomLine;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarHome = toolbarHome;
    this.toolbarHomeSmall = toolbarHomeSmall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome22Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching, so the inflater returns the layout's own root
    // rather than the parent, while parent still shapes the root's layout params. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome22Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first missing id in
      // this fixed order. findChildViewById searches beneath rootView and does not match rootView
      // itself.
      id = R.id.abl_bar;
      AppBarLayout ablBar = ViewBindings.findChildViewById(rootView, id);
      if (ablBar == null) {
        break missingId;
      }

      id = R.id.home_gridview_three;
      View homeGridviewThree = ViewBindings.findChildViewById(rootView, id);
      if (homeGridviewThree == null) {
        break missingId;
      }
      // The included layout's binding is built at once, so a missing child inside it throws from
      // that nested bind before the later ids here are checked.
      ItemHomeGridviewThreeBinding binding_homeGridviewThree = ItemHomeGridviewThreeBinding.bind(homeGridviewThree);

      id = R.id.ll_bottom_line;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_toolbarHome = ToolbarHomeBinding.bind(toolbarHome);

      id = R.id.toolbar_home_small;
      View toolbarHomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeSmall == null) {
        break missingId;
      }
      ToolbarHomeSmallBinding binding_toolbarHomeSmall = ToolbarHomeSmallBinding.bind(toolbarHomeSmall);

      // The root is cast only after every lookup succeeds; a root of another class would throw
      // ClassCastException instead of the missing-view error.
      return new FragmentHome22Binding((CoordinatorLayout) rootView, ablBar,
          binding_homeGridviewThree, llBottomLine, llLoading, refreshLayout, rv,
          binding_toolbarHome, binding_toolbarHomeSmall);
    }
    // getResourceName gives the package:type/entry form, so an absent rv yields a message ending
    // in com.telsario.filedwork:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
