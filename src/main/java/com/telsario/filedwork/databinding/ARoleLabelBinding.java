/*
 * Wraps the a_role_label layout, whose root is itself a single TextView. That one view is exposed
 * both as the root and as tv. Both inflate overloads build the layout and hand it to bind, which
 * only casts the root and looks up no children.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsario.filedwork.R;

import java.util.Objects;

public final class ARoleLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    /**
     * rootView and tv are always the same object, because bind passes the cast root for both.
     */
    private ARoleLabelBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ARoleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ARoleLabelBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, and the view is added by
        // hand afterwards. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.a_role_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ARoleLabelBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws ClassCastException here.
        TextView tv = (TextView) rootView;

        return new ARoleLabelBinding((TextView) rootView, tv);
    }
}
