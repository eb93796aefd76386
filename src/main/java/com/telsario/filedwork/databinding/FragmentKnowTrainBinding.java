/*
 * Binds the fragment_know_train layout to typed fields. It looks up the same two ids, gv_study and
 * refreshLayout, that the study binding uses, so code written against one binding's fields reads
 * the same against the other. inflate creates the tree from this layout and passes it to bind.
 * bind checks each id in turn and builds the object only when both views are present.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentKnowTrainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentKnowTrainBinding(@NonNull FrameLayout rootView,
      @NonNull NoScrollGridView gvStudy, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gvStudy = gvStudy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; the optional add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_know_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowTrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports gv_study.
      id = R.id.gv_study;
      NoScrollGridView gvStudy = ViewBindings.findChildViewById(rootView, id);
      if (gvStudy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The top view of fragment_know_train must be a FrameLayout, or this cast throws
      // ClassCastException after both lookups have passed.
      return new FragmentKnowTrainBinding((FrameLayout) rootView, gvStudy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
