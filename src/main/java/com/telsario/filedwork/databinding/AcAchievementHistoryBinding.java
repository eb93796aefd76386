/*
 * Binds the ac_achievement_history layout, whose root is a LinearLayout. It holds three views: a
 * third-party LoadingLayout, a SmartRefreshLayout, and a RecyclerView. inflate builds the layout
 * and passes it to bind. bind checks ll_loading, refreshLayout and rv in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcAchievementHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This type comes from the com.weavey library, not the project widget used under the same id
     * in AcAchievementDetailBinding. A view of the wrong class under ll_loading fails at the typed
     * assignment in bind.
     */
    @NonNull
    public final LoadingLayout llLoading;

    /**
     * Unlike the other ids here, this one is camelCase (R.id.refreshLayout), so renaming it in the
     * layout also changes this reference.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private AcAchievementHistoryBinding(@NonNull LinearLayout rootView,
                                        @NonNull LoadingLayout llLoading,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAchievementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAchievementHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation never attaches directly. With attachToParent true the root is added to parent
        // explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ac_achievement_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAchievementHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported. For example, if both ll_loading and rv
            // are absent, the message names ll_loading because it is checked first.
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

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

            // This is reached only when all three lookups succeeded. The cast requires the root to
            // be a LinearLayout.
            return new AcAchievementHistoryBinding((LinearLayout) rootView, llLoading,
                    refreshLayout, rv);
        }
        // The missing id is turned into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
