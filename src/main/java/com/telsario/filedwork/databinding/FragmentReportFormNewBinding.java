/*
 * Binds the fragment_report_form_new layout: a LinearLayout root, two LinearLayouts named tvEmpty
 * and tvRetry, and an XListView. These are the same three ids the fragment_report_form binding
 * also looks up. Inflation goes through the inflate overloads into bind, which returns an instance
 * only when all three views are found and otherwise throws naming the first id not found.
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

public final class FragmentReportFormNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final LinearLayout tvRetry;

  @NonNull
  public final XListView xlvReportList;

  /**
   * Stores the references unchecked; bind supplies only non-null views.
   */
  private FragmentReportFormNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvEmpty, @NonNull LinearLayout tvRetry,
      @NonNull XListView xlvReportList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
    this.xlvReportList = xlvReportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFormNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root. Attaching is done by addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_report_form_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFormNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id; for instance, a missing tv_retry skips the xlv_report_list search.
    missingId: {
      id = R.id.tv_empty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      LinearLayout tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.xlv_report_list;
      XListView xlvReportList = ViewBindings.findChildViewById(rootView, id);
      if (xlvReportList == null) {
        break missingId;
      }

      return new FragmentReportFormNewBinding((LinearLayout) rootView, tvEmpty, tvRetry,
          xlvReportList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
