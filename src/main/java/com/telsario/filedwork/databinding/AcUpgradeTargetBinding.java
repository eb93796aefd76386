/*
 * Exposes the two required children of the ac_upgrade_target layout, a MyScrollView and a
 * TextView, under a LinearLayout root. Both inflate overloads funnel into bind, which returns a
 * binding only when both views are present and otherwise throws, naming the missing id.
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
import com.telsario.filedwork.widget.MyScrollView;

@SuppressWarnings("all")
public final class AcUpgradeTargetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the id my_scroll, which another layout also declares. The lookup stays correct because
     * it searches only within this binding's root.
     */
    @NonNull
    public final MyScrollView myScroll;

    @NonNull
    public final TextView tvEditPlanSubmit;

    /**
     * Only stores references, and is called solely from bind after both lookups succeeded.
     */
    private AcUpgradeTargetBinding(@NonNull LinearLayout rootView, @NonNull MyScrollView myScroll,
            @NonNull TextView tvEditPlanSubmit) {
        this.rootView = rootView;
        this.myScroll = myScroll;
        this.tvEditPlanSubmit = tvEditPlanSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcUpgradeTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcUpgradeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the layout root reaches bind.
        // attachToParent set to true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.ac_upgrade_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcUpgradeTargetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are missing the error names my_scroll.
            id = R.id.my_scroll;
            MyScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
            if (myScroll == null) {
                break missingId;
            }

            id = R.id.tv_edit_plan_submit;
            TextView tvEditPlanSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPlanSubmit == null) {
                break missingId;
            }

            // A root view that is not a LinearLayout causes a ClassCastException here, after both
            // child lookups have passed.
            return new AcUpgradeTargetBinding((LinearLayout) rootView, myScroll, tvEditPlanSubmit);
        }
        // Converts the failed id into its resource name so the exception message shows, for
        // example, id/tv_edit_plan_submit instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
