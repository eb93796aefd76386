/*
 * Wraps the include_keyboardview layout, whose root is itself the keyboard view, so the binding
 * exposes that one view both as its root and as keyboardView.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyKeyBoardView;

public final class IncludeKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyBoardView rootView;

  @NonNull
  public final MyKeyBoardView keyboardView;

  private IncludeKeyboardviewBinding(@NonNull MyKeyBoardView rootView,
      @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public MyKeyBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false and adds the view itself afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKeyboardviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so any root that is not a
    // MyKeyBoardView fails with ClassCastException.
    MyKeyBoardView keyboardView = (MyKeyBoardView) rootView;

    return new IncludeKeyboardviewBinding((MyKeyBoardView) rootView, keyboardView);
  }
}
