/*
 * Inflates or wraps the item_function_visit layout and holds typed references to its root
 * LinearLayout, the CircleImageView civ_head and the TextView tv_name. Both inflate overloads end
 * in bind. bind looks up each required child by id, then either builds an instance with all
 * references set or throws, naming the first id it could not find.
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
import com.telsario.filedwork.widget.CircleImageView;

public final class ItemFunctionVisitBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the View declared by
     * ViewBinding to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final TextView tvName;

    private ItemFunctionVisitBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView civHead,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFunctionVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is inflated detached, with no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFunctionVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new layout root itself, which is the view
        // bind needs. parent still supplies layout params, and it must be non-null when
        // attachToParent is true because addView is then called on it.
        View root = inflater.inflate(R.layout.item_function_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFunctionVisitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFunctionVisitBinding((LinearLayout) rootView, civHead, tvName);
        }
        // id still holds the last id tried, so the message names the first missing view. If
        // civ_head is found but tv_name is not, the message ends in ":id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
