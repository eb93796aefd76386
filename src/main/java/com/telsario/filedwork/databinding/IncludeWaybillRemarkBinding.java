/*
 * Gives typed access to the include_waybill_remark layout: a remark TextView, a NoScrollGridView
 * for photos and two LinearLayouts around it. The LinearLayout root is also exposed as llRemark.
 * inflate hands the inflated root to bind. bind looks children up by id in a fixed order and
 * reports the first missing one in a NullPointerException. The object keeps only these references;
 * callers fill the grid and the remark text.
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
import com.telsario.filedwork.widget.NoScrollGridView;

public final class IncludeWaybillRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final LinearLayout llPhoto;

  /**
   * This is the same object as rootView rather than a separate child view.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout lyPhoto;

  @NonNull
  public final TextView tvRemark;

  private IncludeWaybillRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvPhoto, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout lyPhoto, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.llPhoto = llPhoto;
    this.llRemark = llRemark;
    this.lyPhoto = lyPhoto;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaybillRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaybillRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind. When asked, attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_waybill_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaybillRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: only the first missing one is named.
    missingId: {
      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // The root is cast between the child lookups. A ClassCastException from a non-LinearLayout
      // root therefore fires only after gvPhoto and llPhoto were found.
      LinearLayout llRemark = (LinearLayout) rootView;

      id = R.id.ly_photo;
      LinearLayout lyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new IncludeWaybillRemarkBinding((LinearLayout) rootView, gvPhoto, llPhoto, llRemark,
          lyPhoto, tvRemark);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
