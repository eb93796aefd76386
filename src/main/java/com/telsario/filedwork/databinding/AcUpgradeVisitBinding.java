/*
 * Binds the ac_upgrade_visit layout with the same structure and the same ids as the upgrade plan
 * list binding: a CoordinatorLayout root, a LoadingLayout, a SmartRefreshLayout, a RecyclerView
 * and three LinearLayout and TextView pairs. Only the inflated layout resource differs. inflate
 * delegates to bind, which looks up each child in order and either returns a complete binding or
 * throws on the first absent view.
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

@SuppressWarnings("all")
public final class AcUpgradeVisitBinding implements ViewBinding {
    /**
     * Returned by getRoot. Lookups search only beneath it, which is why it is stored by cast
     * rather than found by id.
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
     * Only stores references. The LinearLayout triple and the TextView triple share types, so
     * their argument order must match the call in bind, or the views are silently swapped.
     */
    private AcUpgradeVisitBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingLayout llLoading,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView tvOne,
            @NonNull TextView tvThree, @NonNull TextView tvTwo) {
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

    /**
     * Inflates with neither a parent nor attaching; the root then carries no layout params from a
     * container.
     */
    @NonNull
    public static AcUpgradeVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout params during inflation. Attachment is a separate addView, so
     * the value passed to bind is the layout root, and a null parent with attachToParent true
     * fails there.
     */
    @NonNull
    public static AcUpgradeVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_upgrade_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout from this layout; other roots fail at the closing cast.
     * Each child must exist with the declared class, or the method throws.
     */
    @NonNull
    public static AcUpgradeVisitBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the successful return and lands on the error path, with
        // id still set to the failed lookup.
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

            // Must match the id as declared in the layout resources. A mismatch is only detected
            // at run time, when this lookup returns null.
            id = R.id.refreshLayout;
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

            // Reached only after all nine children were found, so every field of the new binding
            // is non-null.
            return new AcUpgradeVisitBinding((CoordinatorLayout) rootView, llLoading, llOne, llThree, llTwo,
                    refreshLayout, rv, tvOne, tvThree, tvTwo);
        }
        // Names only the first missing id in lookup order. If ll_one is absent, the message ends
        // with id/ll_one, whatever else is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
