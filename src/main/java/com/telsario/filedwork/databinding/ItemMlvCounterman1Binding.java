/*
 * Wraps the item_mlv_counterman1 layout, a LinearLayout root with a NoScrollGridView and a title
 * TextView. inflate turns the layout into a view tree and hands it to bind. bind looks up the
 * grid, then the title, and returns a holder only if both exist, so every field of a constructed
 * instance is non-null.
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

public final class ItemMlvCounterman1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvCounterman1;

  @NonNull
  public final TextView tvReportTitle;

  private ItemMlvCounterman1Binding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvCounterman1, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.gvCounterman1 = gvCounterman1;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlvCounterman1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlvCounterman1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mlv_counterman1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlvCounterman1Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // The grid is checked before the title, so when both are missing the exception names
      // gv_counterman1.
      id = R.id.gv_counterman1;
      NoScrollGridView gvCounterman1 = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterman1 == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the shared throw below report whichever view was
      // missing. For example, if only the title is absent, id equals R.id.tv_report_title when the
      // block is left.
      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // before any holder exists.
      return new ItemMlvCounterman1Binding((LinearLayout) rootView, gvCounterman1, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
