/*
 * Binds the zhiwen_dialog layout, whose LinearLayout root is exposed both through getRoot and
 * through the dialog field, plus one TextView. inflate creates the tree and calls bind, which
 * needs only one lookup and so throws directly instead of breaking out of a labeled block.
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

public final class ZhiwenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final TextView tvZhiwenDetail;

  private ZhiwenDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialog,
      @NonNull TextView tvZhiwenDetail) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.tvZhiwenDetail = tvZhiwenDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiwenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiwenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhiwen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhiwenDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // dialog is the root itself, so dialog and getRoot() return the same object; a root of another
    // type fails here with ClassCastException before any lookup.
    LinearLayout dialog = (LinearLayout) rootView;

    int id = R.id.tv_zhiwen_detail;
    TextView tvZhiwenDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvZhiwenDetail == null) {
      // The numeric id is turned into its resource name so the exception names the missing view.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZhiwenDialogBinding((LinearLayout) rootView, dialog, tvZhiwenDetail);
  }
}
