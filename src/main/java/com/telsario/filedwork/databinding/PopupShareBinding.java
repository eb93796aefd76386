/*
 * Binds the popup_share layout: a ConstraintLayout root with a preview image, an action row and
 * four TextViews. Both inflate overloads inflate the layout without attaching and pass the root to
 * bind. bind checks the six ids in order, iv_preview first and tv_wx_circle last, and throws on
 * the first one missing. One of those ids comes from a different package's R class, while the rest
 * come from the app's own.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the iv_preview id somewhere under the root.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  private PopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llAction, @NonNull TextView tvCancel, @NonNull TextView tvDownload,
      @NonNull TextView tvWx, @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.llAction = llAction;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. The parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_cancel, for example, leaves id at tv_cancel. The download and wx lookups are
    // then skipped, and the exception names tv_cancel.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This id comes from com.mivavex.chat.R, not the app's R, so the layout's view must carry that
      // id; changing the import or the id here makes the lookup fail.
      id = com.mivavex.chat.R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Back to the app's own R for the remaining two ids.
      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      TextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot's return type; any other root type
      // fails this cast.
      return new PopupShareBinding((ConstraintLayout) rootView, ivPreview, llAction, tvCancel,
          tvDownload, tvWx, tvWxCircle);
    }
    // getResourceName resolves whichever id was last assigned. That includes the download id when
    // it was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
