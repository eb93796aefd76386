/*
 * Gives typed access to the ac_visit_survey_new layout, whose root is a CoordinatorLayout, and
 * nine views beneath it, among them a SmartRefreshLayout and a RecyclerView. inflate reads the
 * layout and passes its root to bind. bind resolves each child by id and calls the private
 * constructor only when all nine are present. A single absent child aborts the whole binding with
 * a NullPointerException naming it.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcVisitSurveyNewBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout, and getRoot returns that same type, so callers reach
     * CoordinatorLayout methods without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Parameters run in alphabetical field order, so llThree comes before llTwo and tvThree before
     * tvTwo; the call in bind uses the same order, and swapping two same-typed arguments would
     * still compile but wire the wrong views.
     */
    private AcVisitSurveyNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull LinearLayout llOne,
            @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcVisitSurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcVisitSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is returned even when a parent is given, because attachToRoot is
        // false; attaching happens separately only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ac_visit_survey_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcVisitSurveyNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are searched in alphabetical id order; the first null result breaks out with id
        // still set to that child, and every later lookup is skipped.
        missingId: {
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_three;
            LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Found by searching rootView's descendants at any depth, so refreshLayout need not be
            // a direct child of the CoordinatorLayout; only rootView itself is never matched.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; the cast requires the layout root to be a
            // CoordinatorLayout.
            return new AcVisitSurveyNewBinding((CoordinatorLayout) rootView, llLoading, llOne, llThree, llTwo, refreshLayout, rv, tvOne, tvThree, tvTwo);
        }
        // Callers that catch a failed bind must catch NullPointerException, the type thrown here,
        // with the resource name appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
