/*
 * Binds the ac_management_home layout to typed references for ten child views, several of them
 * custom widgets such as a grid, list, scroll view and view pager. inflate produces the tree, and
 * bind resolves each child by id before calling the private constructor. A binding exists only
 * with all ten views present; otherwise bind throws a NullPointerException naming the first
 * unresolved id. getRoot returns the same root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.telsario.filedwork.widget.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcManagementHomeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as LinearLayout by the cast there; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvFunction;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvFollow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scroller;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set exactly
   * once with a found view.
   */
  private AcManagementHomeBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvFunction, @NonNull ImageView imgBg,
      @NonNull LinearLayout llEmpty, @NonNull LoadingLayout llLoading,
      @NonNull MyListView lvFollow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ObservableScrollView scroller, @NonNull TextView tvFollow,
      @NonNull TextView tvStore, @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.gvFunction = gvFunction;
    this.imgBg = imgBg;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.lvFollow = lvFollow;
    this.refreshLayout = refreshLayout;
    this.scroller = scroller;
    this.tvFollow = tvFollow;
    this.tvStore = tvStore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcManagementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcManagementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false defers attaching to the addView below.
    // Requesting attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_management_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws while attachToParent is true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AcManagementHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break exits with id set to the lookup that just failed, skipping every later one. For
    // example, if scroller is absent, the six lookups before it pass, id holds R.id.scroller, and
    // tv_follow, tv_store and viewpager are never looked up.
    missingId: {
      id = R.id.gv_function;
      // findChildViewById is generic, so the found view is cast to the declared type here; a view
      // with this id but a different class throws a ClassCastException rather than reaching the
      // missing-view path.
      NoScrollGridView gvFunction = ViewBindings.findChildViewById(rootView, id);
      if (gvFunction == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_follow;
      MyListView lvFollow = ViewBindings.findChildViewById(rootView, id);
      if (lvFollow == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroller;
      ObservableScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Cast to LinearLayout: a layout with another root type fails here with a
      // ClassCastException.
      return new AcManagementHomeBinding((LinearLayout) rootView, gvFunction, imgBg, llEmpty,
          llLoading, lvFollow, refreshLayout, scroller, tvFollow, tvStore, viewpager);
    }
    // id holds the first failed lookup; getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
