/*
 * Binds the ac_details_fast_slow_four layout, rooted in a LinearLayout, to typed fields: an
 * AppBarLayout, a LoadingLayout, a SmartRefreshLayout, a RecyclerView, a LinearLayout and two text
 * views. inflate builds the tree and passes it to bind. bind resolves the seven children in
 * declaration order and constructs the binding only after all are found; a missing child ends in a
 * NullPointerException naming that child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcDetailsFastSlowFourBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * LoadingLayout and SmartRefreshLayout come from third-party libraries; the matching layout
   * elements must be those classes or subclasses, since bind casts each lookup result to the field
   * type.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSelect;

  private AcDetailsFastSlowFourBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llSelect, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvInfo, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llLoading = llLoading;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvInfo = tvInfo;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDetailsFastSlowFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDetailsFastSlowFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params here, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ac_details_fast_slow_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDetailsFastSlowFourBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // The lookups run in a fixed order. For example, if appbar is absent, the first break fires
    // with id equal to R.id.appbar and the six later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root itself must be a LinearLayout
      // for this cast.
      return new AcDetailsFastSlowFourBinding((LinearLayout) rootView, appbar, llLoading, llSelect,
          refreshLayout, rv, tvInfo, tvSelect);
    }
    // Converts the id recorded before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
