/*
 * Binds the popwindow_product layout to typed fields. inflate creates the tree and passes the root
 * to bind, which fetches five children by id and wraps them together with the root. The root
 * serves twice, as rootView and as llHead, so both fields point at the same LinearLayout.
 * tfyHistory is a TagFlowLayout from the commonui library rather than a platform widget. A missing
 * child makes bind throw a NullPointerException naming that child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public final class PopwindowProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOnEmpty;

  @NonNull
  public final TagFlowLayout tfyHistory;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  private PopwindowProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOnEmpty,
      @NonNull TagFlowLayout tfyHistory, @NonNull TextView tvClose, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llOnEmpty = llOnEmpty;
    this.tfyHistory = tfyHistory;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root. Attaching
    // happens afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup here: llHead is the root itself. If the root is not a LinearLayout, this cast
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_on_empty;
      LinearLayout llOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llOnEmpty == null) {
        break missingId;
      }

      id = R.id.tfy_history;
      TagFlowLayout tfyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tfyHistory == null) {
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

      return new PopwindowProductBinding((LinearLayout) rootView, llEmpty, llHead, llOnEmpty,
          tfyHistory, tvClose, tvDelete);
    }
    // Only the first failing lookup is reported, in the order ll_empty, ll_on_empty, tfy_history,
    // tv_close, tv_delete. If tv_close and tv_delete are both absent, only tv_close is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
