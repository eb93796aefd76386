/*
 * Binds the item_my_group layout, a LinearLayout root holding one TextView. inflate creates the
 * tree and calls bind, which looks up tv_group_name and either returns the binding or throws a
 * NullPointerException naming that id.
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

public final class ItemMyGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGroupName;

    private ItemMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. attachToParent true calls addView
     * on it, so that case needs a non-null parent.
     */
    @NonNull
    public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGroupBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource id that was not found.
        int id;
        // With a single lookup, a break here always means tv_group_name was missing.
        missingId: {
            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a LinearLayout.
            return new ItemMyGroupBinding((LinearLayout) rootView, tvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
