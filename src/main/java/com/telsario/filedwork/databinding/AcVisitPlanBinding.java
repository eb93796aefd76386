/*
 * Gives typed access to the root and nine child views of the ac_visit_plan layout. Both inflate
 * overloads read that layout and pass its root to bind. bind finds every required child in a fixed
 * order and only then calls the private constructor. A missing child makes bind throw before any
 * instance exists, so each public field of a returned binding is non-null. The fields are final
 * and hold references only; nothing re-checks them if the hierarchy changes later.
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
import com.weavey.loading.lib.LoadingLayout;

public final class AcVisitPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final LinearLayout lyDiary;

    @NonNull
    public final LinearLayout lyExecutor;

    @NonNull
    public final TextView tvExecutorName;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private AcVisitPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButton,
            @NonNull LoadingLayout llLoading, @NonNull LinearLayout lyDiary,
            @NonNull LinearLayout lyExecutor, @NonNull TextView tvExecutorName,
            @NonNull TextView tvPlan, @NonNull TextView tvTheme, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llButton = llButton;
        this.llLoading = llLoading;
        this.lyDiary = lyDiary;
        this.lyExecutor = lyExecutor;
        this.tvExecutorName = tvExecutorName;
        this.tvPlan = tvPlan;
        this.tvTheme = tvTheme;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and false leaves
        // attaching to the caller, who can add getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving the parent lets a non-null parent supply layout params,
        // yet returns the layout's own root rather than the parent, which is what bind needs;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ac_visit_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcVisitPlanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup assigns id before searching, so a break leaves id holding the first absent
        // child in listed order: with ll_button found and ll_loading absent, the message names
        // ll_loading and no later id is searched.
        missingId: {
            id = R.id.ll_button;
            // findChildViewById checks only rootView's descendants, never rootView itself, and
            // returns null when rootView is not a ViewGroup.
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ly_diary;
            LinearLayout lyDiary = ViewBindings.findChildViewById(rootView, id);
            if (lyDiary == null) {
                break missingId;
            }

            id = R.id.ly_executor;
            LinearLayout lyExecutor = ViewBindings.findChildViewById(rootView, id);
            if (lyExecutor == null) {
                break missingId;
            }

            id = R.id.tv_executor_name;
            TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
            if (tvExecutorName == null) {
                break missingId;
            }

            id = R.id.tv_plan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new AcVisitPlanBinding((LinearLayout) rootView, llButton, llLoading, lyDiary,
                    lyExecutor, tvExecutorName, tvPlan, tvTheme, tvTime, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
