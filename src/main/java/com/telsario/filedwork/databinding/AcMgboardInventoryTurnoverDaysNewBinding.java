/*
 * Holds direct references to the seven views of ac_mgboard_inventory_turnover_days_new. It uses
 * the same set of ids as the inventory turnover days binding, but with lv_score typed as
 * MyListView. Either inflate overload creates the hierarchy from that layout and passes its root
 * to bind. bind searches for each id, stops at the first one absent and throws; otherwise it
 * builds the instance through the private constructor, setting every final field once.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMgboardInventoryTurnoverDaysNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * The view with id lv_score must be a MyListView here; a different class at that id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final MyListView lvScore;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyTable;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTable;

  private AcMgboardInventoryTurnoverDaysNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingLayout llLoading,
      @NonNull MyListView lvScore, @NonNull LinearLayout lyHead, @NonNull LinearLayout lyTable,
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
  public static AcMgboardInventoryTurnoverDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardInventoryTurnoverDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root instead of parent, which bind
    // needs. parent still contributes layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.ac_mgboard_inventory_turnover_days_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardInventoryTurnoverDaysNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks to the error path
    // with id already set to that view. Success returns from inside the block, so the code after
    // it runs only on failure.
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
      MyListView lvScore = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new AcMgboardInventoryTurnoverDaysNewBinding((LinearLayout) rootView, appbar,
          llLoading, lvScore, lyHead, lyTable, refreshLayout, tvTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
