/*
 * Binds the popup_bill_status layout: a LinearLayout root containing a status list, a
 * RelativeLayout and two plain views. Inflation and binding share one path, since inflate always
 * calls bind with the new root. bind resolves the children by id in a fixed order and throws on
 * the first missing one. popLayout is the root itself rather than a looked-up child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopupBillStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lvStatus;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final View view;

  private PopupBillStatusBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ListView lvStatus, @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.line = line;
    this.lvStatus = lvStatus;
    this.popLayout = popLayout;
    this.rlLayout = rlLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBillStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBillStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, which bind needs. The
    // optional addView follows separately.
    View root = inflater.inflate(R.layout.popup_bill_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBillStatusBinding bind(@NonNull View rootView) {
    int id;
    // Order is line, lv_status, rl_layout, view. If lv_status is missing, id equals lv_status at
    // the break and the last two lookups never run.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_status;
      ListView lvStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvStatus == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById does not match the root itself. A
      // non-LinearLayout root would fail with ClassCastException at this point.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopupBillStatusBinding((LinearLayout) rootView, line, lvStatus, popLayout,
          rlLayout, view);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
