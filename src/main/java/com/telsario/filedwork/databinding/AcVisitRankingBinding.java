/*
 * Gives typed access to the root and five child views of the ac_visit_ranking layout, including a
 * NoScrollGridView and a MyListView from the app's widget package. inflate reads the layout and
 * hands its root to bind. bind resolves each child in the order gv_function, ll_head, ll_loading,
 * lv_ranking, tv_date and builds the binding only if all are found; otherwise it throws.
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
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcVisitRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gvFunction;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final MyListView lvRanking;

    @NonNull
    public final TextView tvDate;

    private AcVisitRankingBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gvFunction, @NonNull LinearLayout llHead,
            @NonNull LoadingLayout llLoading, @NonNull MyListView lvRanking,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.gvFunction = gvFunction;
        this.llHead = llHead;
        this.llLoading = llLoading;
        this.lvRanking = lvRanking;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcVisitRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are not generated
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcVisitRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_visit_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcVisitRankingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.gv_function;
            // The lookup's result is cast to the declared type, so a view with this id that is not
            // a NoScrollGridView throws ClassCastException here rather than being reported as
            // missing.
            NoScrollGridView gvFunction = ViewBindings.findChildViewById(rootView, id);
            if (gvFunction == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.lv_ranking;
            MyListView lvRanking = ViewBindings.findChildViewById(rootView, id);
            if (lvRanking == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; rootView is cast to
            // LinearLayout, matching getRoot's return type.
            return new AcVisitRankingBinding((LinearLayout) rootView, gvFunction, llHead, llLoading,
                    lvRanking, tvDate);
        }
        // getResourceName turns the numeric id of the first absent child into its
        // package:type/name form, so a layout lacking only lv_ranking yields a message ending in
        // id/lv_ranking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
