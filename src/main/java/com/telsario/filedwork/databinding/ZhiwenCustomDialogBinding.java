/*
 * Binds the zhiwen_custom_dialog layout, a LinearLayout root with two TextViews. inflate creates
 * the view tree and passes its root to bind; bind finds tv_gesture_lock and then tv_zhiwen_detail
 * by id and returns a binding only when both exist, otherwise it throws a NullPointerException
 * naming the first one missing.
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

public final class ZhiwenCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGestureLock;

  @NonNull
  public final TextView tvZhiwenDetail;

  private ZhiwenCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGestureLock, @NonNull TextView tvZhiwenDetail) {
    this.rootView = rootView;
    this.tvGestureLock = tvGestureLock;
    this.tvZhiwenDetail = tvZhiwenDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiwenCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiwenCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.zhiwen_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhiwenCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // If tv_gesture_lock is missing the block is left at once with id still set to it, so
    // tv_zhiwen_detail is not checked.
    missingId: {
      id = R.id.tv_gesture_lock;
      TextView tvGestureLock = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureLock == null) {
        break missingId;
      }

      id = R.id.tv_zhiwen_detail;
      TextView tvZhiwenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwenDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ZhiwenCustomDialogBinding((LinearLayout) rootView, tvGestureLock, tvZhiwenDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
