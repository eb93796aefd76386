/*
 * Binds the write_pad layout: four buttons, a FrameLayout and a touch label under a LinearLayout
 * root. A caller obtains an instance either by inflating the layout with one of the inflate
 * overloads or by calling bind on a root it already has; both routes end in bind. bind checks the
 * six children in declaration order, and either builds the instance with all of them or throws a
 * NullPointerException naming the first one it could not find, so the public fields are never null
 * on a returned binding.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class WritePadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tabletCancel;

  @NonNull
  public final Button tabletClear;

  @NonNull
  public final Button tabletClear1;

  @NonNull
  public final Button tabletOk;

  @NonNull
  public final FrameLayout tabletView;

  @NonNull
  public final TextView tvTouch;

  private WritePadBinding(@NonNull LinearLayout rootView, @NonNull Button tabletCancel,
      @NonNull Button tabletClear, @NonNull Button tabletClear1, @NonNull Button tabletOk,
      @NonNull FrameLayout tabletView, @NonNull TextView tvTouch) {
    this.rootView = rootView;
    this.tabletCancel = tabletCancel;
    this.tabletClear = tabletClear;
    this.tabletClear1 = tabletClear1;
    this.tabletOk = tabletOk;
    this.tabletView = tabletView;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write_pad, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the missing view; with
    // six lookups, a missing tablet_ok means the first three were found and the last two were
    // never checked.
    missingId: {
      id = R.id.tablet_cancel;
      Button tabletCancel = ViewBindings.findChildViewById(rootView, id);
      if (tabletCancel == null) {
        break missingId;
      }

      id = R.id.tablet_clear;
      Button tabletClear = ViewBindings.findChildViewById(rootView, id);
      if (tabletClear == null) {
        break missingId;
      }

      id = R.id.tablet_clear1;
      Button tabletClear1 = ViewBindings.findChildViewById(rootView, id);
      if (tabletClear1 == null) {
        break missingId;
      }

      id = R.id.tablet_ok;
      Button tabletOk = ViewBindings.findChildViewById(rootView, id);
      if (tabletOk == null) {
        break missingId;
      }

      id = R.id.tablet_view;
      FrameLayout tabletView = ViewBindings.findChildViewById(rootView, id);
      if (tabletView == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      return new WritePadBinding((LinearLayout) rootView, tabletCancel, tabletClear, tabletClear1,
          tabletOk, tabletView, tvTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
