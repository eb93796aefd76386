/*
 * Binds loading_page, whose binding holds no child views, only its LinearLayout root, so bind does
 * no id lookups at all.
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

/**
 * A view Bindings class for the layout file {@code R.layout.loading_page}.
 */
public final class LoadingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageBinding bind(@NonNull View rootView) {
    // This null check takes the place of the lookups other bindings do; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new LoadingPageBinding((LinearLayout) rootView);
  }
}
