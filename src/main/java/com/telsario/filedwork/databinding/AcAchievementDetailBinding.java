/*
 * Binds the ac_achievement_detail layout, whose root is a RelativeLayout. It holds a list, a
 * loading widget, an empty-state area, and two included sub-layouts. Each include is found as a
 * plain View and then wrapped by calling its own binding class's bind, so includeHead and
 * includeTitle are bindings rather than views. Lookups run in a fixed order, and the first missing
 * id ends bind with a NullPointerException that names it.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.LoadingLayout;

public final class AcAchievementDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a nested binding, not a View. Reach the included views through its fields, and reach
     * its root view through getRoot.
     */
    @NonNull
    public final HeaderAchievementMonthBinding includeHead;

    @NonNull
    public final IncludeTopbarBinding includeTitle;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * This is the project's own LoadingLayout widget. It is a different class from the
     * LoadingLayout held by AcAchievementHistoryBinding, even though both bind the id ll_loading.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvEmpty;

    private AcAchievementDetailBinding(@NonNull RelativeLayout rootView,
                                       @NonNull HeaderAchievementMonthBinding includeHead,
                                       @NonNull IncludeTopbarBinding includeTitle,
                                       @NonNull LinearLayout llEmpty,
                                       @NonNull LoadingLayout llLoading, @NonNull RecyclerView rv,
                                       @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.includeTitle = includeTitle;
        this.llEmpty = llEmpty;
        this.llLoading = llLoading;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The root takes layout params from parent but is attached only by the explicit addView
        // below. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.ac_achievement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAchievementDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block means a lookup returned null. The id variable then still
        // holds the id that failed.
        missingId: {
            id = R.id.include_head;
            // The include is looked up as a plain View because only the nested binding needs its
            // concrete type.
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            // The nested bind runs right away, before the remaining ids are checked. Any exception
            // it raises propagates out of this method, and later lookups are then skipped.
            HeaderAchievementMonthBinding binding_includeHead = HeaderAchievementMonthBinding.bind(includeHead);

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // includeTitle is bound the same way as includeHead, through its own binding class, so
            // a failure inside it also stops the lookups that follow.
            IncludeTopbarBinding binding_includeTitle = IncludeTopbarBinding.bind(includeTitle);

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.rv;
            // This id is short and generic, so a view with id rv anywhere below the root matches.
            // The first such view found is the one bound.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AcAchievementDetailBinding((RelativeLayout) rootView, binding_includeHead,
                    binding_includeTitle, llEmpty, llLoading, rv, tvEmpty);
        }
        // For example, if include_head is absent, the very first lookup breaks out, and the
        // message carries include_head's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
