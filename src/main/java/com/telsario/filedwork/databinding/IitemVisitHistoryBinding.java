/*
 * Binds the iitem_visit_history layout to its LinearLayout root and four TextViews. inflate builds
 * the view tree and passes its root to bind. bind looks the TextViews up by ID in a fixed order
 * and builds the binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first missing ID. The root is exposed twice, through getRoot and through lyHistory.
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

public final class IitemVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final TextView tvActualVisitTag;

  @NonNull
  public final TextView tvActualVisitTime;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPlanVisitTime;

  private IitemVisitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyHistory, @NonNull TextView tvActualVisitTag,
      @NonNull TextView tvActualVisitTime, @NonNull TextView tvOperation,
      @NonNull TextView tvPlanVisitTime) {
    this.rootView = rootView;
    this.lyHistory = lyHistory;
    this.tvActualVisitTag = tvActualVisitTag;
    this.tvActualVisitTime = tvActualVisitTime;
    this.tvOperation = tvOperation;
    this.tvPlanVisitTime = tvPlanVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IitemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IitemVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is attached by the next step when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.iitem_visit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IitemVisitHistoryBinding bind(@NonNull View rootView) {
    // Taken from the root rather than looked up, because findChildViewById searches only the
    // root's descendants. If the root is not a LinearLayout, the cast fails with
    // ClassCastException before any ID is checked.
    LinearLayout lyHistory = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_actual_visit_tag;
      TextView tvActualVisitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActualVisitTag == null) {
        break missingId;
      }

      id = R.id.tv_actual_visit_time;
      TextView tvActualVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when tv_actual_visit_tag,
      // tv_actual_visit_time and tv_operation were all found.
      id = R.id.tv_plan_visit_time;
      TextView tvPlanVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVisitTime == null) {
        break missingId;
      }

      return new IitemVisitHistoryBinding((LinearLayout) rootView, lyHistory, tvActualVisitTag,
          tvActualVisitTime, tvOperation, tvPlanVisitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
