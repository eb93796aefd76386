/*
 * Binds the ac_achievement_password layout: a LinearLayout root holding one PullToZoomScrollViewEx
 * under the id scroll_view. inflate creates the layout, optionally attaches it to a parent, and
 * calls bind. bind throws a NullPointerException with the resource name when scroll_view is
 * absent.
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
import com.telsario.filedwork.widget.pulltozoomview.PullToZoomScrollViewEx;

public final class AcAchievementPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only child view exposed. Any other views in the layout are reached through it or
     * through getRoot.
     */
    @NonNull
    public final PullToZoomScrollViewEx scrollView;

    private AcAchievementPasswordBinding(@NonNull LinearLayout rootView,
                                         @NonNull PullToZoomScrollViewEx scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAchievementPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAchievementPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Parent is used only for layout params during inflation. Attaching happens separately, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_achievement_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAchievementPasswordBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, this labeled block has a single way out: scroll_view not being
        // found below the root.
        missingId: {
            id = R.id.scroll_view;
            // A view with id scroll_view that is not a PullToZoomScrollViewEx throws
            // ClassCastException at this assignment.
            PullToZoomScrollViewEx scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AcAchievementPasswordBinding((LinearLayout) rootView, scrollView);
        }
        // Only scroll_view's name can appear in this message, since it is the single id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
