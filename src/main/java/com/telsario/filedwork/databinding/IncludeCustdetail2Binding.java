/*
 * Wraps the LinearLayout root of include_custdetail_2, which exposes no child views, so the
 * binding holds only that root; both inflate overloads end in bind, which null-checks the view and
 * casts it.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

public final class IncludeCustdetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCustdetail2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustdetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustdetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_custdetail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustdetail2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new IncludeCustdetail2Binding((LinearLayout) rootView);
  }
}
