/*
 * Binds the ac_horizontal_wv layout, rooted in a RelativeLayout, to a Button and a WebView from
 * com.tencent.smtt.sdk rather than android.webkit. Inflation always goes through bind, which
 * requires both children and throws a NullPointerException naming the first one that is absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.tencent.smtt.sdk.WebView;

public final class AcHorizontalWvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final WebView wv;

  private AcHorizontalWvBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHorizontalWvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHorizontalWvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added afterwards only when
    // attachToParent is true, so parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.ac_horizontal_wv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHorizontalWvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The lookups run in this order, so a layout lacking both children reports btn_close and
      // never checks wv.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, not LinearLayout as in the other bindings. A root of
      // another type makes bind throw ClassCastException.
      return new AcHorizontalWvBinding((RelativeLayout) rootView, btnClose, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
