/*
 * Binds the include_bottom_tip layout, whose only required child is the bottom-line LinearLayout.
 * Inflating goes through bind, which returns the binding or throws NullPointerException naming the
 * missing id.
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

public final class IncludeBottomTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLine;

  private IncludeBottomTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomLine) {
    this.rootView = rootView;
    this.llBottomLine = llBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent
    // and returns the root itself rather than parent. addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_bottom_line;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      return new IncludeBottomTipBinding((LinearLayout) rootView, llBottomLine);
    }
    // getResourceName turns the failing integer id into its resource name, so the message shows
    // the entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
