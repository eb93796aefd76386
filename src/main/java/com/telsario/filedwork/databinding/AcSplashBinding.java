/*
 * Wraps the ac_splash layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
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

public final class AcSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSplashBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check is what rejects a null root; there are
    // no children to look up here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcSplashBinding((LinearLayout) rootView);
  }
}
