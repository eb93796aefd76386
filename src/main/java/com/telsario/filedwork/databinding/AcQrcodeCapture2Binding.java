/*
 * Binds R.layout.ac_qrcode_capture2: a FrameLayout root holding two Buttons, a CheckBox and a
 * SurfaceView, each looked up by id and stored in a final field. The inflate overloads produce the
 * root and hand it to bind, which is the only caller of the private constructor. A missing id
 * stops the lookups and raises NullPointerException carrying that id's resource name.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcQrcodeCapture2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btOpenLamp;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CheckBox cbOpenLamp;

  @NonNull
  public final SurfaceView previewView;

  private AcQrcodeCapture2Binding(@NonNull FrameLayout rootView, @NonNull Button btOpenLamp,
      @NonNull Button btnBack, @NonNull CheckBox cbOpenLamp, @NonNull SurfaceView previewView) {
    this.rootView = rootView;
    this.btOpenLamp = btOpenLamp;
    this.btnBack = btnBack;
    this.cbOpenLamp = cbOpenLamp;
    this.previewView = previewView;
  }

  /**
   * Returns the root typed as FrameLayout, the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcQrcodeCapture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static AcQrcodeCapture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qrcode_capture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcQrcodeCapture2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // bt_open_lamp is checked first, so if both it and preview_view are absent the message names
      // bt_open_lamp only.
      id = R.id.bt_open_lamp;
      Button btOpenLamp = ViewBindings.findChildViewById(rootView, id);
      if (btOpenLamp == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_open_lamp;
      CheckBox cbOpenLamp = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenLamp == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups; a root of another class passes the
      // lookups but fails here with ClassCastException.
      return new AcQrcodeCapture2Binding((FrameLayout) rootView, btOpenLamp, btnBack, cbOpenLamp,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
