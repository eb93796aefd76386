/*
 * Binds the header_achievement_history layout, a LinearLayout root holding one chart, to a binding
 * object. inflate builds the tree and calls bind, which returns the binding or throws if the chart
 * ID is not found below the root.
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
import com.github.mikephil.charting.charts.LineChart;

public final class HeaderAchievementHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A line chart from the MPAndroidChart library; the binding only holds it and does no chart
   * setup.
   */
  @NonNull
  public final LineChart chart;

  private HeaderAchievementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAchievementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAchievementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step and only if requested.
    View root = inflater.inflate(R.layout.header_achievement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAchievementHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the chart
      // was found.
      return new HeaderAchievementHistoryBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
