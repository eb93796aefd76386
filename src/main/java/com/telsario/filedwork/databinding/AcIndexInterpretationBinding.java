/*
 * Binds the ac_index_interpretation layout, a LinearLayout root with a LoadingLayout and a
 * MyListView as typed fields. Each inflate overload ends in bind. bind looks up both children by
 * id and builds the instance only when both exist, so neither field is ever null on a returned
 * binding.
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
import com.weavey.loading.lib.LoadingLayout;

public final class AcIndexInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MyListView lvIndex;

  private AcIndexInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull MyListView lvIndex) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvIndex = lvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIndexInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIndexInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent supplies only layout parameters. When attachToParent is
    // true, the addView below attaches the root, and a null parent fails there.
    View root = inflater.inflate(R.layout.ac_index_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIndexInterpretationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With ll_loading absent, the first check breaks out, id stays R.id.ll_loading, and lv_index
    // is never searched.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lv_index;
      MyListView lvIndex = ViewBindings.findChildViewById(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new AcIndexInterpretationBinding((LinearLayout) rootView, llLoading, lvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
