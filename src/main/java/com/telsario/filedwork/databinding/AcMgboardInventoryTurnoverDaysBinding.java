/*
 * Gives typed access to the seven views of the ac_mgboard_inventory_turnover_days layout, among
 * them an AppBarLayout, a SmartRefreshLayout, a LoadingLayout and a RecyclerView. Code obtains an
 * instance through inflate, which creates the views and delegates to bind, or calls bind directly
 * on a root it already has. bind resolves every id in sequence and builds the object in one
 * constructor call. A binding therefore either has all seven references or is never created.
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

public final class AcMgboardInventoryTurnoverDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Here lvScore is a RecyclerView, so the view with id lv_score must be of that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView lvScore;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyTable;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTable;

  private AcMgboardInventoryTurnoverDaysBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingLayout llLoading,
      @NonNull RecyclerView lvScore, @NonNull LinearLayout lyHead, @NonNull LinearLayout lyTable,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llLoading = llLoading;
    this.lvScore = lvScore;
    this.lyHead = lyHead;
    this.lyTable = lyTable;
    this.refreshLayout = refreshLayout;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMgboardInventoryTurnoverDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params from a parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardInventoryTurnoverDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_mgboard_inventory_turnover_days, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardInventoryTurnoverDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before searching, so breaking out leaves id holding the view that was not
    // found. The order is appbar, ll_loading, lv_score, ly_head, ly_table, refreshLayout,
    // tv_table, and only the first missing one is reported.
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

      id = R.id.lv_score;
      RecyclerView lvScore = ViewBindings.findChildViewById(rootView, id);
      if (lvScore == null) {
        break missingId;
      }

      id = R.id.ly_head;
      LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.ly_table;
      LinearLayout lyTable = ViewBindings.findChildViewById(rootView, id);
      if (lyTable == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      return new AcMgboardInventoryTurnoverDaysBinding((LinearLayout) rootView, appbar, llLoading,
          lvScore, lyHead, lyTable, refreshLayout, tvTable);
    }
    // Converts the numeric id to its full resource name, of the form package:id/tv_table, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
