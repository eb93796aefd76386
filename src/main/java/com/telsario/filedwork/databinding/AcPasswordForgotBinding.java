/*
 * Holds the inflated ac_password_forgot layout, whose root must be a LinearLayout. No child views
 * are bound, so getRoot is the only accessor. Both inflate overloads build the view tree and end
 * in bind, which can also wrap a view inflated elsewhere.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

public final class AcPasswordForgotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AcPasswordForgotBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPasswordForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPasswordForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, not parent, while parent
        // still supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.ac_password_forgot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPasswordForgotBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AcPasswordForgotBinding((LinearLayout) rootView);
    }
}
