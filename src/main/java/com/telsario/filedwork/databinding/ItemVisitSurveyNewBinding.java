/*
 * Binds the item_visit_survey_new layout, a LinearLayout root with two required container layouts
 * (ll_key, ll_value) and four required text views. The inflate overloads build the view and hand
 * it to bind, which resolves the six children by id in order. The binding is built only when every
 * lookup succeeds; otherwise the first missing id is reported in a NullPointerException.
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

public final class ItemVisitSurveyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view looked up in bind, so a layout missing it reports ll_key even when other views
   * are also missing.
   */
  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalVisit;

  @NonNull
  public final TextView tvValidVisit;

  @NonNull
  public final TextView tvVisitCstNum;

  private ItemVisitSurveyNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKey,
      @NonNull LinearLayout llValue, @NonNull TextView tvName, @NonNull TextView tvTotalVisit,
      @NonNull TextView tvValidVisit, @NonNull TextView tvVisitCstNum) {
    this.rootView = rootView;
    this.llKey = llKey;
    this.llValue = llValue;
    this.tvName = tvName;
    this.tvTotalVisit = tvTotalVisit;
    this.tvValidVisit = tvValidVisit;
    this.tvVisitCstNum = tvVisitCstNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitSurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching is handled by the next lines.
    View root = inflater.inflate(R.layout.item_visit_survey_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitSurveyNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it still names the view that failed.
    missingId: {
      id = R.id.ll_key;
      LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_visit;
      TextView tvTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisit == null) {
        break missingId;
      }

      id = R.id.tv_valid_visit;
      TextView tvValidVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvValidVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_cst_num;
      TextView tvVisitCstNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCstNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemVisitSurveyNewBinding((LinearLayout) rootView, llKey, llValue, tvName,
          tvTotalVisit, tvValidVisit, tvVisitCstNum);
    }
    // Example: if ll_key, ll_value and tv_name exist but tv_total_visit does not, the message ends
    // with the resource name for tv_total_visit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
