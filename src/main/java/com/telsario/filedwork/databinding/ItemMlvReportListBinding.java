/*
 * Binds the item_mlv_report_list layout: a LinearLayout root holding an ImageView and a TextView
 * for the report name. inflate builds the tree and forwards it to bind. bind finds the image first
 * and the name second, then returns a holder wrapping the root and both children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class ItemMlvReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcReport;

  @NonNull
  public final TextView tvReportName;

  private ItemMlvReportListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcReport, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.imgIcReport = imgIcReport;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlvReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlvReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mlv_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlvReportListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // If img_ic_report is absent, the name lookup never runs, so the message names img_ic_report
      // even when both views are missing.
      id = R.id.img_ic_report;
      ImageView imgIcReport = ViewBindings.findChildViewById(rootView, id);
      if (imgIcReport == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a tree with another root class fails with
      // ClassCastException before any holder exists.
      return new ItemMlvReportListBinding((LinearLayout) rootView, imgIcReport, tvReportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
