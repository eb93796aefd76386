/*
 * Binds the item_mlv_report layout, a LinearLayout root with a NoScrollGridView, a plain View
 * named line and a title TextView. Callers get an instance from inflate or bind. bind checks
 * gv_report, line and tv_report_title in that order and throws NullPointerException with the
 * resource name of the first one missing.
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

public final class ItemMlvReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvReport;

  /**
   * Held as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvReportTitle;

  private ItemMlvReportBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gvReport,
      @NonNull View line, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.gvReport = gvReport;
    this.line = line;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlvReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlvReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from that parent without adding the root to it.
    View root = inflater.inflate(R.layout.item_mlv_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlvReportBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.gv_report;
      NoScrollGridView gvReport = ViewBindings.findChildViewById(rootView, id);
      if (gvReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Each argument was checked non-null above, matching the @NonNull annotations on the
      // constructor parameters.
      return new ItemMlvReportBinding((LinearLayout) rootView, gvReport, line, tvReportTitle);
    }
    // This is reachable only after a break, when id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
