/*
 * Binds the ac_common_custom_select layout through its CoordinatorLayout root alone. No child
 * views are exposed, so the binding serves only to inflate the layout and return that root.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

public final class AcCommonCustomSelectBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private AcCommonCustomSelectBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCommonCustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommonCustomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_common_custom_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCommonCustomSelectBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard against a null root,
        // since casting null to CoordinatorLayout would succeed and produce a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any other class fails here with ClassCastException.
        return new AcCommonCustomSelectBinding((CoordinatorLayout) rootView);
    }
}
