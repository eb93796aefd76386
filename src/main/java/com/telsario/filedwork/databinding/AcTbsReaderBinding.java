/*
 * Binds the ac_tbs_reader layout, whose root is a FrameLayout that must contain a
 * NumberProgressBar with id number_progress_bar. inflate builds the tree and passes its root to
 * bind. bind exposes the root twice, through getRoot and as liRoot, and looks up only the progress
 * bar as a child.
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
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class AcTbsReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, set from the root in bind rather than found by
   * a child lookup.
   */
  @NonNull
  public final FrameLayout liRoot;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  private AcTbsReaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout liRoot,
      @NonNull NumberProgressBar numberProgressBar) {
    this.rootView = rootView;
    this.liRoot = liRoot;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_tbs_reader, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTbsReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as liRoot directly, so this step can never fail and cannot trigger the
      // break. A root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout liRoot = (FrameLayout) rootView;

      id = R.id.number_progress_bar;
      // The only lookup that can break out of the block, so any missing-view error from bind names
      // number_progress_bar.
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // rootView and liRoot are the same instance, so getRoot() and liRoot always refer to one
      // view.
      return new AcTbsReaderBinding((FrameLayout) rootView, liRoot, numberProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
