/*
 * Binds the act_communicate layout, whose root FrameLayout is also the only bound view,
 * fragContent. bind does no child lookup: it checks for null, casts the root and stores it twice.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

public final class ActCommunicateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot and fragContent always give one and the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout fragContent;

  private ActCommunicateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragContent) {
    this.rootView = rootView;
    this.fragContent = fragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunicateBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only place a null root is
    // reported, as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself; a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout fragContent = (FrameLayout) rootView;

    return new ActCommunicateBinding((FrameLayout) rootView, fragContent);
  }
}
