/*
 * Gives typed access to the ac_upgrade_progress_details layout: a LinearLayout root holding a
 * LineChart, the LinearLayout around it and a MyScrollView. Instances come only from bind, reached
 * directly or through the inflate overloads, and exist only when all three children were found.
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
import com.telsario.filedwork.widget.MyScrollView;
import com.github.mikephil.charting.charts.LineChart;

@SuppressWarnings("all")
public final class AcUpgradeProgressDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is not one of the looked-up fields, because lookups search only
     * below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout lyLineChart;

    @NonNull
    public final MyScrollView myScroll;

    /**
     * Only stores references. The two LinearLayout parameters are the root and lyLineChart, and
     * swapping them would compile without error.
     */
    private AcUpgradeProgressDetailsBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
            @NonNull LinearLayout lyLineChart, @NonNull MyScrollView myScroll) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.lyLineChart = lyLineChart;
        this.myScroll = myScroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcUpgradeProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcUpgradeProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the returned view is the
        // layout root. The parent is used only for layout params, and attaching happens separately
        // through addView.
        View root = inflater.inflate(R.layout.ac_upgrade_progress_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcUpgradeProgressDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The LineChart type comes from the charting library. A view with this id of any other
            // class makes the assignment throw ClassCastException.
            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.ly_line_chart;
            LinearLayout lyLineChart = ViewBindings.findChildViewById(rootView, id);
            if (lyLineChart == null) {
                break missingId;
            }

            id = R.id.my_scroll;
            MyScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
            if (myScroll == null) {
                break missingId;
            }

            // The cast fails if the view handed in is not the LinearLayout root of this layout.
            return new AcUpgradeProgressDetailsBinding((LinearLayout) rootView, lineChart, lyLineChart, myScroll);
        }
        // The first of line_chart, ly_line_chart and my_scroll that is missing, in that order, is
        // the one named in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
