/*
 * Inflates the R.layout.ac_file_show resource and holds a FrameLayout and a NumberProgressBar
 * found by id, plus the root LinearLayout. inflate passes the new tree to bind. bind returns an
 * immutable holder only when both views exist and the root is a LinearLayout.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class AcFileShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liRoot;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Private. bind is the only caller and passes non-null, already-checked views.
   */
  private AcFileShowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout liRoot,
      @NonNull NumberProgressBar numberProgressBar) {
    this.rootView = rootView;
    this.liRoot = liRoot;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFileShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AcFileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_file_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFileShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // li_root is checked before number_progress_bar, so when both are missing only li_root is
      // reported.
      id = R.id.li_root;
      FrameLayout liRoot = ViewBindings.findChildViewById(rootView, id);
      if (liRoot == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. It throws ClassCastException for any other
      // root type, after both children were found.
      return new AcFileShowBinding((LinearLayout) rootView, liRoot, numberProgressBar);
    }
    // The message uses the full resource name of the failed id, such as one ending in
    // id/number_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
