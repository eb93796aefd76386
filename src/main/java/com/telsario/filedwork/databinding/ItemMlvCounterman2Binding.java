/*
 * Holds references into the item_mlv_counterman2 layout: its LinearLayout root, a NoScrollGridView
 * and a report title TextView. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing tree to bind. Both paths end in bind, which resolves the two
 * children in order and throws if one cannot be found.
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

public final class ItemMlvCounterman2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvCounterman2;

  @NonNull
  public final TextView tvReportTitle;

  private ItemMlvCounterman2Binding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvCounterman2, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.gvCounterman2 = gvCounterman2;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlvCounterman2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlvCounterman2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, and attachToParent true requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_mlv_counterman2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlvCounterman2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // This is the first lookup; a missing grid stops the search here, so the title is not
      // checked at all in that case.
      id = R.id.gv_counterman2;
      NoScrollGridView gvCounterman2 = ViewBindings.findChildViewById(rootView, id);
      if (gvCounterman2 == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The holder keeps the very view objects found above, so writes through its fields change
      // the displayed tree directly.
      return new ItemMlvCounterman2Binding((LinearLayout) rootView, gvCounterman2, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
