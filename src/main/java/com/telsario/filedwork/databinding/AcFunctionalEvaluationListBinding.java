/*
 * Binds the views of the ac_functional_evaluation_list layout, whose root is a CoordinatorLayout
 * and which holds a list, a SmartRefreshLayout, a LoadingLayout and text views. inflate builds the
 * tree and hands its root to bind. bind looks each view up by id and passes them to the private
 * constructor, or throws naming the first one not found. Every field of a returned binding is
 * therefore non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcFunctionalEvaluationListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the layout root to that class; getRoot returns
   * it with this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * LoadingLayout and SmartRefreshLayout come from third-party libraries; bind matches them only
   * by id and casts the found view to these types.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView is bound without an adapter or layout manager; the caller has to set those
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all seven lookups succeed. Four parameters are
   * plain views or text views in a row, so their order must match the call in bind.
   */
  private AcFunctionalEvaluationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llOne,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvOne, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llOne = llOne;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvOne = tvOne;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFunctionalEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFunctionalEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root; parent only
    // supplies layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.ac_functional_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in alphabetical order of their ids, from ll_loading to view_line, so with
   * several missing only the earliest in that order is reported.
   */
  @NonNull
  public static AcFunctionalEvaluationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this id but of another class throws ClassCastException here, because the
      // generic result is cast to the local's type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even when every
      // lookup above passed.
      return new AcFunctionalEvaluationListBinding((CoordinatorLayout) rootView, llLoading, llOne,
          refreshLayout, rv, tvOne, tvTotal, viewLine);
    }
    // Only reached by a break; for example, if rv is absent, id is R.id.rv and the message ends in
    // "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
