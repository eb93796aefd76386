/*
 * Wraps the view tree from the ac_message_second layout and exposes three named children as final
 * fields: a LoadingLayout, a MyListView and a SmartRefreshLayout. inflate builds the tree, and
 * bind resolves the three ids in order, throwing a NullPointerException that names the first one
 * it could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMessageSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvScore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only through bind, so every argument has already been checked as non-null.
   */
  private AcMessageSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull MyListView lvScore,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvScore = lvScore;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMessageSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMessageSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_message_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMessageSecondBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ll_loading is checked first, then lv_score, then refreshLayout, so if all three are absent
    // the message names ll_loading.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new AcMessageSecondBinding((LinearLayout) rootView, llLoading, lvScore, refreshLayout);
    }
    // The id left in place by the failed lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
