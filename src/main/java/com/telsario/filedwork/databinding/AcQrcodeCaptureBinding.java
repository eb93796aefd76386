/*
 * Binds R.layout.ac_qrcode_capture, whose FrameLayout root contains six required views, two of
 * them IconFontTextView widgets. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind; both routes end in bind's ordered id checks. An
 * instance is created only once all six views are found, so every public field is non-null for its
 * whole life.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;

public final class AcQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView here, while AcQrcodeCapture2Binding declares the view under the same id
   * bt_open_lamp as Button; each binding checks the type against its own layout.
   */
  @NonNull
  public final TextView btOpenLamp;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final IconFontTextView tvFlash;

  @NonNull
  public final TextView tvHandEnter;

  @NonNull
  public final IconFontTextView tvLeft;

  private AcQrcodeCaptureBinding(@NonNull FrameLayout rootView, @NonNull TextView btOpenLamp,
      @NonNull LinearLayout llFlash, @NonNull SurfaceView previewView,
      @NonNull IconFontTextView tvFlash, @NonNull TextView tvHandEnter,
      @NonNull IconFontTextView tvLeft) {
    this.rootView = rootView;
    this.btOpenLamp = btOpenLamp;
    this.llFlash = llFlash;
    this.previewView = previewView;
    this.tvFlash = tvFlash;
    this.tvHandEnter = tvHandEnter;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root itself only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static AcQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qrcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQrcodeCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_open_lamp;
      TextView btOpenLamp = ViewBindings.findChildViewById(rootView, id);
      if (btOpenLamp == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      // tv_flash and tv_left must be IconFontTextView instances; a plain TextView under either id
      // fails here with ClassCastException rather than the missing-view message.
      IconFontTextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_hand_enter;
      TextView tvHandEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvHandEnter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      IconFontTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new AcQrcodeCaptureBinding((FrameLayout) rootView, btOpenLamp, llFlash, previewView,
          tvFlash, tvHandEnter, tvLeft);
    }
    // If only tv_left is absent, five lookups succeed first and the message names tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
