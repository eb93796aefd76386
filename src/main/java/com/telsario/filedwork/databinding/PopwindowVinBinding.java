/*
 * Holds typed references to the views of the popwindow_vin layout. They are built either by
 * inflate, which creates the tree and forwards its root, or by bind on a root inflated elsewhere.
 * bind resolves five children by id in a fixed order and reuses the root LinearLayout for llHead,
 * so that field and getRoot() return the same object. lv is the ListView inside the layout; this
 * class only exposes it and sets no adapter. Any missing child aborts binding with an exception.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOnEmpty;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  private PopwindowVinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOnEmpty, @NonNull ListView lv,
      @NonNull TextView tvClose, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llOnEmpty = llOnEmpty;
    this.lv = lv;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it via addView below when
    // attachToParent is true, and a null parent there would fail on that call.
    View root = inflater.inflate(R.layout.popwindow_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowVinBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup, so no missing-view check applies to
      // it. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_on_empty;
      LinearLayout llOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llOnEmpty == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopwindowVinBinding((LinearLayout) rootView, llEmpty, llHead, llOnEmpty, lv,
          tvClose, tvDelete);
    }
    // At this point id names the lookup that returned null. For example, if only lv is absent, the
    // message carries lv's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
