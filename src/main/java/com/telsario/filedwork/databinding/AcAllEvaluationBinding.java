/*
 * Binds the ac_all_evaluation layout's eight views to typed fields, among them an
 * ExpandableListView, a LoadingLayout and a SmartRefreshLayout from their libraries. Construction
 * flows from inflate to bind to the private constructor. bind resolves the ids in declaration
 * order, and the first absent one ends the lookups with a NullPointerException naming it. A
 * binding therefore exists only when all eight views were found and the root is a LinearLayout.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcAllEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandlvEvaluation;

  @NonNull
  public final ImageView ivEvaluationType;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llEvaluationType;

  /**
   * Declared as the library's LoadingLayout, although its id starts with ll like the LinearLayout
   * fields. The view under ll_loading must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Holds the SmartRefreshLayout found under refreshLayout; this class neither sets listeners on
   * it nor changes its state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEvaluationCount;

  @NonNull
  public final TextView tvEvaluationType;

  private AcAllEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandlvEvaluation, @NonNull ImageView ivEvaluationType,
      @NonNull LinearLayout llEvaluation, @NonNull LinearLayout llEvaluationType,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEvaluationCount, @NonNull TextView tvEvaluationType) {
    this.rootView = rootView;
    this.expandlvEvaluation = expandlvEvaluation;
    this.ivEvaluationType = ivEvaluationType;
    this.llEvaluation = llEvaluation;
    this.llEvaluationType = llEvaluationType;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.tvEvaluationCount = tvEvaluationCount;
    this.tvEvaluationType = tvEvaluationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAllEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAllEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so that bind receives the layout's root rather than parent.
    // Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_all_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAllEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exits either by the return once all eight views are found, or by a break to the throw below
    // with id left on the failing lookup.
    missingId: {
      id = R.id.expandlv_evaluation;
      ExpandableListView expandlvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (expandlvEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_type;
      ImageView ivEvaluationType = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationType == null) {
        break missingId;
      }

      id = R.id.ll_evaluation;
      LinearLayout llEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_evaluation_type;
      LinearLayout llEvaluationType = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationType == null) {
        break missingId;
      }

      // For example, if ll_loading is missing, the first four lookups succeed and this one breaks
      // with id equal to R.id.ll_loading. The later refreshLayout and text view lookups never run.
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

      id = R.id.tv_evaluation_count;
      TextView tvEvaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_type;
      TextView tvEvaluationType = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationType == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong class gives
      // ClassCastException instead of the missing-view error.
      return new AcAllEvaluationBinding((LinearLayout) rootView, expandlvEvaluation, ivEvaluationType,
          llEvaluation, llEvaluationType, llLoading, refreshLayout, tvEvaluationCount, tvEvaluationType);
    }
    // getResourceName maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
