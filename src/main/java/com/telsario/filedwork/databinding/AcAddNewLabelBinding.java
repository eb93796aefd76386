/*
 * Binds the ac_add_new_label layout, a LinearLayout holding two XListView lists, into a binding
 * object. Both inflate overloads end in bind, which requires both ids and casts the root to
 * LinearLayout.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.xlistview.XListView;

public final class AcAddNewLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xlvFirstLabel;

  @NonNull
  public final XListView xlvSecondThirdLabel;

  /**
   * Private, so only bind creates instances, after both lists are found.
   */
  private AcAddNewLabelBinding(@NonNull LinearLayout rootView, @NonNull XListView xlvFirstLabel,
      @NonNull XListView xlvSecondThirdLabel) {
    this.rootView = rootView;
    this.xlvFirstLabel = xlvFirstLabel;
    this.xlvSecondThirdLabel = xlvSecondThirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddNewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of parent. Attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_add_new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddNewLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order. A missing xlv_first_label stops the block before
    // xlv_second_third_label is searched, so only the first gap is reported.
    missingId: {
      id = R.id.xlv_first_label;
      XListView xlvFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (xlvFirstLabel == null) {
        break missingId;
      }

      id = R.id.xlv_second_third_label;
      XListView xlvSecondThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (xlvSecondThirdLabel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; another root type throws ClassCastException here.
      return new AcAddNewLabelBinding((LinearLayout) rootView, xlvFirstLabel, xlvSecondThirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
