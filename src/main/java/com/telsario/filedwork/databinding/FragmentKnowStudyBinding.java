/*
 * Binds the fragment_know_study layout, a FrameLayout root holding a grid and a refresh container,
 * to typed fields. inflate builds the view tree and passes it to bind. bind finds gv_study and
 * then refreshLayout by id and throws for the first one that is absent. The private constructor is
 * reached only from bind.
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

public final class FragmentKnowStudyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoScrollGridView gvStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentKnowStudyBinding(@NonNull FrameLayout rootView,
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
  public static FragmentKnowStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_know_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowStudyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, the message names gv_study, not
      // refreshLayout.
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

      // The cast passes only if the layout's top view is a FrameLayout, and it is reached only
      // when both children were found.
      return new FragmentKnowStudyBinding((FrameLayout) rootView, gvStudy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
