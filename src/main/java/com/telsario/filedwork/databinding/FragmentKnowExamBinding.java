/*
 * Wraps the fragment_know_exam layout, whose root is a FrameLayout, in a holder object exposing a
 * NoScrollGridView and a SmartRefreshLayout. The inflate overloads produce the tree and delegate
 * to bind. bind resolves both ids beneath the root and throws a NullPointerException naming the
 * first that is absent.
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

public final class FragmentKnowExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentKnowExamBinding(@NonNull FrameLayout rootView,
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
  public static FragmentKnowExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when attachToParent is true it is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_know_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // gv_study is checked before refreshLayout, so if both are absent the message names
      // gv_study; each lookup searches below the root, never the root itself.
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

      // The FrameLayout cast runs only after both lookups pass; another root class throws
      // ClassCastException.
      return new FragmentKnowExamBinding((FrameLayout) rootView, gvStudy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, e.g. ending in
    // com.telsario.filedwork:id/gv_study.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
